package com.google.android.material.datepicker;

import android.content.Intent;
import android.view.View;

import app.alarm.AlarmFragment;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm.CreateAlarmFrag;

/** The click handler several screens share; kind picks the screen. 9: the alarm list's add button. */
public final class s_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                AlarmFragment fragment = (AlarmFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), CreateAlarmFrag.class));
                break;
            }
            default:
                break;
        }
    }
}
