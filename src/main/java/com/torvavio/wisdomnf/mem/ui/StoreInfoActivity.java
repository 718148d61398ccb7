/*
 * Shows the store for the netId saved in preferences, with its name, brand, address and a marker
 * on an AMap 2D map. The AMap view is fed the activity's lifecycle calls: onCreate in initData,
 * then onResume, onPause and onDestroy. The Google map frame is hidden, and onMapReady has an
 * empty body. The store is fetched again on each resume, and only the first entry of the returned
 * list is shown.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.google.android.libraries.maps.GoogleMap;
import com.google.android.libraries.maps.OnMapReadyCallback;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api2.StoreApi;
import com.torvavio.wisdomnf.mem.model.StoreInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.List;

public class StoreInfoActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.aMapView)
    MapView aMapView;
    @BindView(R.id.flGMap)
    FrameLayout flGMap;
    /**
     * Taken from aMapView after its onCreate. The load callback uses it to add the marker and move
     * the camera.
     */
    private AMap aMap;
    private StoreInfo storeInfo;

    private void loadStoreInfo() {
        // An empty default is used when no netId has been saved.
        String netId = PrefsUtil.getString2("netId", "");
        StoreApi.getStoreInfo(this, netId, baseResponse -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                JSONObject jsonObject = JSON.parseObject(baseResponse.getData().toString());
                // The data is read as an object with a "list" array. If the array is missing or
                // empty, the screen is left unchanged.
                JSONArray array = jsonObject.getJSONArray("list");
                List<StoreInfo> storeInfoList = array == null ? null : JSON.parseArray(array.toJSONString(), StoreInfo.class);
                if (storeInfoList != null && storeInfoList.size() > 0) {
                    storeInfo = storeInfoList.get(0);
                    // The brand line is made visible only for a non-empty brand name. Otherwise it
                    // keeps its layout visibility.
                    if (!TextUtils.isEmpty(storeInfo.getBrandName())) {
                        tvBrand.setVisibility(View.VISIBLE);
                        tvBrand.setText(storeInfo.getBrandName());
                    }
                    tvStoreName.setText(TextFormatUtil.emptyToDash(storeInfo.getNetName()));
                    tvAddress.setText(getString(R.string.title_store_address, storeInfo.getDetailedAddress()));

                    //加载地图经纬度
                    LatLng latLng = new LatLng(MoneyUtil.parseDoubleOrZero(storeInfo.getLatitude())
                            , MoneyUtil.parseDoubleOrZero(storeInfo.getLongitude()));
                    aMap.addMarker(new MarkerOptions().position(latLng).title(storeInfo.getNetName()).snippet(storeInfo.getDetailedAddress()));
                    // Centres the map on the store at zoom level 15.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.title_store_name);

        // The map view needs the saved state in onCreate before getMap returns a usable map.
        aMapView.onCreate(savedInstanceState);
        aMap = aMapView.getMap();
        aMapView.setVisibility(View.VISIBLE);
        // Only the AMap view is shown. The Google map frame stays hidden.
        flGMap.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        aMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        aMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The store is re-fetched on every resume, before the map view itself resumes.
        loadStoreInfo();
        aMapView.onResume();
        super.onResume();
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
    }

}
