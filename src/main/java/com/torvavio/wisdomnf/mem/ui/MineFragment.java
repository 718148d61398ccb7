/*
 * Shows the signed-in user's profile page with avatar, real name, stored login account and menu
 * rows, each row opening another screen. Profile data is fetched on every resume and again
 * whenever the fragment is un-hidden, while permissions are fetched on start. The funds-account
 * row's visibility is decided in two steps. loadPermissions hides the row when no permissions come
 * back, and only when the funds sign is present does it hand off to updateAccountVisibility, whose
 * response code then shows or hides the row. The view fields are assigned by the matching
 * generated binding class.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.MyApplication;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.PermissionInfo;
import com.torvavio.wisdomnf.mem.model.UserInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseFragment;
import com.torvavio.wisdomnf.mem.util.AccountUtil.AccountHelper;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.widget.MenuOptionsView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MineFragment extends BaseFragment {

    @BindView(R.id.civ_logo)
    CircleImageView civLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mov_account)
    MenuOptionsView movAccount;
    @BindView(R.id.mov_store_info)
    MenuOptionsView mov_store_info;
    @BindView(R.id.mov_person_info)
    MenuOptionsView mov_person_info;
    @BindView(R.id.movChangeAccountRole)
    MenuOptionsView movChangeAccountRole;

    @BindView(R.id.tvLoginAccount)
    TextView tvLoginAccount;

    /**
     * One handler serves all five rows, and each case builds an explicit Intent for its own
     * screen. Only the role row adds extras: the stored phone number and a type of 1.
     */
    @OnClick({R.id.movChangeAccountRole, R.id.mov_account, R.id.mov_store_info, R.id.mov_person_info, R.id.mov_setting})
    public void OnClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.movChangeAccountRole:
                intent = new Intent(getActivity(), PhoneAccountInfoActivity.class);
                intent.putExtra("phoneNumber", AccountHelper.getPhoneNumber());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.mov_account:
                intent = new Intent(getActivity(), AccountMoneyActivity.class);
                startActivity(intent);
                break;
            case R.id.mov_store_info:
                intent = new Intent(getActivity(), StoreInfoActivity.class);//门店信息
                startActivity(intent);
                break;
            case R.id.mov_person_info:
                intent = new Intent(getActivity(), StorUserInfoActivity.class);//店员信息
                startActivity(intent);
                break;
            case R.id.mov_setting:
                intent = new Intent(getActivity(), SystemSettingActivity.class);//系统设置
                startActivity(intent);
                break;
        }
    }

    private UserInfo userInfo;
    /**
     * Fetches the profile and, when the response carries data, parses it into userInfo, loads the
     * avatar and sets the name. A null response or null data leaves the current views unchanged.
     */
    private void loadUserInfo() {
        AccountApi.getUserInfo(getActivity(), baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                userInfo = JSON.parseObject(baseResponse.getData().toString(), UserInfo.class);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.ic_avatar_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                // Glide is bound to the application, so the request follows the app's lifecycle
                // rather than this fragment's. The placeholder shows until the image arrives, and
                // ALL disk caching keeps both the source and the resized copies.
                RequestBuilder<Drawable> bitmap = Glide.with(MyApplication.getInstance())
                        .load(userInfo.getPicUrl());
                bitmap.apply(options);
                bitmap.into(civLogo);
                tvName.setText(userInfo.getRealName());
            }
        });
    }

    /**
     * Called only from loadPermissions once the funds permission is found. A response without data
     * changes nothing; code 702 hides the row and any other code shows it.
     */
    private void updateAccountVisibility() {
        WalletApi.getAccountInfo(getActivity(), true ,response -> {
            if (response != null && response.getData() != null) {
                if(response.getCode()==702){
                    movAccount.setVisibility(View.GONE);//禁用
                }else {
                    movAccount.setVisibility(View.VISIBLE);//开启
                }
            }
        });
    }

    /**
     * Creates the fragment without arguments; all its data is loaded later from the lifecycle
     * callbacks.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    public void loadPermissions() {
        AccountApi.listFundsPermissions(getActivity(), baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                // The permissions sit under a list key. When that key is absent the JSON string is
                // null, so the null-or-empty check below covers both a missing list and an empty
                // one, and either case hides the row.
                JSONObject dataObj = JSON.parseObject(baseResponse.getData().toString());
                JSONArray array = dataObj.getJSONArray("list");
                String dataListJson = array == null ? null : array.toJSONString();
                List<PermissionInfo> permissionInfoList = JSON.parseArray(dataListJson, PermissionInfo.class);
                if (permissionInfoList == null || permissionInfoList.size() == 0) {
                    movAccount.setVisibility(View.GONE);
                    return;
                }
                // only query the account when the funds permission is granted
                for (PermissionInfo permissionInfo : permissionInfoList) {
                    // The loop stops at the first match, so the account query runs at most once
                    // per call. If no entry matches, the row keeps whatever visibility it already
                    // had.
                    if ("m-masterJ-account-funds".equals(permissionInfo.getSign())) {
                        updateAccountVisibility();
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        setToolbarVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show and hide do not get onResume again, so the profile is
        // reloaded here each time the fragment becomes visible.
        if (!hidden) {
            loadUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        // The stored account is read with an empty-string default, so the label is blank when
        // nothing has been saved.
        tvLoginAccount.setText(PrefsUtil.getString2("account", ""));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Permissions are reloaded on every start, so the account row is re-evaluated each time
        // the fragment starts.
        loadPermissions();
    }
}
