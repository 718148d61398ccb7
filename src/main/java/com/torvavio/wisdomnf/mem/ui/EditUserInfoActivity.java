/*
 * Edits one profile value, chosen by the int extra type: 1 is name, 2 phone, 3 Alipay account and
 * 4 email. The field is prefilled from the info extra. The right title button sends the text
 * through AccountApi.userEdit, and the screen closes only when the response code is 200. Any other
 * outcome leaves it open for another try.
 */
package com.torvavio.wisdomnf.mem.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.torvavio.jie.R;
import com.torvavio.wisdomnf.mem.api.AccountApi;
import com.torvavio.wisdomnf.mem.model.BaseResponse;
import com.torvavio.wisdomnf.mem.model.EditUserInfoParams;
import com.torvavio.wisdomnf.mem.ui.base.BaseActivity;
import com.torvavio.wisdomnf.mem.util.CommonUtils;
import com.torvavio.wisdomnf.mem.util.Function;

public class EditUserInfoActivity extends BaseActivity {

    @BindView(R.id.edtInfo)
    EditText edtInfo;

    private String initialInfo;

    /**
     * Read from the type extra, defaulting to 1. A value outside 1 to 4 keeps the default title
     * and hint, and saving then sends a params object with no field set.
     */
    private int infoType;
    /**
     * Created on the first save and reused for retries. Only the field matching infoType is ever
     * set on it.
     */
    private EditUserInfoParams params;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        infoType = getIntent().getIntExtra("type", 1);
        initialInfo = getIntent().getStringExtra("info");

        setRightTitle("保存");
        setRightTitleColor(R.color.colorPrimary);

        if (infoType == 1) {
            setTitle("设置姓名");
            edtInfo.setHint("请输入姓名");
        } else if (infoType == 2) {
            setTitle("设置手机号");
            edtInfo.setHint("请输入手机号");
        } else if (infoType == 3) {
            setTitle("设置支付宝");
            edtInfo.setHint("请输入支付宝");
        } else if (infoType == 4) {
            setTitle("设置邮箱");
            edtInfo.setHint("请输入邮箱");
        }
        edtInfo.setText(initialInfo);
        CommonUtils.showKeyboard(this, edtInfo);

        setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard opened in initData is hidden both when going back and after a successful
        // save.
        CommonUtils.hideKeyboard(activity);
    }

    /**
     * 保存
     */
    private void saveInfo() {
        if (params == null) {
            params = new EditUserInfoParams();
        }
        if (infoType == 1) {
            params.setRealName(edtInfo.getText().toString());
        } else if (infoType == 2) {
            params.setPhone(edtInfo.getText().toString());
        } else if (infoType == 3) {
            params.setAlipay(edtInfo.getText().toString());
        } else if (infoType == 4) {
            params.setEmail(edtInfo.getText().toString());
        }
        AccountApi.userEdit(this, params, new Function<BaseResponse>() {
            @Override
            public void apply(BaseResponse baseResponse) {
                // A null response or any code other than 200 leaves the screen open with the typed
                // text intact.
                if (baseResponse != null&&baseResponse.getCode()==200) {
                    CommonUtils.hideKeyboard(activity);
                    finish();
                }
            }
        });

    }
}
