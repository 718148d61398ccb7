/*
 * A branch record with plain getters and setters. It is Serializable, so it can travel in an
 * Intent or Bundle as a whole object.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;

/**
 * 银行卡开户支行
 */
public class BankBranchInfo implements Serializable {

    private String bank;        // 银行名称+支行信息
    private String bankCode;    // 支行行号

    public String getBank() {
        return bank;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
