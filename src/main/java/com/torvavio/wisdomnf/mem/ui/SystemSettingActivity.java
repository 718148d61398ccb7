/*
 * Settings screen. initData loads the stored username, shows the cache size and chooses which rows
 * are visible. OnClick sends each tapped row either to another screen or to a confirmation dialog.
 * Confirming a cache clear runs ClearCacheTask in the background, which then refreshes the size
 * label. Confirming sign-out calls AccountApi.logout, and its callback clears the session, opens
 * PhoneLoginActivity and finishes the activity stack. onStop cancels a cache task that is still
 * pending.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api2.SessionCleaner;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ActivityStack;
import com.torvavio.wisdomnf.mem.util.CacheUtils;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;

import java.lang.ref.WeakReference;

/**
 * 设置
 */
public class SystemSettingActivity extends BaseActivity {

    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.ll_privacy_policy)
    LinearLayout llPrivacyPolicy;

    private ClearCacheTask clearCacheTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the generated SystemSettingActivity_ViewBinding, which fills the bound fields
        // and routes row clicks to OnClick.
        ButterKnife.bind(this);
    }

    /**
     * Chooses the action by view id. An id not matched by any case does nothing.
     */
    @OnClick({R.id.ll_about, R.id.ll_cache, R.id.ll_change_password,
            R.id.ll_change_phone_number, R.id.tv_sign_out ,R.id.ll_language,R.id.ll_privacy_policy,R.id.lltChangeAccountRole})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;

            case R.id.ll_cache:
                new AlertDialog.Builder(this).setMessage(R.string.tip_clear_cache)
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            dialog.cancel();
                            // A new task is made on each confirmation. The field keeps only the
                            // latest one, so onStop can cancel it.
                            clearCacheTask = new ClearCacheTask(this);
                            clearCacheTask.execute();
                        }).show();
                break;

            case R.id.ll_change_password:
                Intent intent = new Intent(this,ForgetPhonePasswordActivity.class);
                // Opens the password screen with a "type" extra of 1.
                intent.putExtra("type",1);
                startActivity(intent);
                break;

            case R.id.ll_change_phone_number:
                // Uses the username read in initData, which is "" if nothing was stored.
                ForgetPasswordActivity.start(this, username, 2);
                break;

            case R.id.tv_sign_out:
                new AlertDialog.Builder(this).setMessage(R.string.tip_sign_out)
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            dialog.cancel();
                            logout();
                        }).show();
                break;
            case R.id.ll_language:
                startActivity(new Intent(this , ChangeLanguageActivity.class));
                break;
            case R.id.ll_privacy_policy:
                WebViewActivity.start(this,
                        "服务协议和隐私政策",
                        "http://www.company.example/cn/privacy.html");//服务协议和隐私政策地址
                break;
            case R.id.lltChangeAccountRole:
                Intent intent1 = new Intent(activity,PhoneAccountInfoActivity.class);
                // Passes the current phone number from AccountHelper along with a "type" extra of
                // 1.
                intent1.putExtra("phoneNumber" , AccountHelper.getPhoneNumber());
                intent1.putExtra("type",1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Set in initData and read by the change-phone-number branch of OnClick.
     */
    private String username;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        username = PrefsUtil.getString2("username", "");
        setTitle(R.string.item_system_setting);

        // The privacy row and its divider are shown. The language row is hidden here even though
        // it is still wired to OnClick.
        llPrivacyPolicy.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);

        llLanguage.setVisibility(View.GONE);
        // getCacheSize may throw. In that case the error is only logged and the label keeps its
        // layout text.
        try {
            tvCache.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理缓存
     */
    @SuppressLint("StaticFieldLeak")
    private class ClearCacheTask extends AsyncTask<Void, Void, Void> {
        /**
         * The activity is held weakly, so get() can return null once the activity is gone. Both
         * steps pass the result on unchecked.
         */
        private WeakReference<Activity> activityRef;

        ClearCacheTask(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a background thread, so deleting the cache does not block the UI.
            CacheUtils.clearCache(activityRef.get());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // If getCacheSize throws, the exception is logged and the finished toast is skipped,
            // because it comes after the size update.
            try {
                Activity activity = activityRef.get();
                tvCache.setText(CacheUtils.getCacheSize(activity));
                ToastUtils.showToastResId(R.string.tip_clear_cache_finish);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancelling stops onPostExecute from running, so the label and toast are not updated after
     * the screen has stopped. cancel(true) also interrupts a clear that is in progress.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (clearCacheTask != null) {
            clearCacheTask.cancel(true);
            clearCacheTask = null;
        }
    }

    /**
     * Nothing changes locally until the logout request calls back. Then the session is cleared
     * before the login screen starts, the transition animation is suppressed, and every activity
     * in ActivityStack is finished.
     */
    private void logout() {
        AccountApi.logout(this, response -> {
            // 清除内存缓存
            SessionCleaner.clearSession();
            // 跳转登录界面
            startActivity(new Intent(this, PhoneLoginActivity.class));
            overridePendingTransition(0, 0);
            // 关闭所有activity
            ActivityStack.finishAll();
        });
    }
}
