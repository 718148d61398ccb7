/*
 * Wraps one page of credit-limit records. getRecords returns null until the field is populated.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class AccountMoneyCreditLimitPage implements Serializable {

    private List<AccountMoneyCreditLimitInfo> records;

    public List<AccountMoneyCreditLimitInfo> getRecords() {
        return records;
    }
}
