/*
 * Lets the user pick one store from a list that the launching Intent passes under "storeList",
 * with a search box that narrows that list. initData reads the list, gives it to StoreListAdapter
 * and sets two listeners. Tapping a row posts a SelectStoreEvent on the default EventBus and
 * closes the screen. Tapping the search label runs filterStores on the typed text. Every filter
 * works from the unchanged storeList, so an empty query brings the full list back.
 * dispatchTouchEvent hides the soft keyboard when a press lands outside the focused search box.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.StoreInfo;
import com.torvavio.wisdomnf.mem.model.eventbus.SelectStoreEvent;
import com.torvavio.wisdomnf.mem.ui.adapter.StoreListAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.SoftKeyboardHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreListActivity extends BaseActivity {

    /**
     * These three fields are filled by StoreListActivity_ViewBinding from the ids in
     * activity_store_list.
     */
    @BindView(R.id.edtSearchStore)
    EditText edtSearchStore;
    @BindView(R.id.rcyStore)
    RecyclerView rcyStore;
    @BindView(R.id.tvSearchStore)
    TextView tvSearchStore;

    private StoreListAdapter adapter;

    /**
     * The complete list from the Intent. filterStores only reads it, so each search is matched
     * against every store, not against the previous result.
     */
    private List<StoreInfo> storeList;

    /**
     * Null whenever no dialog is showing, and dismissProgress relies on that to do nothing when
     * called twice.
     */
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    /**
     * Cancels the dialog and then clears the reference, so a repeated call finds null and returns.
     */
    private  void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    /**
     * Builds a new dialog on each call, which outside touches cannot dismiss.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(activity.getString(R.string.text_loading));
        progressDialog.show();
        if (!activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.show();
            }
        }
    }

    /**
     * Fetched once in initData and used by dispatchTouchEvent to hide the keyboard from the search
     * box's window.
     */
    private InputMethodManager inputMethodManager;
    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.select_store);
        inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Brings the keyboard up for the search box after a delay, so the user can type as soon as
        // the screen opens.
        SoftKeyboardHelper.showKeyboardDelayed(activity,edtSearchStore);
        // The caller must put a serializable List<StoreInfo> under "storeList". The cast is
        // unchecked, so a list of another element type only fails later, when an element is used.
        storeList = (List<StoreInfo>) getIntent().getSerializableExtra("storeList");
        adapter = new StoreListAdapter(this);
        adapter.setStores(storeList);
        rcyStore.setLayoutManager(new LinearLayoutManager(this));
        rcyStore.setAdapter(adapter);
        adapter.setOnStoreClickListener(new StoreListAdapter.OnStoreClickListener() {
            @Override
            public void onStoreClick(int position, StoreInfo store) {
                // The chosen store goes back through EventBus rather than an activity result, so
                // any subscriber to SelectStoreEvent receives it before this screen finishes.
                EventBus.getDefault().post(new SelectStoreEvent(store));
                finish();
            }
        });
        tvSearchStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filtering happens only when the label is tapped, not on each keystroke.
                filterStores(edtSearchStore.getText().toString());
            }
        });
    }

    /**
     * On ACTION_DOWN, if the search box has focus and the press is outside it, the keyboard is
     * hidden and focus is cleared, and then the event is dispatched normally. Other actions go
     * straight to the window and fall back to onTouchEvent when no view consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideSearchBox(v, ev)) {
                //隐藏输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (inputMethodManager.isActive()){
                        inputMethodManager.hideSoftInputFromWindow(edtSearchStore.getWindowToken(),0);
                    }
                    if(edtSearchStore != null){
                        edtSearchStore.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is the search EditText and the point is outside its window bounds.
     * A null or any other focused view gives false. Example: a box at (20,100) sized 300x50 gives
     * left 20, right 320, top 100, bottom 150, so a press at y=200 returns true.
     */
    public boolean isOutsideSearchBox(View v, MotionEvent event) {
        boolean hasFound = false;
        if (v != null && (v instanceof EditText) && v.getId() == R.id.edtSearchStore) {
            int[] leftTop = {0, 0};
            //获取search输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int left = leftTop[0];
            int right = left + v.getWidth();
            // The comparisons are strict, so a press exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                hasFound = false;
            } else {
                hasFound = true;
            }
        }
        return hasFound;
    }

    /**
     * An empty or null query restores the full list. Otherwise, stores whose getNetName contains
     * the query are kept in their original order. String.contains is case-sensitive, so "Park"
     * matches "North Park" but not "park". The dialog is shown and dismissed within this one call
     * on the main thread.
     */
    private void filterStores(String query) {
        showProgress();
        if (TextUtils.isEmpty(query)) {
            dismissProgress();
            adapter.setStores(storeList);
            adapter.notifyDataSetChanged();
            return;
        }

        List<StoreInfo> result = new ArrayList<>();
        for (StoreInfo store : storeList) {
            if (store.getNetName().contains(query)) {
                result.add(store);
            }
        }
        dismissProgress();
        adapter.setStores(result);
        adapter.notifyDataSetChanged();
    }
}
