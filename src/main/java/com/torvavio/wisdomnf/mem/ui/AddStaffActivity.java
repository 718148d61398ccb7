/*
 * Runs a form screen that creates a staff member and sends it through TaskApi.addEmy. onClick
 * dispatches by view id: the two picker rows fill the country code and role, the two state rows
 * flip booleans and their icons, and the OK button runs submitStaff. submitStaff reads every
 * field, stops at the first failed check with a toast, and closes the screen only when the server
 * returns a non-null response. The role id can be set only by the role picker, so a submit before
 * a role is picked always fails.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.alibaba.fastjson.JSON;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.model.StaffInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.ToastUtils;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddStaffActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_nick)
    EditText etNick;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_mail)
    EditText etMail;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.iv_card_state)
    ImageView ivCardState;
    @BindView(R.id.tv_zone)
    TextView tvZone;

    /**
     * Null until a role is chosen in the role picker; submitStaff rejects the form while it is
     * empty.
     */
    private String roleId;

    /**
     * Starts true, so the first tap on the state row turns it off; it is sent as 1 or 0.
     */
    private boolean stateSelected = true;
    /**
     * Starts false and is sent as 1 or 0, like stateSelected.
     */
    private boolean cardStateSelected = false;

    private void showCountryCodePicker() {
        CommonUtils.hideKeyboard(this);
        // The picker shows the countryCode string array as it stands; the chosen entry is shown
        // with a leading "+", so an entry 44 becomes "+44".
        List<String> countryCodes = Arrays.asList(getResources().getStringArray(R.array.countryCode));
        OptionsPickerBuilder builder;
        // options1 is the index of the chosen row, used straight into the same list the picker was
        // filled from.
        builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> tvZone.setText("+" + countryCodes.get(options1)));
        builder.setCancelText(getString(R.string.cancel));
        builder.setSubmitText(getString(R.string.confirm));
        builder.setOutSideCancelable(true);
        builder.setCyclic(false, false, false);
        builder.isCenterLabel(true);
        builder.setTitleSize(15);
        builder.setContentTextSize(15);
        builder.setSubmitColor(getResources().getColor(R.color.colorPrimary));
        builder.setCancelColor(getResources().getColor(R.color.colorPrimary));
        builder.setTitleText(getString(R.string.staff_info_19));
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
        pickerView.setPicker(countryCodes);
        pickerView.show();
    }

    private void submitStaff() {
        String name = etName.getText().toString();
        String nick = etNick.getText().toString();
        String idCard = etIdCard.getText().toString();
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        // Mail is optional: it is never validated and is sent as an empty string when the field is
        // blank.
        String mail = TextUtils.isEmpty(etMail.getText().toString()) ? "" : etMail.getText().toString();
        // The zone is sent exactly as shown, "+" included, for example "+86" from initData.
        String zone = tvZone.getText().toString();
        // Checks run in a fixed order (name, nickname, ID number, phone, password, password
        // format, role), and only the first failure is reported.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastResId(R.string.staff_info_3);
            return;
        }
        if (TextUtils.isEmpty(nick)) {
            ToastUtils.showToastResId(R.string.staff_info_5);
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToastResId(R.string.staff_info_7);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastResId(R.string.staff_info_9);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastResId(R.string.staff_info_11);
            return;
        }
        // The password must be 6 to 12 ASCII letters or digits: "abc123" passes, but "abc12" (too
        // short) and "abc_123" (underscore) fail.
        if (!TextFormatUtil.matchesRegex("^[A-Za-z0-9]{6,12}$", password)) {
            ToastUtils.showToastResId(R.string.hide_input_password_error);
            return;
        }
        if (TextUtils.isEmpty(roleId)) {
            ToastUtils.showToastResId(R.string.staff_info_13);
            return;
        }
        // The two booleans become the 1/0 integers the API call takes.
        int state = stateSelected ? 1 : 0;
        int cardState = cardStateSelected ? 1 : 0;
        TaskApi.addEmy(this, name, nick, idCard, roleId, zone, phone, password, state, cardState, mail, response -> {
            // A null response leaves the form open with its input kept, so the user can submit
            // again.
            if (response != null) {
                ToastUtils.showToastResId(R.string.staff_info_17);
                finish();
            }
        });
    }

    private void showRolePicker() {
        CommonUtils.hideKeyboard(this);
        // The roles are fetched from the server each time the picker opens, so the list reflects
        // the server at that moment.
        TaskApi.getAllRoles(this, response -> {
            if (response != null && response.getData() != null) {
                // The data is parsed as a JSON array of StaffInfo, and the names list is built in
                // the same order, so one index picks both the label and the id.
                List<StaffInfo> roles = JSON.parseArray(response.getData().toString(), StaffInfo.class);
                List<String> names = new ArrayList<>();
                for (StaffInfo info : roles) {
                    names.add(info.getName());
                }
                OptionsPickerBuilder builder;
                builder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tvRole.setText(names.get(options1));
                    // Both the shown name and the roleId submitted later come from the same
                    // selected index.
                    roleId = roles.get(options1).getId();
                });
                builder.setCancelText(getString(R.string.cancel));
                builder.setSubmitText(getString(R.string.confirm));
                builder.setOutSideCancelable(true);
                builder.setCyclic(false, false, false);
                builder.isCenterLabel(true);
                builder.setTitleSize(15);
                builder.setContentTextSize(15);
                builder.setSubmitColor(getResources().getColor(R.color.colorPrimary));
                builder.setCancelColor(getResources().getColor(R.color.colorPrimary));
                builder.setTitleText(getString(R.string.staff_info_18));
                builder.setContentTextSize(15);
                com.bigkoo.pickerview.view.OptionsPickerView pickerView = builder.build();
                pickerView.setPicker(names);
                pickerView.show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets a default code, so a form submitted without opening the country picker still sends
        // a zone.
        tvZone.setText("+86");
        setTitle(R.string.staff_info_1);
    }

    /**
     * Every id listed here must have a case below; a listed id with no case is silently ignored.
     */
    @OnClick({R.id.ll_zone, R.id.ll_role, R.id.ll_state, R.id.ll_card_state, R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                submitStaff();
                break;
            case R.id.ll_zone:
                showCountryCodePicker();
                break;
            case R.id.ll_role:
                showRolePicker();
                break;
            case R.id.ll_state:
                // The flag is flipped first, and the icon is then set from the new value, so the
                // picture always matches what will be sent.
                stateSelected = !stateSelected;
                ivState.setImageResource(stateSelected ? R.drawable.ic_item_selected : R.drawable.ic_item_unselected);
                break;
            case R.id.ll_card_state:
                cardStateSelected = !cardStateSelected;
                ivCardState.setImageResource(cardStateSelected ? R.drawable.ic_item_selected : R.drawable.ic_item_unselected);
                break;
        }
    }
}
