/*
 * Colors the first day of every month red in a MaterialCalendarView.
 */
package app.clock;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class RedTextStyler implements DayViewDecorator {
    /**
     * RestrictedApi lint warnings are suppressed for this method only.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void decorate(DayViewFacade builder) {
        builder.addSpan(new ForegroundColorSpan(Color.RED));
    }

    /**
     * Returns true when getDay() is 1, so the 1st of any month and year is styled while days 2 to
     * 31 are not.
     */
    @Override
    public boolean shouldDecorate(CalendarDay registry) {
        // Only the given day's own field is read.
        return registry.getDay() == 1;
    }
}
