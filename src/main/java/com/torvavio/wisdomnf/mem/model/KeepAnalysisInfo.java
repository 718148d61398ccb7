/*
 * Holds three series of keep values for charts: by month, by week and by day, each as its own list
 * of bean rows. Each row pairs a keep number with a time label. Month and day rows also carry a
 * second label, time_str, while week rows have only time. Neither the class nor its nested beans
 * implements Serializable, unlike most models in this package.
 */
package com.torvavio.wisdomnf.mem.model;

import java.util.List;

public class KeepAnalysisInfo {
    /**
     * monthKeepList : [{"keep":4,"time":"01月","time_str":"1月"},{"keep":8,"time":"02月","time_str":"2月"},{"keep":24,"time":"03月","time_str":"3月"},{"keep":8,"time":"04月","time_str":"4月"},{"keep":8,"time":"05月","time_str":"5月"},{"keep":4,"time":"06月","time_str":"6月"},{"keep":19,"time":"07月","time_str":"7月"},{"keep":23,"time":"08月","time_str":"8月"},{"keep":0,"time":"09月","time_str":"9月"},{"keep":2,"time":"10月","time_str":"10月"},{"keep":4,"time":"11月","time_str":"11月"},{"keep":1,"time":"12月","time_str":"12月"}]
     * weekKeepList : [{"keep":2,"time":"第一周"},{"keep":0,"time":"第二周"},{"keep":7,"time":"第三周"},{"keep":4,"time":"第四周"},{"keep":7,"time":"第五周"},{"keep":8,"time":"第六周"},{"keep":13,"time":"第七周"},{"keep":0,"time":"第八周"},{"keep":0,"time":"第九周"},{"keep":5,"time":"第十周"},{"keep":9,"time":"第十一周"},{"keep":12,"time":"第十二周"},{"keep":4,"time":"第十三周"},{"keep":11,"time":"第十四周"},{"keep":6,"time":"第十五周"},{"keep":4,"time":"第十六周"},{"keep":0,"time":"第十七周"},{"keep":9,"time":"第十八周"},{"keep":0,"time":"第十九周"},{"keep":12,"time":"第二十周"},{"keep":0,"time":"第二十一周"},{"keep":0,"time":"第二十二周"},{"keep":15,"time":"第二十三周"},{"keep":0,"time":"第二十四周"},{"keep":0,"time":"第二十五周"},{"keep":0,"time":"第二十六周"},{"keep":0,"time":"第二十七周"},{"keep":0,"time":"第二十八周"},{"keep":0,"time":"第二十九周"},{"keep":0,"time":"第三十周"},{"keep":3,"time":"第三十一周"},{"keep":0,"time":"第三十二周"},{"keep":4,"time":"第三十三周"},{"keep":14,"time":"第三十四周"},{"keep":27,"time":"第三十五周"},{"keep":6,"time":"第三十六周"},{"keep":0,"time":"第三十七周"},{"keep":7,"time":"第三十八周"},{"keep":13,"time":"第三十九周"},{"keep":7,"time":"第四十周"},{"keep":6,"time":"第四十一周"},{"keep":7,"time":"第四十二周"},{"keep":5,"time":"第四十三周"},{"keep":12,"time":"第四十四周"},{"keep":3,"time":"第四十五周"},{"keep":11,"time":"第四十六周"},{"keep":13,"time":"第四十七周"},{"keep":4,"time":"第四十八周"},{"keep":13,"time":"第四十九周"},{"keep":3,"time":"第五十周"},{"keep":0,"time":"第五十一周"},{"keep":13,"time":"第五十二周"},{"keep":5,"time":"第五十三周"}]
     * dayKeepList : [{"keep":0,"time":"16","time_str":"2月16日 周二"},{"keep":0,"time":"17","time_str":"2月17日 周三"},{"keep":0,"time":"18","time_str":"2月18日 周四"},{"keep":0,"time":"19","time_str":"2月19日 周五"},{"keep":0,"time":"20","time_str":"2月20日 周六"},{"keep":1,"time":"21","time_str":"2月21日 周日"},{"keep":0,"time":"22","time_str":"2月22日 周一"},{"keep":0,"time":"23","time_str":"2月23日 周二"},{"keep":0,"time":"24","time_str":"2月24日 周三"},{"keep":6,"time":"25","time_str":"2月25日 周四"},{"keep":0,"time":"26","time_str":"2月26日 周五"},{"keep":1,"time":"27","time_str":"2月27日 周六"},{"keep":0,"time":"28","time_str":"2月28日 周日"},{"keep":0,"time":"29","time_str":"2月29日 周一"},{"keep":0,"time":"30","time_str":"2月30日 周二"},{"keep":0,"time":"31","time_str":"2月31日 周三"},{"keep":0,"time":"32","time_str":"2月32日 周四"},{"keep":0,"time":"33","time_str":"2月33日 周五"},{"keep":0,"time":"34","time_str":"2月34日 周六"},{"keep":0,"time":"35","time_str":"2月35日 周日"}]
     */

