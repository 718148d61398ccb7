/*
 * Lets the user search staff by work number and return a chosen person to the caller. Each text
 * change either clears the list and hides the tip when the box is empty, or sends a search through
 * TaskApi. A reply fills SearchAdapter only if the box still holds the text it was sent for.
 * Tapping a row hides the keyboard and finishes with RESULT_OK, passing the work number and name
 * as extras.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.listener.SimpleTextWatcher;
import com.torvavio.wisdomnf.mem.model.SearchPersonInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.SearchAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.widget.XEditText;

public class SearchListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_tip_search)
    TextView tvTipSearch;
    private SearchAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(R.layout.item_search_person);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);


        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Setting null empties the list without a request, so deleting all the text never
                // searches for an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    adapter.setNewData(null);
                    tvTipSearch.setVisibility(View.GONE);
                } else {
                    searchPerson(s.toString());
                }
            }
        });
    }

    /**
     * Closes without setting a result, so the caller receives the default cancelled result.
     */
    public void clickCancel(View view) {
        finish();
    }

    private void searchPerson(String workNo) {
        TaskApi.getNextStaffByWorkNo(this, workNo, response -> {
            // Replies can arrive out of order while the user types. Comparing workNo with the
            // current text drops stale replies: a reply for "12" is ignored once the box reads
            // "123".
            if (response != null && response.getData() != null && workNo.equals(etSearch.getText().toString())) {
                SearchPersonInfo info = JSON.parseObject(response.getData().toString(), SearchPersonInfo.class);
                adapter.setNewData(info.getList());
                tvTipSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to the bean type that SearchAdapter holds. A null item leaves the
        // screen open.
        SearchPersonInfo.ListBean bean = (SearchPersonInfo.ListBean) adapter.getItem(position);
        if (bean != null) {
            CommonUtils.hideKeyboard(this);
            Intent intent = new Intent();
            intent.putExtra("workNo", bean.getEmyJnum());
            intent.putExtra("name", bean.getEmyName());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
