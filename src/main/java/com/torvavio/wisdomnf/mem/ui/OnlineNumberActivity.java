/*
 * Shows online counts per level and per zone for the current net. initData sets up both lists, and
 * onStart reloads them each time the screen becomes visible. loadOnlineNumbers fills both adapters
 * from one response and writes an "(online/total, percent%)" summary into tvZone.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StatisticsApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.OnlineNumberInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.LevelAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.ZoneAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

public class OnlineNumberActivity extends BaseActivity {

    @BindView(R.id.rv_level)
    RecyclerView rvLevel;
    @BindView(R.id.rv_zone)
    RecyclerView rvZone;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    private LevelAdapter levelAdapter;
    private ZoneAdapter zoneAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_number;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.online_number_1);
        rvLevel.setLayoutManager(new LinearLayoutManager(this));
        levelAdapter = new LevelAdapter(R.layout.item_level);
        rvLevel.setAdapter(levelAdapter);

        rvZone.setLayoutManager(new LinearLayoutManager(this));
        zoneAdapter = new ZoneAdapter(R.layout.item_zone);
        rvZone.setAdapter(zoneAdapter);

        // Turns off nested scrolling so both lists scroll with their parent instead of on their
        // own.
        rvLevel.setNestedScrollingEnabled(false);
        rvZone.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadOnlineNumbers();
    }

    private void loadOnlineNumbers() {
        StatisticsApi.getOnlineStatus(this, PrefsUtil.getString2("netId", ""), new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                // A missing response or data leaves the lists and summary as they were.
                if(baseResponse == null || baseResponse.getData() == null) return;
                OnlineNumberInfo info = JSON.parseObject(baseResponse.getData().toString(), OnlineNumberInfo.class);
                levelAdapter.setNewData(info.getOnlineList());
                levelAdapter.setTotal(info.getOnlineSumNum());
                zoneAdapter.setNewData(info.getMachineList());
                // Uses float division: with 3 online of 8 machines the ratio is 0.375, and 37.5 is
                // passed to the formatter. A zero-over-zero result is NaN, which is shown as
                // "0.00".
                float ratio = info.getOnlineSumNum()/(float)info.getMachineSumNum();
                StringBuilder builder = new StringBuilder("(");
                String counts = info.getOnlineSumNum() + "/" + info.getMachineSumNum();
                builder.append(counts).append(",").append("\t");
                builder.append(Float.isNaN(ratio)? "0.00":TextFormatUtil.format2Decimals2(ratio*100.0F)).append("%").append(")");
                tvZone.setText(builder);
            }
        });
        // Runs right after the request is sent, on each load, so both lists show the empty layout
        // until data arrives.
        levelAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) rvLevel.getParent());
        zoneAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) rvZone.getParent());
    }
}
