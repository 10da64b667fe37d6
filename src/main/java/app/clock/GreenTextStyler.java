/*
 * Colors today's date green in a MaterialCalendarView, because shouldDecorate returns true only
 * for the day equal to CalendarDay.today().
 */
package app.clock;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class GreenTextStyler implements DayViewDecorator {
    @Override
    public void decorate(DayViewFacade builder) {
        builder.addSpan(new ForegroundColorSpan(Color.GREEN));
    }

    @Override
    public boolean shouldDecorate(CalendarDay registry) {
        // Today is read on every call, so the highlight follows the current date.
        CalendarDay current = CalendarDay.today();
        return current != null && current.equals(registry);
    }
}
