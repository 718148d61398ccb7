/*
 * Wraps one page of withdrawal records. getRecords returns null while the field is unset.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class AccountMoneyWithdrawPage implements Serializable {

    private List<AccountMoneyWithdrawInfo> records;

    public List<AccountMoneyWithdrawInfo> getRecords() {
        return records;
    }
}
