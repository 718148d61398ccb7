/*
 * Shows a full-width popup in which the user toggles any number of pay types and goods types and
 * at most one order source, then hands those choices to a confirm callback. The constructor
 * inflates the layout, binds the views, builds the three grids and only then attaches their tap
 * listeners, because the listeners are set on adapters that initRecyclerViews creates. The
 * selection lives in three fields that the tap handlers change and that confirm and reset read.
 * Each tap pushes the current selection back into its adapter and redraws the whole grid. Reset
 * sets the selections to null rather than emptying them, so confirm can deliver null values.
 */
package com.torvavio.wisdomnf.mem.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.FromTypeEnum;
import com.torvavio.wisdomnf.mem.model.GoodsTypeEnum;
import com.torvavio.wisdomnf.mem.model.PayTypeEnum;
import com.torvavio.wisdomnf.mem.ui.adapter.FromTypeFilterAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.GoodsTypeFilterAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.PayTypeFilterAdapter;
import com.torvavio.wisdomnf.mem.ui.adapter.TimeFilterAdapter;
import com.torvavio.wisdomnf.mem.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A filter popup for income details screen, allowing filtering by pay type, goods type and order source.
 */
public class IncomeDetailsFilterPopup extends PopupWindow {
    /**
     * Kept for layout inflation, the grid layout managers and the dp-to-pixel conversions in
     * initRecyclerViews.
     */
    private Context context;

    private RecyclerView goodsTypeRecyclerView;
    private RecyclerView payTypeRecyclerView;
    private RecyclerView fromTypeRecyclerView;

    private TextView orderFromTextView;

    private PayTypeFilterAdapter payTypeAdapter;
    private GoodsTypeFilterAdapter goodsTypeAdapter;
    private FromTypeFilterAdapter fromTypeAdapter;

    private View maskView;
    private Button resetButton;
    private Button confirmButton;

    /**
     * The full choice lists are built from each enum's values(), in declaration order, and are
     * never changed after construction.
     */
    private List<PayTypeEnum> allPayTypes;
    private List<GoodsTypeEnum> allGoodsTypes;
    private List<FromTypeEnum> allFromTypes;

    /**
     * Starts null and is created on the first pay-type tap. Reset sets it back to null, and
     * confirm passes it on as it is, null included.
     */
    private List<PayTypeEnum> selectedPayTypes;
    private List<GoodsTypeEnum> selectedGoodsTypes;
    /**
     * Single choice: null means that no order source is chosen.
     */
    private FromTypeEnum selectedFromType;

    private OnConfirmListener confirmListener;
    private OnResetListener resetListener;

    /**
     * Only decides whether the order-source title and grid are visible. The adapter and tap
     * listener for that grid are built either way.
     */
    private boolean showFromType;

