// Small replacement for the material-calendarview library (com.prolificinteractive), whose served
// 1.4.3 needs android.support classes that no registry serves. Written from this app's callers.
package com.prolificinteractive.materialcalendarview;

/** Chooses days (shouldDecorate) and styles them (decorate); added with MaterialCalendarView.addDecorator. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
