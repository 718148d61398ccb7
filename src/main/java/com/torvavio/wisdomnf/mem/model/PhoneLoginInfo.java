/*
 * Serializable single-field bean carrying the phoneLoginSign string for phone-number login data.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * Description:手机号登陆数据
 */

public class PhoneLoginInfo implements Serializable {

    private String phoneLoginSign;

    public String getPhoneLoginSign() {
        return phoneLoginSign;
    }

    public void setPhoneLoginSign(String phoneLoginSign) {
        this.phoneLoginSign = phoneLoginSign;
    }
}
