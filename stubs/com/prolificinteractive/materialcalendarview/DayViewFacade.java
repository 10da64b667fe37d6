// Small replacement for the material-calendarview library (com.prolificinteractive), whose served
// 1.4.3 needs android.support classes that no registry serves. Written from this app's callers.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/** What a DayViewDecorator may change on the days it chose: spans over the day's number. */
public final class DayViewFacade {
    private final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    /** Adds a text span (e.g. a ForegroundColorSpan) over the day's number. */
    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }

    List<Object> getSpans() {
        return spans;
    }
}
