/*
 * Shows the detail of one bill. initData reads the bill number passed in the intent under
 * "innerBillNo" and sets up the goods list. loadDetail then asks StoreReportApi for that bill,
 * using the stored "netId" preference, and parses the response data with Gson into an
 * OrderDetailInfo. showDetail fills the bound views from it. initData must finish before the
 * callback arrives, because showDetail updates goodsAdapter and the goodsList it was given.
 * Optional texts fall back to "--" when empty.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.StoreReportApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.OrderDetailDiscountInfo;
import com.torvavio.wisdomnf.mem.model.OrderDetailGoodsInfo;
import com.torvavio.wisdomnf.mem.model.OrderDetailInfo;
import com.torvavio.wisdomnf.mem.model.OrderDetailPayType;
import com.torvavio.wisdomnf.mem.model.OrderDetailState;
import com.torvavio.wisdomnf.mem.ui.adapter.OrderDetailGoodsAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.DateUtil;
import com.torvavio.wisdomnf.mem.util.PrefsUtil;
import com.torvavio.wisdomnf.mem.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tvOrderState)
    TextView tvOrderState;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.lltOrderNumber)
    LinearLayout lltOrderNumber;
    @BindView(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.lltOrderAmount)
    LinearLayout lltOrderAmount;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.lltOrderTime)
    LinearLayout lltOrderTime;
    @BindView(R.id.tvOrderBusinessTag)
    TextView tvOrderBusinessTag;
    @BindView(R.id.lltOrderBusinessTag)
    LinearLayout lltOrderBusinessTag;
    @BindView(R.id.tvOrderOperator)
    TextView tvOrderOperator;
    @BindView(R.id.lltOrderOperator)
    LinearLayout lltOrderOperator;
    @BindView(R.id.tvOrderMemberName)
    TextView tvOrderMemberName;
    @BindView(R.id.lltOrderMemberName)
    LinearLayout lltOrderMemberName;
    @BindView(R.id.tvOrderMemberNumber)
    TextView tvOrderMemberNumber;
    @BindView(R.id.lltOrderMemberNumber)
    LinearLayout lltOrderMemberNumber;
    @BindView(R.id.tvOrderMemberComputer)
    TextView tvOrderMemberComputer;
    @BindView(R.id.lltOrderMemberComputer)
    LinearLayout lltOrderMemberComputer;
    @BindView(R.id.tvOrderPayType)
    TextView tvOrderPayType;
    @BindView(R.id.lltOrderPayType)
    LinearLayout lltOrderPayType;
    @BindView(R.id.tvOrderPayAmount)
    TextView tvOrderPayAmount;
    @BindView(R.id.lltOrderPayAmount)
    LinearLayout lltOrderPayAmount;
    @BindView(R.id.tvOrderPayTime)
    TextView tvOrderPayTime;
    @BindView(R.id.lltOrderPayTime)
    LinearLayout lltOrderPayTime;
    @BindView(R.id.tvOrderPayDiscount)
    TextView tvOrderPayDiscount;
    @BindView(R.id.lltOrderPayDiscount)
    LinearLayout lltOrderPayDiscount;
    @BindView(R.id.rcyGoodsInfo)
    RecyclerView rcyGoodsInfo;
    private OrderDetailGoodsAdapter goodsAdapter;
    /**
     * Handed to the adapter once in initData and afterwards only cleared and refilled, never
     * reassigned, so the instance the adapter holds is the one showDetail updates.
     */
    private List<OrderDetailGoodsInfo> goodsList = new ArrayList<>();
    /**
     * Null when the intent has no "innerBillNo" extra; it is passed on to the API as-is.
     */
    private String billNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs before loadDetail so the title is set whether or not the request returns data.
        setTitle(getResources().getString(R.string.order_detail));
        billNo = getIntent().getStringExtra("innerBillNo");
        goodsAdapter = new OrderDetailGoodsAdapter(OrderDetailActivity.this);
        goodsAdapter.setGoods(goodsList);
        // Turned off so the list scrolls together with its surrounding layout instead of on its
        // own.
        rcyGoodsInfo.setNestedScrollingEnabled(false);
        rcyGoodsInfo.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        rcyGoodsInfo.setAdapter(goodsAdapter);
        // Called last, after the adapter is attached, because the response callback calls
        // notifyDataSetChanged on goodsAdapter.
        loadDetail();
    }


    private void loadDetail() {
        // The "netId" preference defaults to an empty string when it was never stored.
        StoreReportApi.getBillDetail(OrderDetailActivity.this, PrefsUtil.getString2("netId", ""), billNo, new
                Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse baseResponse) {
                        // When the response or its data is null, nothing is shown and the views
                        // keep their layout defaults.
                        if (baseResponse != null && baseResponse.getData() != null) {
                            // The data object is turned into text with toString and parsed again,
                            // so this only works when that text is JSON matching OrderDetailInfo.
                            OrderDetailInfo orderDetailInfo = new Gson().fromJson(baseResponse.getData().toString(), OrderDetailInfo.class);
                            if (orderDetailInfo != null) {
                                showDetail(orderDetailInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Fills every text view from one parsed bill, giving "--" for empty operator, member name,
     * card number, machine number and discount.
     */
    private void showDetail(OrderDetailInfo orderDetailInfo) {
        // The bill state code is mapped to an enum whose string value is displayed; the result is
        // used without a null check.
        OrderDetailState orderDetailState = OrderDetailState.getEnumForValue(orderDetailInfo.getBillState());
        tvOrderState.setText(orderDetailState.getStrValue());
        tvOrderNumber.setText(orderDetailInfo.getInnerBillNo());
        // The bill money goes through centsToYuan and then formatAmountPlain before display; the
        // trade amount below uses the same path.
        tvOrderAmount.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(orderDetailInfo.getBillMoney())));
        tvOrderTime.setText(DateUtil.formatWithToday(orderDetailInfo.getBillTime(), "yyyy/MM/dd HH:mm:ss", false));
        // Only the exact string "0" shows the normal tag; any other value, including null, shows
        // the exception tag.
        if ("0".equals(orderDetailInfo.getBusinessModel())) {
            tvOrderBusinessTag.setText(getResources().getString(R.string.business_tag_normal));
        } else {
            tvOrderBusinessTag.setText(getResources().getString(R.string.business_tag_exception));
        }
        if (TextUtils.isEmpty(orderDetailInfo.getOperator())) {
            tvOrderOperator.setText("--");
        } else {
            tvOrderOperator.setText(orderDetailInfo.getOperator());
        }
        // A null sub-bill list leaves the previously shown goods in place rather than clearing
        // them.
        if (orderDetailInfo.getSubBillList() != null) {
            goodsList.clear();
            goodsList.addAll(orderDetailInfo.getSubBillList());
        }
        // Called even when the list was not replaced, so the adapter redraws either way.
        goodsAdapter.notifyDataSetChanged();
        if (TextUtils.isEmpty(orderDetailInfo.getMemName())) {
            tvOrderMemberName.setText("--");
        } else {
            tvOrderMemberName.setText(orderDetailInfo.getMemName());
        }
        if (TextUtils.isEmpty(orderDetailInfo.getMemCardNo())) {
            tvOrderMemberNumber.setText("--");
        } else {
            tvOrderMemberNumber.setText(orderDetailInfo.getMemCardNo());
        }
        if (TextUtils.isEmpty(orderDetailInfo.getMachineNo())) {
            tvOrderMemberComputer.setText("--");
        } else {
            tvOrderMemberComputer.setText(orderDetailInfo.getMachineNo());
        }
        // The pay type code is mapped to an enum the same way as the bill state above.
        OrderDetailPayType orderDetailPayType = OrderDetailPayType.getEnumForVal(orderDetailInfo.getPayType());
        tvOrderPayType.setText(orderDetailPayType.getStrValue());
        tvOrderPayAmount.setText(MoneyUtil.formatAmountPlain(MoneyUtil.centsToYuan(orderDetailInfo.getTradeMoney())));
        // Uses the same pattern and flag as the bill time, so both timestamps display alike.
        tvOrderPayTime.setText(DateUtil.formatWithToday(orderDetailInfo.getTradeTime(), "yyyy/MM/dd HH:mm:ss", false));
        List<OrderDetailDiscountInfo> discountInfoList = orderDetailInfo.getDeductionList();
        // Only the first deduction entry is shown; later entries are ignored. For example, with
        // two deductions only the first one's description appears.
        if (discountInfoList != null && discountInfoList.size() > 0) {
            OrderDetailDiscountInfo orderDetailDiscountInfo = discountInfoList.get(0);
            // A null first entry shows "--", the same as an empty or missing list.
            if (orderDetailDiscountInfo != null) {
                tvOrderPayDiscount.setText(orderDetailDiscountInfo.getDeductionDesc());
            } else {
                tvOrderPayDiscount.setText("--");
            }
        } else {
            tvOrderPayDiscount.setText("--");
        }
    }
}
