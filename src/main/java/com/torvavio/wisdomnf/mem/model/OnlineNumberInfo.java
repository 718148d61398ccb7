/*
 * Carries a snapshot of live online counts: two totals plus two breakdown lists, one by region and
 * one by member level, with each row held in its own nested bean. The lists are stored and
 * returned by reference without copying, so a caller that edits a returned list edits this object.
 * Both lists stay null until set.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

/**
 * Description:实时在线人数
 */

public class OnlineNumberInfo {

    /**
     * The totals are set separately from the lists, and nothing here checks that they equal the
     * sum of the rows.
     */
    private int machineSumNum;
    private int onlineSumNum;
    private List<MachineListBean> machineList;
    private List<OnlineListBean> onlineList;

    public List<MachineListBean> getMachineList() {
        return machineList;
    }

    public int getMachineSumNum() {
        return machineSumNum;
    }

    public List<OnlineListBean> getOnlineList() {
        return onlineList;
    }

    public int getOnlineSumNum() {
        return onlineSumNum;
    }

    public void setMachineList(List<MachineListBean> machineList) {
        this.machineList = machineList;
    }

    public void setMachineSumNum(int machineSumNum) {
        this.machineSumNum = machineSumNum;
    }

    public void setOnlineList(List<OnlineListBean> onlineList) {
        this.onlineList = onlineList;
    }

    public void setOnlineSumNum(int onlineSumNum) {
        this.onlineSumNum = onlineSumNum;
    }

    /**
     * One region row holding the region name, its machine count and how many of those are online.
     */
    public static class MachineListBean {

        private int machineNum;
        private int onlineNum;
        private String regionName;

        public int getMachineNum() {
            return machineNum;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setMachineNum(int machineNum) {
            this.machineNum = machineNum;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }

    /**
     * One member-level row holding the level name, an integer level code and the online count for
     * that level.
     */
    public static class OnlineListBean {

        private String levelName;
        private int levelType;
        private int onlineNum;

        public String getLevelName() {
            return levelName;
        }

        public int getLevelType() {
            return levelType;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setLevelType(int levelType) {
            this.levelType = levelType;
        }

        public void setOnlineNum(int onlineNum) {
            this.onlineNum = onlineNum;
        }
    }
}