    private List<MonthKeepListBean> monthKeepList;
    /**
     * Each list stays null until set and is stored as given, so a series must be checked for null
     * before it is read.
     */
    private List<WeekKeepListBean> weekKeepList;
    private List<DayKeepListBean> dayKeepList;

    public List<MonthKeepListBean> getMonthKeepList() {
        return monthKeepList;
    }

    public List<WeekKeepListBean> getWeekKeepList() {
        return weekKeepList;
    }

    public List<DayKeepListBean> getDayKeepList() {
        return dayKeepList;
    }

    public void setMonthKeepList(List<MonthKeepListBean> monthKeepList) {
        this.monthKeepList = monthKeepList;
    }

    public void setWeekKeepList(List<WeekKeepListBean> weekKeepList) {
        this.weekKeepList = weekKeepList;
    }

    public void setDayKeepList(List<DayKeepListBean> dayKeepList) {
        this.dayKeepList = dayKeepList;
    }

    /**
     * Month row. time and time_str are two separate text labels, and the class does not check that
     * they agree.
     */
    public static class MonthKeepListBean {
        /**
         * keep : 4
         * time : 01月
         * time_str : 1月
         */

        private double keep;
        private String time;
        private String time_str;

        /**
         * keep is a double even though the sample values are whole numbers, so a fractional keep
         * is preserved; code that shows it as an integer must round or truncate it.
         */
        public double getKeep() {
            return keep;
        }

        public String getTime() {
            return time;
        }

        public String getTime_str() {
            return time_str;
        }

        public void setKeep(double keep) {
            this.keep = keep;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTime_str(String time_str) {
            this.time_str = time_str;
        }
    }

    /**
     * Week row, with no time_str. Code shared across the three series can read only keep and time
     * from every row.
     */
    public static class WeekKeepListBean {
        /**
         * keep : 2
         * time : 第一周
         */

        private double keep;
        private String time;

        public double getKeep() {
            return keep;
        }

        public String getTime() {
            return time;
        }

        public void setKeep(double keep) {
            this.keep = keep;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Day row. time is a short text key and time_str a longer label; both are plain Strings, so
     * sorting by time is textual and "9" sorts after "35".
     */
    public static class DayKeepListBean {
        /**
         * keep : 0
         * time : 16
         * time_str : 2月16日 周二
         */

        private double keep;
        /**
         * The three bean types share no common type, so each list must be handled on its own even
         * where the fields match.
         */
        private String time;
        private String time_str;

        public double getKeep() {
            return keep;
        }

        public String getTime() {
            return time;
        }

        public String getTime_str() {
            return time_str;
        }

        public void setKeep(double keep) {
            this.keep = keep;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTime_str(String time_str) {
            this.time_str = time_str;
        }
    }
}
