package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.JGNetIdSuccessEvent;
import com.torvavio.wisdomnf.mem.model.TabEntity;
import com.torvavio.wisdomnf.mem.model.TaskCountInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.Collections;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab host shown after login. Each tab is one addTab line in initData, in tab order.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tl_main)
    CommonTabLayout tlMain;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private int workspaceTab;
    private int messageTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        clearSavedFragments(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        addTab(MainFragment.newInstance(), R.string.tab_home);
        workspaceTab = addTab(WorkspaceFragment.newInstance(), R.string.workspace);
        messageTab = addTab(MessageFragment.newInstance(), R.string.message);
        addTab(MineFragment.newInstance(), R.string.mine);
        tlMain.setTabData(tabs, this, R.id.fl_container, fragments);
        String fragmentIndex = getIntent().getStringExtra("fragmentIndex");
        if (fragmentIndex != null) {
            tlMain.setCurrentTab(Integer.parseInt(fragmentIndex));
        }
    }

    private int addTab(Fragment fragment, int titleId) {
        fragments.add(fragment);
        tabs.add(new TabEntity(getString(titleId), R.drawable.ic_tab_selected, R.drawable.ic_tab_unselected));
        return tabs.size() - 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        TaskApi.getTaskCount(this, res -> showBadge(workspaceTab, res, false));
        TaskApi.getUnreadMessageCount(this, res -> showBadge(messageTab, res, true));
    }

    private void showBadge(int tab, BaseResponse res, boolean message) {
        if (res != null && res.getData() != null) {
            TaskCountInfo info = JSON.parseObject(res.getData().toString(), TaskCountInfo.class);
            int count = message ? info.getTotal_unReadCount() : info.getSpeed_pending();
            if (count > 0) {
                tlMain.showMsg(tab, count);
                if (message) ShortcutBadger.applyCount(getApplicationContext(), count);
            }
        }
    }

    /**
     * Once the store is known, push is tagged with the store and aliased to the signed-in user; the
     * sequences match the ones SessionCleaner clears on sign-out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetIdSuccessEvent(JGNetIdSuccessEvent event) {
        JPushInterface.setTags(this, 1, Collections.singleton(event.getNetId()));
        JPushInterface.setAlias(this, 2, PrefsUtil.getString2("username", ""));
    }

    public void clearWorkspaceBadge() {
        tlMain.hideMsg(workspaceTab);
    }

    public void clearMessageBadge() {
        tlMain.hideMsg(messageTab);
        ShortcutBadger.removeCount(getApplicationContext());
    }
}
