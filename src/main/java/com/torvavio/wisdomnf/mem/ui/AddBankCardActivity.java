/*
 * A form for adding or changing the bank card bound to the wallet, chosen by an int extra. Every
 * edit or checkbox change revalidates the form silently to recolour the submit button; pressing it
 * revalidates with a toast and submits through WalletApi.bindBankCard. When the card field loses
 * focus with a long enough number, the bank is looked up into selectedBankInfo. That lookup gates
 * opening BankBranchListActivity, and the chosen branch comes back through an EventBus
 * BankBranchSelectEvent into selectedBranchInfo. Touches outside the card field hide the keyboard
 * and clear its focus, which starts that lookup.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.WalletApi;
import com.torvavio.wisdomnf.mem.model.BankBranchInfo;
import com.torvavio.wisdomnf.mem.model.BankBranchSelectEvent;
import com.torvavio.wisdomnf.mem.model.BankInfo;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.BindBankCardEvent;
import com.torvavio.wisdomnf.mem.sys.PublicDefine;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.Function;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Result of queryBankByCardNo. Opening the branch list is refused until it holds a bank,
     * province and city.
     */
    private BankInfo selectedBankInfo;
    @BindView(R.id.tvBankName)
    TextView tvBankName;
    @BindView(R.id.tvBankCity)
    TextView tvBankCity;
    @BindView(R.id.tvBankBranchName)
    TextView tvBankBranchName;
    @BindView(R.id.ll_select_bank)
    LinearLayout llSelectBank;


    /**
     * Taken from the INT extra. 0 selects the add title and is sent to bindBankCard as true; any
     * other value selects the modify title and sends false.
     */
    private int mode;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_left_title_close)
    ImageView tvLeftTitleClose;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle2;
    @BindView(R.id.tvProtocol)
    TextView tvProtocol;


    /**
     * Set only by onBankBranchSelectEvent. validateForm fails while it is null, and its bank and
     * bank code are the values submitted.
     */
    private BankBranchInfo selectedBranchInfo;

    private InputMethodManager inputMethodManager;


    /**
     * Shared by the four text fields, so every keystroke in any of them recolours the submit
     * button.
     */
    TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 验证
     */
    private boolean validateForm(boolean showError) {
        // Only the first failing check is kept, because each later check runs only while
        // errorMessage is still empty. The order is: name present, name at least 2 characters, ID
        // number present and valid, card number present, phone present and valid, branch chosen,
        // agreement ticked. With showError false nothing is shown, which lets the button be
        // recoloured without toasts.
        String errorMessage = "";
        if (TextUtils.isEmpty(etName.getText().toString())) {
            errorMessage = "请输入姓名";
        }

        if (TextUtils.isEmpty(errorMessage)) {
            // A one-character name fails because its length 1 is below 2.
            if(etName.getText().toString().length() <2){
                errorMessage = "请输入正确姓名";
            }
        }
        if (TextUtils.isEmpty(errorMessage)) {
            if (TextUtils.isEmpty(etIdCard.getText().toString())) {
                errorMessage = "请输入身份证号";
            } else {
                if (!CommonUtils.isIdCardNumber(etIdCard.getText().toString())) {
                    errorMessage = "请输入正确的身份证号";
                }
            }
        }

        if (TextUtils.isEmpty(errorMessage)) {
            if (TextUtils.isEmpty(etBankCard.getText().toString())) {
                errorMessage = "请输入银行卡号";
            }
        }

        if (TextUtils.isEmpty(errorMessage) ) {
            if (TextUtils.isEmpty(etPhone.getText().toString())) {

                errorMessage = "请输入手机号码";
            } else {
                if (!CommonUtils.isPhoneNumber(etPhone.getText().toString())) {
                    errorMessage = "请输入正确的手机号码";
                }
            }
        }


        // The branch check follows the field checks, so an empty field is reported before a
        // missing branch.
        if (TextUtils.isEmpty(errorMessage) && selectedBranchInfo == null) {

            errorMessage = "请选择开户行";
        }
        if (TextUtils.isEmpty(errorMessage)) {
            if (!cbAgree.isChecked()) {
                errorMessage = "请阅读并勾选《杰大师钱包及客户端协议》";
            }
        }

        if (!TextUtils.isEmpty(errorMessage)) {
            if (showError) {
                ToastUtils.showToast(errorMessage);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * 验证并刷新确定按钮UI
     */
    private void refreshSubmitButton() {
        // Only the background changes. The button stays clickable, and its click handler
        // revalidates and shows the reason for any failure.
        if (validateForm(false)) {
            btnOk.setBackgroundResource(R.drawable.btn_blue_enable_radius_4);
        } else {
            btnOk.setBackgroundResource(R.drawable.btn_blue_unenable_radius_4);
        }
    }

    private void submitBankCard() {
        // The branch values fall back to empty strings when no branch is set, but validateForm has
        // already required one before this runs.
        WalletApi.bindBankCard(this,
                etName.getText().toString(),
                etIdCard.getText().toString(),
                etBankCard.getText().toString(),
                selectedBranchInfo != null ? selectedBranchInfo.getBank() : "",
                selectedBranchInfo != null ? selectedBranchInfo.getBankCode() : "",
                etPhone.getText().toString(),
                mode == 0,
                new Function<BaseResponse>() {
                    @Override
                    public void apply(BaseResponse response) {
                        // Only code 200 counts as success. On success the screen finishes and a
                        // BindBankCardEvent is posted; any other response leaves the form open and
                        // unchanged.
                        if (response != null && response.getCode() == 200) {
                            ToastUtils.showToast("操作成功");
                            finish();
                            BindBankCardEvent bankCardOperateEvent = new BindBankCardEvent();
                            EventBus.getDefault().post(bankCardOperateEvent);
                        }
                    }
                });
    }

    @OnClick({R.id.btn_ok, R.id.et_bank_card, R.id.ll_select_bank, R.id.tvProtocol})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tvProtocol:
                WebViewActivity.start(this, "钱包及客户端协议", PublicDefine.IP.MASTER_JACK_WEB.getValue() + "wallet_client_protocol.html");
                break;
            case R.id.btn_ok:
                if (validateForm(true)) {
                    submitBankCard();
                }
                break;
            case R.id.ll_select_bank:
                // Opening the branch list needs a typed card number and a complete lookup result.
                if (TextUtils.isEmpty(etBankCard.getText().toString())) {
                    ToastUtils.showToast("请输入银行卡号");
                    return;
                }
                // Making the card field non-focusable drops its focus, which fires the focus
                // listener and may start a new lookup.
                etBankCard.setFocusable(false);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(etBankCard.getWindowToken(), 0);
                }
                if (selectedBankInfo == null || TextUtils.isEmpty(selectedBankInfo.getCity()) || TextUtils.isEmpty(selectedBankInfo.getProvince()) || TextUtils.isEmpty(selectedBankInfo.getBank())) {
                    ToastUtils.showToast("银行卡信息不正确，请重新输入");
                    return;
                }
                // Only the card number is passed to the branch list. The choice comes back later
                // as a BankBranchSelectEvent.
                Intent intent = new Intent(this, BankBranchListActivity.class);
                intent.putExtra("bankCardNo", etBankCard.getText().toString());
                startActivity(intent);

                break;
            case R.id.et_bank_card:
                // Tapping the card field undoes the setFocusable(false) done when the branch list
                // was opened, then refocuses the field and forces the keyboard open.
                etBankCard.setFocusable(true);// 设置输入框可聚集
                etBankCard.setFocusableInTouchMode(true);
                etBankCard.requestFocus();
                etBankCard.findFocus();
                inputMethodManager.showSoftInput(etBankCard, InputMethodManager.SHOW_FORCED);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mode = getIntent().getIntExtra("INT", 0);
        if (mode == 0) {
            setTitle("添加银行卡");
        } else {
            setTitle("修改银行卡");
        }
        // Runs once on an empty form, so the button starts in its disabled colour.
        refreshSubmitButton();

        etBankCard.addTextChangedListener(formWatcher);
        etPhone.addTextChangedListener(formWatcher);
        etName.addTextChangedListener(formWatcher);
        etIdCard.addTextChangedListener(formWatcher);

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshSubmitButton();
            }
        });

        etBankCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup runs only for more than 10 characters: an 11-digit entry is queried,
                // a 10-digit one is not.
                if (!hasFocus && etBankCard.getText().toString().length() > 10) {
                    queryBankByCardNo(etBankCard.getText().toString());
                }
            }
        });

        // The click and touch handlers use this field, so they rely on initData having run first.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On press-down outside the focused card field, the keyboard is hidden and the field's
        // focus is cleared, which can trigger the bank lookup. Press-down events then go through
        // super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            if (isTouchOutsideBankCard(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                if (imm != null) {

                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(etBankCard.getWindowToken(), 0);

                    }
                    if (etBankCard != null) {

                        etBankCard.clearFocus();
                    }
                }

            }

            return super.dispatchTouchEvent(ev);

        }

        // Other events of the gesture skip super and go to the window first, then to onTouchEvent;
        // the event counts as handled if either consumes it.
        if (getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev)) {

            return true;
        }

        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankBranchSelectEvent(BankBranchSelectEvent event) {
        Log.e("选择支行", "================================");

        // An event with no branch is ignored, so any earlier choice stays.
        if (event.getBankBranchInfo() != null) {
            selectedBranchInfo = event.getBankBranchInfo();
            tvBankBranchName.setText(selectedBranchInfo.getBank());
            refreshSubmitButton();
        }
    }


    public boolean isTouchOutsideBankCard(View view, MotionEvent event) {
        // Returns true only when the focused view is the card EditText and the touch falls outside
        // its window rectangle. Edges count as outside because the comparisons are strict: for a
        // field spanning left 0 to right 100, x = 100 is outside. Any other focused view, or none,
        // gives false.
        if (view != null && (view instanceof EditText) && view.getId() == R.id.et_bank_card) {
            int[] coor = {0, 0};
            view.getLocationInWindow(coor);
            int left = coor[0];
            int top = coor[1];
            int bottom = coor[1] + view.getHeight();
            int right = coor[0] + view.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击输入框需要显示输入法
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void queryBankByCardNo(String bankCard) {
        // The name and city labels are cleared before the request, while selectedBankInfo keeps
        // its old value until a response carrying data replaces it.
        tvBankCity.setText("");
        tvBankName.setText("");
        WalletApi.getBankCardInfo(this, bankCard, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse response) {
                if (response != null && response.getData() != null) {
                    // The data object is turned back into JSON text and parsed with fastjson. The
                    // province and city are joined without a separator for display.
                    selectedBankInfo = JSON.parseObject(response.getData().toString(), BankInfo.class);
                    if (selectedBankInfo != null) {
                        tvBankName.setText(selectedBankInfo.getBank());
                        tvBankCity.setText(String.format("%s%s", selectedBankInfo.getProvince(), selectedBankInfo.getCity()));
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }
}
