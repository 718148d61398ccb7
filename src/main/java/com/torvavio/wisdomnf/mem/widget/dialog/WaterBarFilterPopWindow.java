/*
 * Popup filter panel for pay types, goods types and an amount range. The constructor binds views,
 * builds both grid adapters and then attaches the toggle listeners, in that order because each
 * step uses fields set by the one before. Selections live in two lists that start null, are
 * created on the first tap and are set back to null by reset. Confirm validates the amount inputs
 * and hands the lists and the raw texts to the confirm listener.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.PayTypeEnum;
import com.torvavio.wisdomnf.mem.model.WaterBarGoodsTypeInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.PayTypeFilterAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.TimeFilterAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.WaterBarGoodsFilterAdapter;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 水吧筛选弹窗：支付方式、商品类型与金额区间
 */

public class WaterBarFilterPopWindow extends PopupWindow {
    private Context context;
    private RecyclerView payTypeRecycler;
    private RecyclerView goodsRecycler;
    private View frameView;
    private Button resetButton;
    private Button confirmButton;
    private EditText lowAmountInput;
    private EditText highAmountInput;
    private OnConfirmListener confirmListener;
    private PayTypeFilterAdapter payTypeAdapter;
    private WaterBarGoodsFilterAdapter goodsAdapter;
    private OnResetListener resetListener;
    /**
     * Every PayTypeEnum constant, in declaration order, offered as the pay type options.
     */
    private List<PayTypeEnum> allPayTypes;
    /**
     * Null until the first pay type tap and again after reset, so the confirm listener may receive
     * null.
     */
    private List<PayTypeEnum> selectedPayTypes;
    /**
     * Unset at construction; setGoodsTypes fills it and refreshes the goods grid.
     */
    private List<WaterBarGoodsTypeInfo> goodsTypes;
    /**
     * Has the same lifecycle as selectedPayTypes and holds goods types matched by sort value.
     */
    private List<WaterBarGoodsTypeInfo> selectedGoods;

