/*
 * A text view that, once when it is built, shows today's date in the device's current time zone
 * and default locale.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateView extends AppCompatTextView {
    public DateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The pattern gives the abbreviated weekday, a comma, the unpadded day of month and the
        // full month name, then a trailing space.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMMM ");
        Date time = Calendar.getInstance().getTime();
        setText(simpleDateFormat.format(time));
    }
}
