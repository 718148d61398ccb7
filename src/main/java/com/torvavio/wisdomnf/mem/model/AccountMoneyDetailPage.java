/*
 * Wraps one page of account money detail records. The list stays null unless populated.
 */
package com.torvavio.wisdomnf.mem.model;

import java.io.Serializable;
import java.util.List;

public class AccountMoneyDetailPage implements Serializable {

    private List<AccountMoneyDetailInfo> records;

    public List<AccountMoneyDetailInfo> getRecords() {
        return records;
    }
}
