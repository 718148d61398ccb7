/*
 * Shows a report for a selected month and the stored store id, made of a rate list filled by a
 * statistics call and a web page loaded with the same month bounds. The selected month is kept as
 * a Date in the tag of tvTimeFilter. initData sets it to now, the month picker replaces it, and
 * loadAnalysis reads it on every load. Each load starts the API request and the web page load side
 * by side, so the list and the page refresh independently and neither waits on the other. The
 * WebView is detached and destroyed in onDestroy.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.MonthlyAnalysisRateInfo;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.adapter.MonthlyAnalysisAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.dialog.MonthPickerDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MonthlyAnalysisActivity extends BaseActivity {
    @BindView(R.id.rcyMonthly_analysis_rate)
    RecyclerView rcyAnalysisRate;
    @BindView(R.id.lltMonthlyAnalysis)
    LinearLayout lltMonthlyAnalysis;

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.tvTimeFilter)
    TextView tvTimeFilter;

    private MonthPickerDialog monthPickerDialog;

    MonthlyAnalysisAdapter adapter;
    /**
     * rateInfos starts empty so the adapter has a list before the first response. Each successful
     * response replaces it with the newly parsed list.
     */
    private List<MonthlyAnalysisRateInfo> rateInfos = new ArrayList<>();

    /**
     * Must run only after tvTimeFilter holds a Date tag; without one, null would be passed to
     * monthRange.
     */
    private void loadAnalysis() {
        String storeId = PrefsUtil.getString2("netId", "");
        Date date = (Date) tvTimeFilter.getTag();
        // start and end bound the month of that date. Both are epoch milliseconds and go to
        // the API and to the page.
        String[] ranges = DateUtil.monthRange(date);

        // monthRange returns slash-separated day strings. They are rewritten with dashes so that
        // they match the pattern used to parse them on the next lines.
        ranges[0] = DateUtil.convertFormat(ranges[0], "yyyy/MM/dd", "yyyy-MM-dd");
        ranges[1] = DateUtil.convertFormat(ranges[1], "yyyy/MM/dd", "yyyy-MM-dd");

        // start is the first moment of the first day and end is the last moment of the last day,
        // so the range covers the whole month inclusively.
        long start = CommonUtils.getStartOfDay(DateUtil.parseDateString(ranges[0], "yyyy-MM-dd")).getTime();
        long end = CommonUtils.getEndOfDay(DateUtil.parseDateString(ranges[1], "yyyy-MM-dd")).getTime();

        // A null response, null data or a null parse result hides both the summary block and the
        // list; only a parsed list shows them.
        StatisticsApi.getRegionalAttendance(this, storeId, start, end, baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass captures the generic List element type, which
                // Gson needs in order to build MonthlyAnalysisRateInfo objects rather than maps.
                Type jsonType = new TypeToken<List<MonthlyAnalysisRateInfo>>() {
                }.getType();
                String data = baseResponse.getData().toString();
                rateInfos = gson.fromJson(data, jsonType);
                if (rateInfos != null){
                    // The adapter receives the same list object as the field, so the two share it
                    // after each load.
                    adapter.setRateInfos(rateInfos);
                    adapter.notifyDataSetChanged();
                    lltMonthlyAnalysis.setVisibility(View.VISIBLE);
                    rcyAnalysisRate.setVisibility(View.VISIBLE);
                }else {
                    lltMonthlyAnalysis.setVisibility(View.GONE);
                    rcyAnalysisRate.setVisibility(View.GONE);
                }

            }else {
                lltMonthlyAnalysis.setVisibility(View.GONE);
                rcyAnalysisRate.setVisibility(View.GONE);
            }

        });

        // These stored values go into the page's query string, with the account name sent as the
        // sign parameter.
        String account = PrefsUtil.getString2("username", "");
        String jwtId = PrefsUtil.getString2("jwtId", "");
        String language = PrefsUtil.getString2("language", "");
        String token = PrefsUtil.getString2("token", "");

        // map the app language to the web page's locale, "th" is kept as is
        if (language.equals("zh") == true) {
            language = "zh-CN";
        } else if (language.equals("en_IN") == true) {
            language = "en-IN";
        } else if (language.equals("vi") == true) {
            language = "vi";
        } else if (language.equals("th") == true) {
        } else {
            language = "en-US";
        }
        // The base web address comes from PublicDefine, and start and end appear in the URL as
        // decimal millisecond counts.
        String url = String.format(PublicDefine.IP.MASTER_JACK_WEB.getValue()
                        + "member_analysis.html?lang=%s&storeid=%s&sign=%s&jwtId=%s&startTime=%s&endTime=%s&token=%s",
                language, storeId, account, jwtId, start ,end, token);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript, DOM storage and the database are enabled for the page, and LOAD_NO_CACHE
        // makes each load fetch fresh content instead of a cached copy.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets a secure page load some non-secure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.loadUrl(url);
    }

    private void showTimeFilterDialog() {
        // The dialog is built afresh on each open, starting from the current yyyy/MM label text.
        monthPickerDialog = new MonthPickerDialog(activity, tvTimeFilter.getText().toString());
        monthPickerDialog.setOnDateSelectListener(new MonthPickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(String year, String month) {
                // The picked year and month strings are joined and must together match yyyy年M月.
                // The result is rewritten as yyyy/MM, so a single-digit month gains a leading
                // zero, for example month 3 becomes 03. The tag is then parsed back from that text
                // so that the Date and the label agree before loadAnalysis reads the tag.
                tvTimeFilter.setText(DateUtil.convertFormat(year + month, "yyyy年M月", "yyyy/MM"));
                tvTimeFilter.setTag(DateUtil.parseDateString(tvTimeFilter.getText().toString(), "yyyy/MM"));
                loadAnalysis();
            }
        });
        monthPickerDialog.showDefault();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before destroy so that it is detached when
        // released. Nulling the field then drops the activity's reference to it.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_analysis;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("上座分析");
        Date date = new Date();
        // The text and the tag are set together before the first load, because loadAnalysis reads
        // the tag and the picker starts from the text.
        tvTimeFilter.setText(CommonUtils.formatDate(date, "yyyy/MM"));
        tvTimeFilter.setTag(date);

        // The adapter is given the empty list and attached before the first request, so the
        // response callback has an adapter to update.
        adapter = new MonthlyAnalysisAdapter(this);

        adapter.setRateInfos(rateInfos);
        rcyAnalysisRate.setLayoutManager(new LinearLayoutManager(this));
        rcyAnalysisRate.setNestedScrollingEnabled(true);
        rcyAnalysisRate.setAdapter(adapter);

        loadAnalysis();

        tvTimeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeFilterDialog();
            }
        });
    }
}
