/*
 * Holds seven int counters, four unread counts and three progress-state counts, as plain mutable
 * fields with no logic.
 */
package com.torvavio.wisdomnf.mem.model;

public class TaskCountInfo {

    private int masterj_unReadCount;
    private int masterj_unReadCountByBonus;
    private int task_unReadCount;
    /**
     * Stored, not computed: with masterj_unReadCount at 2 and task_unReadCount at 3, this keeps
     * its own value, not 5, until a caller sets it, and masterj_unReadCountByBonus is likewise
     * separate.
     */
    private int total_unReadCount;

    /**
     * The three state counts are independent; their sum is neither stored nor checked against any
     * total.
     */
    private int speed_doing;
    private int speed_pending;
    private int speed_ok;

    public int getMasterj_unReadCount() {
        return masterj_unReadCount;
    }

    public int getMasterj_unReadCountByBonus() {
        return masterj_unReadCountByBonus;
    }

    public int getSpeed_doing() {
        return speed_doing;
    }

    public int getSpeed_ok() {
        return speed_ok;
    }

    public int getSpeed_pending() {
        return speed_pending;
    }

    public int getTask_unReadCount() {
        return task_unReadCount;
    }

    public int getTotal_unReadCount() {
        return total_unReadCount;
    }

    public void setMasterj_unReadCount(int masterj_unReadCount) {
        this.masterj_unReadCount = masterj_unReadCount;
    }

    public void setMasterj_unReadCountByBonus(int masterj_unReadCountByBonus) {
        this.masterj_unReadCountByBonus = masterj_unReadCountByBonus;
    }

    public void setSpeed_doing(int speed_doing) {
        this.speed_doing = speed_doing;
    }

    public void setSpeed_ok(int speed_ok) {
        this.speed_ok = speed_ok;
    }

    public void setSpeed_pending(int speed_pending) {
        this.speed_pending = speed_pending;
    }

    public void setTask_unReadCount(int task_unReadCount) {
        this.task_unReadCount = task_unReadCount;
    }

    public void setTotal_unReadCount(int total_unReadCount) {
        this.total_unReadCount = total_unReadCount;
    }
}