    /**
     * Constructs the filter popup with the specified context, initially selected goods types,
     * and a flag to show the "order from" filter.
     *
     * @param context               The context used to inflate the layout and initialize UI
     * @param selectedGoodsTypes    The initially selected goods types (may be null)
     * @param showOrderFromFilter   Whether to display the "order from" filter section
     */
    public IncomeDetailsFilterPopup(
            Context context,
            List<GoodsTypeEnum> selectedGoodsTypes,
            boolean showOrderFromFilter
    ) {
        super(context);
        this.context = context;
        this.showFromType = showOrderFromFilter;
        this.allPayTypes = Arrays.asList(PayTypeEnum.values());
        this.allGoodsTypes = Arrays.asList(GoodsTypeEnum.values());
        this.allFromTypes = Arrays.asList(FromTypeEnum.values());
        // The caller's list is stored by reference, so goods-type taps add to and remove from that
        // same list.
        this.selectedGoodsTypes = selectedGoodsTypes;

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup's own width and height set below decide its
        // size.
        View contentView = inflater.inflate(R.layout.pop_income_details_filter, null);

        // Must run first, because the mask listener and initRecyclerViews both read the view
        // fields it assigns.
        bindViews(contentView);

        // Tapping the mask closes the popup without calling the confirm listener, so pending
        // choices are dropped.
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Creates the adapters that setListeners then registers its callbacks on. Reversing these
        // two calls would fail on null adapters.
        initRecyclerViews();
        setListeners();

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, together with the transparent background drawable
        // set below, lets a touch outside the content close the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // Configure adapters and visibility of recycler views
    private void initRecyclerViews() {
        if (showFromType) {
            orderFromTextView.setVisibility(View.VISIBLE);
            fromTypeRecyclerView.setVisibility(View.VISIBLE);
        } else {
            orderFromTextView.setVisibility(View.GONE);
            fromTypeRecyclerView.setVisibility(View.GONE);
        }

        // Each of the three grids has three columns with the same item spacing of 7.5 dp and 10
        // dp, converted to pixels.
        payTypeAdapter = new PayTypeFilterAdapter(context);
        payTypeAdapter.setPayTypes(allPayTypes);
        payTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        payTypeRecyclerView.addItemDecoration(new TimeFilterAdapter.SpaceItemDecoration(
                CommonUtils.dp2px(context, 7.5f),
                CommonUtils.dp2px(context, 10f)
        ));
        payTypeRecyclerView.setAdapter(payTypeAdapter);
        payTypeRecyclerView.setNestedScrollingEnabled(false);

        fromTypeAdapter = new FromTypeFilterAdapter(context);
        fromTypeAdapter.setTypeList(allFromTypes);
        fromTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        fromTypeRecyclerView.addItemDecoration(new TimeFilterAdapter.SpaceItemDecoration(
                CommonUtils.dp2px(context, 7.5f),
                CommonUtils.dp2px(context, 10f)
        ));
        fromTypeRecyclerView.setAdapter(fromTypeAdapter);
        fromTypeRecyclerView.setNestedScrollingEnabled(false);

        goodsTypeAdapter = new GoodsTypeFilterAdapter(context);
        goodsTypeAdapter.setTypeList(allGoodsTypes);
        // Only the goods grid is seeded with an initial selection. Pay types and order source
        // start empty on every new popup.
        goodsTypeAdapter.setSelectedTypes(selectedGoodsTypes);
        goodsTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        goodsTypeRecyclerView.setAdapter(goodsTypeAdapter);
        goodsTypeRecyclerView.addItemDecoration(new TimeFilterAdapter.SpaceItemDecoration(
                CommonUtils.dp2px(context, 7.5f),
                CommonUtils.dp2px(context, 10f)
        ));
        goodsTypeRecyclerView.setNestedScrollingEnabled(false);
    }

    // Setup item click listeners for adapters and buttons
    private void setListeners() {
        fromTypeAdapter.setOnFilterClickListener(new FromTypeFilterAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(FromTypeEnum fromTypeEnum, int position) {
                // The order source toggles by its getVal(). Tapping a different source replaces
                // the current one, and tapping the chosen one again clears it. For example, with A
                // chosen, tapping B gives B, and tapping B once more gives null.
                if (selectedFromType == null || selectedFromType.getVal() != fromTypeEnum.getVal()) {
                    selectedFromType = fromTypeEnum;
                    fromTypeAdapter.setSelectedType(selectedFromType);
                } else {
                    selectedFromType = null;
                    fromTypeAdapter.setSelectedType(null);
                }
                // A full refresh is needed so that the cell that was chosen before is redrawn as
                // unselected too.
                fromTypeAdapter.notifyDataSetChanged();
            }
        });

        goodsTypeAdapter.setOnFilterClickListener(new GoodsTypeFilterAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(GoodsTypeEnum goodsTypeEnum, int position) {
                // Created lazily because the initial goods list or a reset may have left it null.
                if (selectedGoodsTypes == null) {
                    selectedGoodsTypes = new ArrayList<GoodsTypeEnum>();
                }
                boolean exists = false;
                // Matches by getVal() rather than by identity. The element is removed inside the
                // for-each loop, and the immediate break is what avoids a
                // ConcurrentModificationException. For example, [A, B] plus a tap on B gives [A],
                // and a tap on C then gives [A, C].
                for (GoodsTypeEnum selected : selectedGoodsTypes) {
                    if (goodsTypeEnum.getVal().equals(selected.getVal())) {
                        exists = true;
                        selectedGoodsTypes.remove(selected);
                        break;
                    }
                }
                if (!exists) {
                    selectedGoodsTypes.add(goodsTypeEnum);
                }
                // Passed to the adapter again because the list may have just been created, and the
                // adapter must hold the current reference.
                goodsTypeAdapter.setSelectedTypes(selectedGoodsTypes);
                goodsTypeAdapter.notifyDataSetChanged();
            }
        });

