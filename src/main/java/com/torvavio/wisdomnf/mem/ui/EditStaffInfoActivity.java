/*
 * Shows a staff member's profile, received as a serialized StaffInfo extra, and opens
 * ChangeStaffInfoActivity to edit one field at a time. initData fills the rows once. Each row
 * click sends the current StaffInfo plus a changeItem code from 1 to 9 naming the field.
 * onActivityResult takes back the edited StaffInfo and refreshes only the row for the returned
 * code. Role, account state and card state can't be changed for admin roles, and the password row
 * opens the editor without waiting for a result.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.model.StaffInfo;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.TextFormatUtil;
import com.torvavio.wisdomnf.mem.util.ToastUtils;

/**
 * 个人资料
 */
public class EditStaffInfoActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_card_state)
    TextView tvCardState;

    /**
     * This is the current profile. It is null when the starting intent carried none, and then row
     * clicks do nothing. It is replaced by the object returned from each successful edit.
     */
    private StaffInfo staffInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_staff_info;
    }

    /**
     * 此用户是否为管理员角色
     */
    private boolean isAdmin() {
        // Only the two role signs below count as admin; any other value, including null, gives
        // false. Callers must make sure staffInfo is set first.
        String roleSign = staffInfo.getRoleSign();
        return "chain_admin".equals(roleSign) || "netbar_admin".equals(roleSign);
    }

    @OnClick({R.id.ll_name, R.id.ll_nick, R.id.ll_password, R.id.ll_card_state,
            R.id.ll_state, R.id.ll_mail, R.id.ll_role, R.id.ll_phone, R.id.ll_id_card})
    public void OnClick(View v) {
        // Without a profile there is nothing to pass to the editor.
        if (staffInfo == null) {
            return;
        }
        Intent intent = new Intent(this, ChangeStaffInfoActivity.class);
        switch (v.getId()) {
            case R.id.ll_name:
                intent.putExtra("changeItem", 1);
                intent.putExtra("staffInfo", staffInfo);
                // Request code 0x18 is the one onActivityResult checks; a row started with any
                // other code would never refresh.
                startActivityForResult(intent, 0x18);
                break;
            case R.id.ll_nick:
                intent.putExtra("changeItem", 2);
                intent.putExtra("staffInfo", staffInfo);
                startActivityForResult(intent, 0x18);
                break;
            case R.id.ll_id_card:
                intent.putExtra("changeItem", 3);
                intent.putExtra("staffInfo", staffInfo);
                startActivityForResult(intent, 0x18);
                break;
            case R.id.ll_phone:
                intent.putExtra("changeItem", 4);
                intent.putExtra("staffInfo", staffInfo);
                startActivityForResult(intent, 0x18);
                break;
            case R.id.ll_password:
                intent.putExtra("changeItem", 5);
                intent.putExtra("staffInfo", staffInfo);
                // Started without a result, so the password row is never refreshed here and
                // tvPassword keeps whatever the layout shows.
                startActivity(intent);
                break;
            case R.id.ll_role:
                // Admins get a toast and no editor for the role; the state and card-state rows use
                // a different message for the same block.
                if (isAdmin()) {
                    ToastUtils.showToastResId(R.string.staff_info_24);
                    return;
                }
                intent.putExtra("changeItem", 6);
                intent.putExtra("staffInfo", staffInfo);
                startActivityForResult(intent, 0x18);
                break;
            case R.id.ll_mail:
                intent.putExtra("changeItem", 7);
                intent.putExtra("staffInfo", staffInfo);
                startActivityForResult(intent, 0x18);
                break;
            case R.id.ll_state:
                if (isAdmin()) {
                    ToastUtils.showToastResId(R.string.staff_info_25);
                    return;
                }
                intent.putExtra("changeItem", 8);
                intent.putExtra("staffInfo", staffInfo);
                startActivityForResult(intent, 0x18);
                break;
            case R.id.ll_card_state:
                if (isAdmin()) {
                    ToastUtils.showToastResId(R.string.staff_info_25);
                    return;
                }
                intent.putExtra("changeItem", 9);
                intent.putExtra("staffInfo", staffInfo);
                startActivityForResult(intent, 0x18);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.staff_info_20);
        staffInfo = (StaffInfo) getIntent().getSerializableExtra("staffInfo");
        if (staffInfo != null) {
            tvName.setText(staffInfo.getStaffName());
            tvNick.setText(staffInfo.getNickname());
            // The first fill uses getCardId and getPhone_str. After an edit, the full-value
            // getters getCardIdAll and getPhoneAll_str are used instead.
            tvIdCard.setText(staffInfo.getCardId());
            tvPhone.setText(staffInfo.getPhone_str());
            tvRole.setText(staffInfo.getRole());
            tvMail.setText(TextFormatUtil.emptyToDash(staffInfo.getEmail()));
            // Each state row shows staff_info_22 when the value is exactly 1 and staff_info_23 for
            // anything else, for example 0 or 2.
            tvState.setText(staffInfo.getState() == 1 ? R.string.staff_info_22 : R.string.staff_info_23);
            tvCardState.setText(staffInfo.getStaffCard() == 1 ? R.string.staff_info_22 : R.string.staff_info_23);
            tvNumber.setText(staffInfo.getWorkNo());
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results for request 0x18 are handled; a cancelled editor leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x18) {
            if (data != null) {
                // A missing changeItem is read as 1, which refreshes the name row.
                int changeItem = data.getIntExtra("changeItem", 1);
                staffInfo = (StaffInfo) data.getSerializableExtra("staffInfo");
                // Code 5 and unknown codes update no row, though staffInfo has still been replaced
                // above.
                switch (changeItem) {
                    case 1:
                        tvName.setText(staffInfo.getStaffName());
                        break;
                    case 2:
                        tvNick.setText(staffInfo.getNickname());
                        break;
                    case 3:
                        tvIdCard.setText(staffInfo.getCardIdAll());
                        break;
                    case 4:
                        tvPhone.setText(staffInfo.getPhoneAll_str());
                        break;
                    case 7:
                        tvMail.setText(TextFormatUtil.emptyToDash(staffInfo.getEmail()));
                        break;
                    case 6:
                        tvRole.setText(staffInfo.getRole());
                        break;
                    case 8:
                        tvState.setText(staffInfo.getState() == 1 ? R.string.staff_info_22 : R.string.staff_info_23);
                        break;
                    case 9:
                        tvCardState.setText(staffInfo.getStaffCard() == 1 ? R.string.staff_info_22 : R.string.staff_info_23);
                        break;
                }
            }
        }
    }
}
