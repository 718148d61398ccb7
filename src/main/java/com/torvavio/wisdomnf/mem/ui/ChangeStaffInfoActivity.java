/*
 * Edits one attribute of a staff member, chosen by the "changeItem" intent extra (1 to 9), and
 * saves the whole record to the server. initData shows the matching editor (text field, phone
 * field with a country picker, role list or toggle row) and seeds it from the "staffInfo" extra.
 * onClick, attached to the right title button, writes the edited value into that StaffInfo and
 * sends every field through TaskApi.updateEmy. On a non-null response it returns the updated
 * record and the change type as the activity result. The shared textWatcher enables the save
 * button only while the relevant field has text.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.TaskApi;
import com.torvavio.wisdomnf.mem.listener.SimpleTextWatcher;
import com.torvavio.wisdomnf.mem.model.StaffInfo;
import com.torvavio.wisdomnf.mem.ui.adapter.ChangeStaffAdapter;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class ChangeStaffInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_right_title2)
    TextView tvRightTitle;
    @BindView(R.id.et_edit)
    EditText etEdit;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_zone)
    LinearLayout llZone;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.rl_card_state)
    RelativeLayout rlCardState;
    @BindView(R.id.iv_card_state)
    ImageView ivCardState;

    /**
     * Toggle value for types 8 and 9: it is seeded from the record's state or staff card flag,
     * where 1 means on, and flipped on each tap of the matching row.
     */
    private boolean checked;
    /**
     * Attribute being edited, as written back in onClick: 1 name, 2 nickname, 3 card id, 4 phone,
     * 5 password, 6 role, 7 email, 8 state, 9 staff card.
     */
    private int changeType;
    private StaffInfo staffInfo;
    /**
     * Role tapped in the list for type 6; while it is null, saving keeps the staff member's
     * current role id and name.
     */
    private StaffInfo selectedRole;

    private SimpleTextWatcher textWatcher = new SimpleTextWatcher(){
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For types 6, 7 and 8 the watcher leaves the button as it is. For type 4 it checks
            // the phone field and for every other type the edit field, so clearing the name in
            // type 1 disables save.
            if(changeType !=6&&changeType !=7&&changeType !=8){
                if ((changeType == 4 ? etPhone : etEdit).getText().toString().length() > 0) {
                    tvRightTitle.setEnabled(true);
                } else {
                    tvRightTitle.setEnabled(false);
                }
            }

        }
    };

    private void showCountryPicker()
    {
        // The keyboard is hidden first so that it does not cover the picker.
        CommonUtils.hideKeyboard(this);
        List<String> countryCodes = Arrays.asList(getResources().getStringArray(R.array.countryCode));

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                        // options1 is the index of the chosen row, so picking the entry at index 0
                        // sets the label to "+" followed by countryCodes.get(0).
                        tvZone.setText("+" + countryCodes.get(options1));
                });

        pickerBuilder.setCancelText(getString(R.string.cancel));
        pickerBuilder.setSubmitText(getString(R.string.confirm));
        pickerBuilder.setOutSideCancelable(true);
        // None of the wheels wraps around at its ends.
        pickerBuilder.setCyclic(false, false, false);
        pickerBuilder.isCenterLabel(true);
        pickerBuilder.setTitleSize(15);
        pickerBuilder.setContentTextSize(15);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.colorPrimary));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.colorPrimary));
        pickerBuilder.setTitleText(getString(R.string.staff_info_19));

        OptionsPickerView pickerView = pickerBuilder.build();
        pickerView.setPicker(countryCodes);
        pickerView.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_staff_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.staff_info_26);
        // When the extra is absent, the screen edits the name (type 1).
        changeType = getIntent().getIntExtra("changeItem", 1);
        // Every branch below and onClick dereference staffInfo, so this extra is required.
        staffInfo = (StaffInfo) getIntent().getSerializableExtra("staffInfo");

        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setOnClickListener(this);

        //修改姓名
        if (changeType == 1) {
            tvRightTitle.setEnabled(!TextUtils.isEmpty(staffInfo.getStaffName()));
            etEdit.setText(staffInfo.getStaffName());
            // setFilters replaces any existing filters and caps input at 50 characters; the other
            // types use 16 for the phone, 12 for the password and 30 for the email.
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        //修改花名
        else if (changeType == 2) {
            tvRightTitle.setEnabled(!TextUtils.isEmpty(staffInfo.getNickname()));
            etEdit.setText(staffInfo.getNickname());
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        //修改证件
        else if (changeType == 3) {
            tvRightTitle.setEnabled(!TextUtils.isEmpty(staffInfo.getCardIdAll()));
            etEdit.setText(staffInfo.getCardIdAll());
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        //修改手机
        else if (changeType == 4) {
            etEdit.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
            tvRightTitle.setEnabled(!TextUtils.isEmpty(staffInfo.getPhoneAll_str()));
            etPhone.setText(staffInfo.getPhoneAll_str());
            tvZone.setText(staffInfo.getCountryNum());
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            etPhone.addTextChangedListener(textWatcher);
            llZone.setOnClickListener((v) -> {
                showCountryPicker();
            });
        }
        //修改密码
        else if (changeType == 5) {
            tvRightTitle.setEnabled(!TextUtils.isEmpty(staffInfo.getPwd()));
            etEdit.setText(staffInfo.getPwd());
            // Combining the text class with the password variation masks the typed characters.
            etEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            // The 12-character cap matches the upper bound of the 6 to 12 password check in
            // onClick.
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        }
        //修改角色
        else if (changeType == 6) {
            etEdit.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            // The list is filled by loadRoles once the role request returns data.
            loadRoles(staffInfo);
        }
        //修改邮箱
        else if(changeType ==7){
            etEdit.setText(staffInfo.getEmail());
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        }

        else if(changeType==8){
            etEdit.setVisibility(View.GONE);
            rlState.setVisibility(View.VISIBLE);
            // Only a state of 1 counts as checked; any other value shows the unselected icon.
            checked = staffInfo.getState() == 1;
            ivState.setImageResource(staffInfo.getState() == 1 ? R.drawable.ic_item_selected : R.drawable.ic_item_unselected);
            rlState.setOnClickListener((v) -> {
                checked = !checked;
                ivState.setImageResource(checked ? R.drawable.ic_item_selected : R.drawable.ic_item_unselected);
            });
        }
        else if (changeType == 9) {
            etEdit.setVisibility(View.GONE);
            rlCardState.setVisibility(View.VISIBLE);
            checked = staffInfo.getStaffCard() == 1;
            ivCardState.setImageResource(staffInfo.getStaffCard() == 1 ? R.drawable.ic_item_selected : R.drawable.ic_item_unselected);
            rlCardState.setOnClickListener((v) -> {
                checked = !checked;
                ivCardState.setImageResource(checked ? R.drawable.ic_item_selected : R.drawable.ic_item_unselected);
            });
        }

        etEdit.requestFocus();
        // The watcher is attached after setText above, so seeding the field does not trigger it;
        // the initial button state comes from the setEnabled calls in the branches instead.
        etEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        // All three inputs are read whatever the type; only those relevant to changeType are used
        // below.
        String areaCode = tvZone.getText().toString();
        String etValue = etEdit.getText().toString().trim();
        String etPhoneValue = etPhone.getText().toString().trim();

        //修改姓名
        if (changeType == 1) {
            staffInfo.setStaffName(etValue);
        }
        //修改花名
        else if (changeType == 2) {
            staffInfo.setNickname(etValue);
        }
        //修改证件
        else if (changeType == 3) {
            staffInfo.setCardIdAll(etValue);
        }
        //修改手机
        else if (changeType == 4) {
            staffInfo.setCountryNum(areaCode);
            staffInfo.setPhoneAll_str(etPhoneValue);
        }
        //修改密码
        else if (changeType == 5) {
            // The password must be 6 to 12 ASCII letters or digits. For example, "abc12" (5
            // characters) or "abc_123" fails, a toast is shown and nothing is sent.
            if (!TextFormatUtil.matchesRegex("^[A-Za-z0-9]{6,12}$", etValue)) {
                ToastUtils.showToastResId(R.string.hide_input_password_error);
                return;
            }
            staffInfo.setPwd(etValue);
        }
        //修改角色
        else if (changeType == 6) {
            staffInfo.setRoleId(selectedRole == null ? staffInfo.getRoleId() : selectedRole.getId());
            staffInfo.setRole(selectedRole == null ? staffInfo.getRole() : selectedRole.getName());
        }
        //修改邮箱
        else if (changeType == 7) {
            staffInfo.setEmail(etValue);
        } else if (changeType == 8)
        {
            staffInfo.setState(checked ? 1 : 0);}
        else if (changeType == 9) {
            staffInfo.setStaffCard(checked ? 1 : 0);
        }
        // For type 4 the new zone and phone come straight from the inputs; for other types the
        // stored values are resent unchanged.
        String countryNum = changeType == 4 ? areaCode : staffInfo.getCountryNum();
        String phoneAll = changeType == 4 ? etPhoneValue : staffInfo.getPhoneAll_str();
        // updateEmy receives every editable field, so the server gets the full record with only
        // the edited attribute changed.
        TaskApi.updateEmy(this, staffInfo.getId(),
                staffInfo.getStaffName(),
                staffInfo.getNickname(),
                staffInfo.getCardIdAll(),
                staffInfo.getRoleId(),
                countryNum,
                phoneAll,
                staffInfo.getPwd(),
                staffInfo.getState(),
                staffInfo.getStaffCard(),
                staffInfo.getEmail(),
                (baseResponse -> {
                    // Only a non-null response counts as success. Otherwise the screen stays open,
                    // although the local staffInfo already holds the edit.
                    if (baseResponse != null) {
                        ToastUtils.showToastResId(R.string.staff_info_27);
                        Intent intent = new Intent();
                        // The caller receives the change type and the updated StaffInfo in the
                        // result intent.
                        intent.putExtra("changeItem", changeType);
                        intent.putExtra("staffInfo", staffInfo);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }));
    }

    private void loadRoles(StaffInfo info) {
        TaskApi.getAllRoles(ChangeStaffInfoActivity.this, (baseResponse) -> {
            if (baseResponse != null && baseResponse.getData() != null) {
                // fastjson parses the string form of the data into StaffInfo objects, which here
                // carry each role's id and name.
                List<StaffInfo> roles = JSON.parseArray(baseResponse.getData().toString(), StaffInfo.class);
                rvList.setLayoutManager(new LinearLayoutManager(this));
                ChangeStaffAdapter adapter = new ChangeStaffAdapter(roles);
                rvList.setAdapter(adapter);

                //遍历判断出员工的角色位置并默认选中
                for (int i = 0; i < roles.size(); i++) {
                    if (roles.get(i).getName().equals(info.getRole())) {
                        adapter.setSelectedPosition(i);
                        break;
                    }
                }

                adapter.setOnItemClickListener((view, position) -> {
                    // The tapped role is applied to staffInfo only when save is pressed.
                    selectedRole = roles.get(position);
                });
            }
        });
    }
}
