// Stand-in for com.haibin.calendarview.Calendar (CalendarView 3.7.x): the day model, written from the app's calls.
package com.haibin.calendarview;

public class Calendar implements java.io.Serializable {
    int year;
    int month;
    int day;
    int week;
    boolean currentMonth;
    boolean currentDay;

    Calendar() {
    }

    Calendar(java.util.Calendar c, int shownMonth) {
        year = c.get(java.util.Calendar.YEAR);
        month = c.get(java.util.Calendar.MONTH) + 1;
        day = c.get(java.util.Calendar.DAY_OF_MONTH);
        week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        currentMonth = month == shownMonth;
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDay = year == now.get(java.util.Calendar.YEAR) && c.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR);
    }

    static java.util.Calendar of(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    /**
     * Only checks for positive fields; the library also requires a month of at most 12, a day of
     * at most 31 and a year from 1900 to 2099.
     */
    public boolean isAvailable() {
        return year > 0 && month > 0 && day > 0;
    }

    public long getTimeInMillis() {
        return of(year, month, day).getTimeInMillis();
    }

    @Override
    public String toString() {
        return String.valueOf(key());
    }
}
