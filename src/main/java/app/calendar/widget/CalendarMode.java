/*
 * Two calendar modes, each fixing how many rows one page holds.
 */
package app.calendar.widget;

public enum CalendarMode {
    MONTHS(6),
    WEEKS(1);
    public final int rowCount;

    private CalendarMode(final int rowCount) {
        this.rowCount = rowCount;
    }
}
