package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.TabEntity;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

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

    public void clearWorkspaceBadge() {
        tlMain.hideMsg(workspaceTab);
    }

    public void clearMessageBadge() {
        tlMain.hideMsg(messageTab);
        ShortcutBadger.removeCount(getApplicationContext());
    }
}
