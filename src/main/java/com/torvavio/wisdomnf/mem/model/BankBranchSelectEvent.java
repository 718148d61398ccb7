/*
 * Carries one BankBranchInfo as a single event object; the constructor and setter store the
 * reference as given, including null.
 */
package com.torvavio.wisdomnf.mem.model;

public class BankBranchSelectEvent {


    private BankBranchInfo bankBranchInfo;

    public BankBranchSelectEvent(BankBranchInfo bankBranchInfo) {
        this.bankBranchInfo = bankBranchInfo;
    }

    public BankBranchInfo getBankBranchInfo() {
        return bankBranchInfo;
    }

    public void setBankBranchInfo(BankBranchInfo bankBranchInfo) {
        this.bankBranchInfo = bankBranchInfo;
    }
}