        payTypeAdapter.setOnItemSelectedListener(new PayTypeFilterAdapter.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(PayTypeEnum payTypeEnum, int position) {
                // Same toggle logic as for goods types, lazy creation included.
                if (selectedPayTypes == null) {
                    selectedPayTypes = new ArrayList<PayTypeEnum>();
                }
                boolean exists = false;
                for (PayTypeEnum selected : selectedPayTypes) {
                    if (payTypeEnum.getVal().equals(selected.getVal())) {
                        exists = true;
                        selectedPayTypes.remove(selected);
                        break;
                    }
                }
                if (!exists) {
                    selectedPayTypes.add(payTypeEnum);
                }
                payTypeAdapter.setSelectedTypes(selectedPayTypes);
                payTypeAdapter.notifyDataSetChanged();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the three fields exactly as they are, and any of them may be null. The
                // popup closes whether or not a listener is set.
                if (confirmListener != null) {
                    confirmListener.onConfirm(selectedPayTypes, selectedGoodsTypes, selectedFromType);
                }
                dismiss();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears to null, calls the reset listener before the grids are redrawn, and
                // leaves the popup open.
                selectedPayTypes = null;
                selectedGoodsTypes = null;
                selectedFromType = null;
                if (resetListener != null) {
                    resetListener.onReset();
                }
                goodsTypeAdapter.setSelectedTypes(selectedGoodsTypes);
                goodsTypeAdapter.notifyDataSetChanged();

                payTypeAdapter.setSelectedTypes(selectedPayTypes);
                payTypeAdapter.notifyDataSetChanged();

                fromTypeAdapter.setSelectedType(selectedFromType);
                fromTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    // Bind views from the inflated layout
    private void bindViews(View contentView) {
        // The layout must provide all of these IDs with matching view types, or the casts and
        // later calls fail.
        payTypeRecyclerView = (RecyclerView) contentView.findViewById(R.id.rcyPayTypeFilter);
        goodsTypeRecyclerView = (RecyclerView) contentView.findViewById(R.id.rcyGoodsTypeFilter);
        fromTypeRecyclerView = (RecyclerView) contentView.findViewById(R.id.rcyFromFilter);

        resetButton = (Button) contentView.findViewById(R.id.btnRest);
        confirmButton = (Button) contentView.findViewById(R.id.btnEnter);

        maskView = contentView.findViewById(R.id.vFrame);

        orderFromTextView = (TextView) contentView.findViewById(R.id.tvOrderFrom);
    }

    /**
     * Listeners are read only at click time, so they can be set at any point before the user taps
     * confirm or reset.
     */
    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setResetListener(OnResetListener resetListener) {
        this.resetListener = resetListener;
    }

    /**
     * Fired after the selection fields have already been nulled, while the popup is still showing.
     */
    public interface OnResetListener {
        void onReset();
    }

    /**
     * Callback when user confirms the selected filters.
     */
    public interface OnConfirmListener {
        /**
         * Either list, and fromType, may be null when nothing was chosen or after a reset.
         */
        void onConfirm(List<PayTypeEnum> selectedPayTypes,
                       List<GoodsTypeEnum> selectedGoodsTypes,
                       FromTypeEnum fromType);
    }
}
