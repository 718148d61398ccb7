package com.torvavio.wisdomnf.mem.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.api2.AppApi;
import com.torvavio.wisdomnf.mem.model.MessageInfo;
import com.torvavio.wisdomnf.mem.model.TaskCountInfo;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.adapter.MessageAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.QuickLoadMoreView;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessageFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_inform_num)
    TextView tvInformNum;

    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;

    @BindView(R.id.tv_Bonus_num)
    TextView tvBonusNum;

    @BindView(R.id.rl_Bonus)
    RelativeLayout rlBonus;

    /**
     * pageIndex is 1-based. A refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private MessageAdapter adapter;
    private MainActivity mainActivity;

    /**
     * These counts come from the latest getUnreadMessageCount response. They feed the launcher
     * badge arithmetic in onClick and onItemClick.
     */
    private int totalUnreadCount;//总的未读消息数
    private int taskUnreadCount;//工单消息数
    private int bonusUnreadCount;//奖金消息数


    /**
     * This sends two independent requests, and the count and list replies may arrive in either
     * order. Only the list reply calls updateList.
     */
    private void loadData(boolean isRefresh) {

        if (isRefresh) {
            pageIndex = 1;
        }

        TaskApi.getUnreadMessageCount(this.mainActivity, response -> {
            if (response != null && response.getData() != null) {
                TaskCountInfo taskCountInfo = JSON.parseObject(response.getData().toString(),TaskCountInfo.class);
                int unReadCount = taskCountInfo.getTotal_unReadCount();//未读消息总数
                int taskUnReadCount = taskCountInfo.getTask_unReadCount();//工单未读消息数
                int bonusUnReadCount = taskCountInfo.getMasterj_unReadCountByBonus();//奖金未读消息数
                totalUnreadCount = unReadCount;
                taskUnreadCount = taskUnReadCount;
                bonusUnreadCount = bonusUnReadCount;
                tvInformNum.setText(String.valueOf(taskUnReadCount));
                tvBonusNum.setText(String.valueOf(bonusUnReadCount));
                tvInformNum.setVisibility(taskUnReadCount > 0 ? View.VISIBLE : View.GONE);
                tvBonusNum.setVisibility(bonusUnReadCount > 0 ? View.VISIBLE : View.GONE);
                // The badge is cleared only when the total is exactly 0. A non-zero total leaves
                // it as it was.
                if (unReadCount == 0) {
                    mainActivity.clearMessageBadge();
                }
            }
        });
        AppApi.queryMessageList(this.mainActivity, pageIndex, pageSize, response -> {
            if (response != null && response.getData() != null) {
                MessageInfo messageInfo = JSON.parseObject(response.getData().toString(), MessageInfo.class);
                // The message page is nested, so list.list holds the items.
                List<MessageInfo.ListBeanX.ListBean> listBeans = messageInfo.getList().getList();
                updateList(isRefresh, listBeans);
            } else if (isRefresh) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                pageIndex--;
                adapter.loadMoreFail();
            }
        });
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvList.getParent());
    }

    public static MessageFragment newInstance() {
        MessageFragment messageFragment = new MessageFragment();
        return messageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViews() {
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(mainActivity));
        adapter = new MessageAdapter(R.layout.item_message);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setLoadMoreView(new QuickLoadMoreView());
        rvList.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorMain);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            loadData(true);
        });
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadData(false);
        }, rvList);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity. Any other context throws ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @OnClick({R.id.tv_action, R.id.rl_inform, R.id.rl_Bonus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action:
                AppApi.markAllRead(this.mainActivity, responses -> {
                    if (responses != null) {
                        for (MessageInfo.ListBeanX.ListBean bean : adapter.getData()) {
                            bean.setIsread(1);
                        }
                        adapter.notifyDataSetChanged();
                        mainActivity.clearMessageBadge();
                    }
                });
                break;
            case R.id.rl_inform:
                mainActivity.startActivity(new Intent(mainActivity, TaskMessageListActivity.class));
                // The badge becomes the total minus this section's unread count, for example 7 - 3
                // = 4. It changes only if the section has unread messages.
                if (taskUnreadCount > 0) {
                    ShortcutBadger.applyCount(mainActivity.getApplicationContext(),
                            totalUnreadCount - taskUnreadCount);
                }
                break;
            case R.id.rl_Bonus:
                mainActivity.startActivity(new Intent(mainActivity, BonusMessageListActivity.class));
                if (bonusUnreadCount > 0) {
                    ShortcutBadger.applyCount(mainActivity.getApplicationContext(),
                            totalUnreadCount - bonusUnreadCount);
                }
                break;
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting lets the refresh indicator show once the layout is attached. onHiddenChanged
        // also reloads whenever the fragment becomes visible.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            loadData(true);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageInfo.ListBeanX.ListBean bean = (MessageInfo.ListBeanX.ListBean) adapter.getItem(position);
        String storeId = PrefsUtil.getString2("netId", "");
        String account = PrefsUtil.getString2("username", "");
        String jwtId = PrefsUtil.getString2("jwtId", "");
        String language = PrefsUtil.getString2("language", "");
        String token = PrefsUtil.getString2("token", "");
        String lang;
        // App language is mapped to the page's lang parameter: zh becomes zh-CN, en_IN becomes
        // en-IN, vi and th pass through, and anything else becomes en-US.
        if (language.equals("zh")) {
            lang = "zh-CN";
        } else if (language.equals("en_IN")) {
            lang = "en-IN";
        } else if (language.equals("vi")) {
            lang = "vi";
        } else if (language.equals("th")) {
            lang = "th";
        } else {
            lang = "en-US";
        }

        if (bean != null) {
            // Type 2 opens the native analysis screen with its duty and bar ids. Every other type
            // opens the web notice page.
            if (bean.getType() == 2) {
                Intent intent = new Intent(getActivity(), BusinessAnalysisActivity.class);
                intent.putExtra("fromMessageList", true);
                intent.putExtra("dutyId", bean.getDutyid());
                intent.putExtra("barId", bean.getBarid());
                startActivity(intent);
            } else {
                String loadUrl = String.format(
                        PublicDefine.IP.MASTER_JACK_WEB.getValue() + "notice.html?lang=%s&storeid=%s&sign=%s&jwtId=%s&msgId=%s&token=%s",
                        lang, storeId, account, jwtId, bean.getId(), token);
                WebViewActivity.start(mainActivity, mainActivity.getString(R.string.message), loadUrl);
            }
            // The item is marked read locally only after the server replies.
            AppApi.markMessageRead(this.mainActivity, bean.getId(), response -> {
                if (response != null) {
                    bean.setIsread(1);
                }

            });
            // The badge drops by one but never goes below 0. For example, 5 becomes 4 and 0 stays
            // 0.
            int remainUnreadCount = totalUnreadCount > 0 ?
                    totalUnreadCount - 1 : totalUnreadCount;
            ShortcutBadger.applyCount(mainActivity.getApplicationContext(), remainUnreadCount);
        }
    }

    private void updateList(boolean isRefresh,
                            List<MessageInfo.ListBeanX.ListBean> list) {
        int dataSize = 0;
        // A refresh re-enables load-more and stops the swipe spinner before the new data is
        // applied.
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }

        if (list != null) {
            dataSize = list.size();
        }

        if (isRefresh) {
            // A refresh replaces the data. Load-more appends only a non-empty page.
            adapter.setNewData(list);
        } else {
            if (dataSize > 0) {
                adapter.addData(list);
            }
        }

        // A page with fewer than pageSize (10) items is the last one. For example, 7 items ends
        // loading and 10 items allows another page. On a refresh the end footer is hidden.
        if (dataSize < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }
}
