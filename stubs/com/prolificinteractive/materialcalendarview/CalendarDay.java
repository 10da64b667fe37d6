// Small replacement for the material-calendarview library (com.prolificinteractive), whose served
// 1.4.3 needs android.support classes that no registry serves. Written from this app's callers
// (RedTextStyler, GreenTextStyler and the calendar decorators), with only the members they use.
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;

/** A day of the calendar. getMonth() is 1 (January) to 12 (December). */
public final class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Today, in the device's time zone. */
    public static CalendarDay today() {
        Calendar now = Calendar.getInstance();
        return new CalendarDay(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    /** 1 (January) to 12 (December). */
    public int getMonth() {
        return month;
    }

    /** Day of the month, 1 to 31. */
    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