    public WaterBarFilterPopWindow(Context context) {
        super(context);
        this.context = context;
        allPayTypes = Arrays.asList(PayTypeEnum.values());
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pop_water_bar_filter, null);
        bindViews(rootView);
        // The vFrame view acts as a close area, so tapping it dismisses the popup.
        frameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initRecyclerViews();
        bindListeners();
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so that the amount EditTexts can take keyboard input. Together with outside
        // touchable and a non-null transparent background, touches outside the content dismiss the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


    }

    private void initRecyclerViews() {
        payTypeAdapter = new PayTypeFilterAdapter(context);
        payTypeAdapter.setPayTypes(allPayTypes);
        payTypeRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        // Both grids use three columns and the same spacing of 7.5dp and 10dp converted to pixels,
        // with nested scrolling disabled.
        payTypeRecycler.addItemDecoration(new TimeFilterAdapter.SpaceItemDecoration(CommonUtils.dp2px(context, 7.5f), CommonUtils.dp2px(context, 10.0f)));
        payTypeRecycler.setAdapter(payTypeAdapter);
        payTypeRecycler.setNestedScrollingEnabled(false);
        goodsAdapter = new WaterBarGoodsFilterAdapter(context);
        // goodsTypes is still null here on the constructor path; real data arrives through
        // setGoodsTypes.
        goodsAdapter.setTypes(goodsTypes);
        goodsRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        goodsRecycler.setAdapter(goodsAdapter);
        goodsRecycler.addItemDecoration(new TimeFilterAdapter.SpaceItemDecoration(CommonUtils.dp2px(context, 7.5f), CommonUtils.dp2px(context, 10.0f)));
        goodsRecycler.setNestedScrollingEnabled(false);
    }

    public void setGoodsTypes(List<WaterBarGoodsTypeInfo> goodsTypes) {
        this.goodsTypes = goodsTypes;
        // Existing goods selections are kept when the list is replaced.
        goodsAdapter.setTypes(goodsTypes);
        goodsAdapter.notifyDataSetChanged();
    }

    private void bindListeners() {
        goodsAdapter.setItemClickListener(new WaterBarGoodsFilterAdapter.ItemClickListener() {
            @Override
            public void onItemClick(WaterBarGoodsTypeInfo info, int position) {
                if (selectedGoods == null) {
                    selectedGoods = new ArrayList<>();
                }

                boolean isExists = false;
                WaterBarGoodsTypeInfo toRemove = null;
                // Toggles by sort value rather than by object identity, so another instance with
                // the same sort counts as the same type. Tapping a selected type removes it, and
                // tapping an unselected one adds it.
                for (WaterBarGoodsTypeInfo selected : selectedGoods) {
                    if (selected.getSort() == info.getSort()) {
                        isExists = true;
                        toRemove = selected;
                        break;
                    }
                }

                if (isExists) {
                    selectedGoods.remove(toRemove);
                }

                if (!isExists) {
                    selectedGoods.add(info);
                }

                // Hands the updated list back and redraws so that the selection marks follow the
                // tap.
                goodsAdapter.setSelectedTypes(selectedGoods);
                goodsAdapter.notifyDataSetChanged();
            }
        });

        payTypeAdapter.setOnItemSelectedListener(new PayTypeFilterAdapter.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(PayTypeEnum payType, int position) {
                if (selectedPayTypes == null) {
                    selectedPayTypes = new ArrayList<>();
                }

                boolean isExists = false;
                PayTypeEnum toRemove = null;
                for (PayTypeEnum selected : selectedPayTypes) {
                    // Pay types match on getVal equality. The first match is removed; otherwise
                    // the tapped type is appended, so the list order follows the tap sequence.
                    if (payType.getVal().equals(selected.getVal())) {
                        isExists = true;
                        toRemove = selected;
                        break;
                    }
                }

                if (isExists) {
                    selectedPayTypes.remove(toRemove);
                }

                if (!isExists) {
                    selectedPayTypes.add(payType);
                }

                payTypeAdapter.setSelectedTypes(selectedPayTypes);
                payTypeAdapter.notifyDataSetChanged();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lowStr = lowAmountInput.getText().toString();
                String highStr = highAmountInput.getText().toString();
                // Amount rules: both empty passes, exactly one filled is refused, and when both
                // are filled the high amount must not be below the low one. For example, low 10
                // with high 5 is refused, while 10 and 10 passes because compareTo returns 0.
                if (!TextUtils.isEmpty(lowStr) && TextUtils.isEmpty(highStr)) {
                    ToastUtils.showToast(context.getResources().getString(R.string.income_detail_list_29));
                    return;
                }

                if (!TextUtils.isEmpty(highStr) && TextUtils.isEmpty(lowStr)) {
                    ToastUtils.showToast(context.getResources().getString(R.string.income_detail_list_29));
                    return;
                }

                if (!TextUtils.isEmpty(lowStr) && !TextUtils.isEmpty(highStr)) {
                    // BigDecimal compareTo ignores scale, so 10 and 10.00 count as equal.
                    if (new BigDecimal(highStr).compareTo(new BigDecimal(lowStr)) < 0) {
                        ToastUtils.showToast(context.getResources().getString(R.string.income_detail_list_29));
                        return;
                    }
                }

                if (confirmListener != null) {
                    // The lists may be null when nothing was tapped or after a reset; the amounts
                    // are passed as raw input text and may be empty.
                    confirmListener.onConfirm(selectedPayTypes, selectedGoods, lowAmountInput.getText().toString(), highAmountInput.getText().toString());
                }

                // Only a confirm that passes closes the popup; a refused one leaves it open behind
                // the toast.
                dismiss();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset drops both selections, notifies the reset listener, clears the amount
                // inputs and redraws both grids with a null selection, but keeps the popup open.
                selectedPayTypes = null;
                selectedGoods = null;
                if (resetListener != null) {
                    resetListener.onReset();
                }
                lowAmountInput.setText("");
                highAmountInput.setText("");
                goodsAdapter.setSelectedTypes(selectedGoods);
                goodsAdapter.notifyDataSetChanged();
                payTypeAdapter.setSelectedTypes(selectedPayTypes);
                payTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void bindViews(View rootView) {
        // Looks up every child view by id. All later setup reads these fields, so this must run
        // first.
        payTypeRecycler = (RecyclerView) rootView.findViewById(R.id.rcyPayTypeFilter);
        goodsRecycler = (RecyclerView) rootView.findViewById(R.id.rcyGoodsTypeFilter);
        resetButton = (Button) rootView.findViewById(R.id.btnRest);
        confirmButton = (Button) rootView.findViewById(R.id.btnEnter);
        frameView = rootView.findViewById(R.id.vFrame);
        lowAmountInput = (EditText) rootView.findViewById(R.id.edtLowAmount);
        highAmountInput = (EditText) rootView.findViewById(R.id.edtHighAmount);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnResetListener(OnResetListener resetListener) {
        this.resetListener = resetListener;
    }

    public interface OnResetListener {
        /**
         * Called on reset before the inputs and grids are cleared.
         */
        void onReset();
    }

    public interface OnConfirmListener {
        /**
         * Called only after the amount validation passes, just before the popup dismisses.
         */
        void onConfirm(List<PayTypeEnum> payTypes, List<WaterBarGoodsTypeInfo> goodsTypes, String lowAmount, String highAmount);
    }
}
