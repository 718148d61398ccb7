/*
 * Carries the outcome of a cashier payment as a success flag and an isWX flag.
 */
package com.torvavio.wisdomnf.mem.model;

/**
 * Description:收银结果事件
 */

public class PayEvent {
    /**
     * This constructor leaves isWX at its default of false.
     */
    public PayEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
    /**
     * Sets both flags at once, taking isWX first and then isSuccess.
     */
    public PayEvent(boolean isWX,boolean isSuccess) {
        this.isWX = isWX;
        this.isSuccess = isSuccess;
    }
    private boolean isSuccess;
    private boolean isWX;

    public boolean isWX() {
        return isWX;
    }

    public void setWX(boolean WX) {
        isWX = WX;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
