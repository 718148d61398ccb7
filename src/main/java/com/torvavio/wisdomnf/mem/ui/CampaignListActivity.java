/*
 * Shows the user's campaigns in a vertical list fetched for the network id stored in preferences,
 * and opens a screen for a tapped item depending on its type. initData wires the adapter and the
 * click listener, and loadCampaigns sends the request. The response callback parses the JSON data
 * with Gson, fills the shared campaigns list and switches between the list and the empty
 * placeholder. A null response, null data, a null parse result or an empty list all show the
 * placeholder.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.CampaignInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.CampaignListAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class CampaignListActivity extends BaseActivity {

    @BindView(R.id.rcyCampaign)
    RecyclerView rcyCampaign;
    @BindView(R.id.lltEmpty)
    LinearLayout lltEmpty;

    private CampaignListAdapter adapter;
    /**
     * Backing list handed to the adapter; it is emptied before each request and refilled only when
     * a non-empty result arrives.
     */
    private List<CampaignInfo> campaigns;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campaign_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("活动推广");
        adapter = new CampaignListAdapter(this);
        rcyCampaign.setLayoutManager(new LinearLayoutManager(this));
        rcyCampaign.setAdapter(adapter);

        loadCampaigns();

        adapter.setOnItemClickListener(new CampaignListAdapter.OnCampaignClickListener() {
            @Override
            public void onItemClick(int position, CampaignInfo item) {
                if (item != null){
                                                // Type 2 campaigns open the detail screen with the
                                                // whole item as the "info" extra; every other type
                                                // opens the member community screen with no extras.
                                                if(item.getActivityType()==2){
                                                    Intent intent=new Intent(activity,CampaignDetailActivity.class);
                                                    intent.putExtra("info",item);
                                                    startActivity(intent);
                                                }else{
                                                    Intent intent=new Intent(activity,MemberCommunityActivity.class);
                                                    startActivity(intent);
                                                }
                }
            }
        });
    }

    private void loadCampaigns(){
        if (campaigns == null){
            campaigns = new ArrayList<>();
        }

        // Emptying the list before the request means a reload replaces the earlier results instead
        // of appending to them.
        campaigns.clear();

        AccountApi.activityList(this, PrefsUtil.getString2("netId", ""), new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse value) {
                if (value != null && value.getData() != null){
                    // The data is turned back into text with toString and reparsed as a JSON array
                    // of CampaignInfo, so this relies on that text being JSON.
                    List<CampaignInfo> datas =
                            new Gson().fromJson(value.getData().toString(), new TypeToken<List<CampaignInfo>>(){}.getType());

                    if (datas != null){
                        if (datas.size() == 0){
                            lltEmpty.setVisibility(View.VISIBLE);
                            rcyCampaign.setVisibility(View.GONE);
                        } else {
                            lltEmpty.setVisibility(View.GONE);
                            rcyCampaign.setVisibility(View.VISIBLE);

                            campaigns.addAll(datas);
                            adapter.setItems(campaigns);
                            // The whole list is redrawn because no per-item change is tracked.
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A null parse result is treated the same as an empty list.
                        lltEmpty.setVisibility(View.VISIBLE);
                        rcyCampaign.setVisibility(View.GONE);
                    }
                } else {
                    lltEmpty.setVisibility(View.VISIBLE);
                    rcyCampaign.setVisibility(View.GONE);
                }
            }
        });
    }

}
