/*
 * Runs clock faces inside one activity. applyClockAction starts per-second Timer tasks for a given
 * code. applyClockTheme gives one of two analog clock views a dial drawable and three needle
 * drawables. showTime writes a time into whichever clock views the layout holds. Every Timer is
 * created through newTimer, which records it in timers so that onDestroy can cancel them all.
 * Views are looked up by id on each call, so these methods depend on the activity's layout already
 * being set.
 */
package app.clock;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Time;

import androidx.appcompat.widget.ClockTickerTimeRefresh;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.clockworking.CustomAnalogClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ClockActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Stays null until the first showTime call creates it. After that, showTime reuses the same
     * object, so the displayed time only moves if this public field is changed elsewhere.
     */
    public Time time;

    /**
     * Lists every Timer this activity has created, so that onDestroy can stop all of their
     * threads. It is touched only from newTimer and onDestroy.
     */
    private final List<Timer> timers = new ArrayList<>();

    /**
     * This is the only place a Timer is constructed. Routing creation through here keeps the
     * timers list complete; a Timer built any other way would outlive onDestroy.
     */
    private Timer newTimer() {
        Timer timer = new Timer();
        timers.add(timer);
        return timer;
    }

    public final void setBlackBackground() {
        // parseColor("#000000") gives opaque black (0xFF000000). If the current layout has no
        // ChangeBG view, findViewById returns null and this call throws a NullPointerException.
        findViewById(R.id.ChangeBG).setBackgroundColor(Color.parseColor("#000000"));

    }




    // Starts the tickers and, for some styles, sets up the selected clock face.
    public final void applyClockAction(int i) {
        CustomAnalogClock clock;
        // Each recognised code starts one or two one-second Timers and, for 168 and 169, also sets
        // a face on selectedClock. A code with no case falls out of the switch and changes
        // nothing. Calling again with the same code starts more timers instead of replacing the
        // old ones.
        switch (i) {

                                    case 166:
                 startClockTicker();
                // This path creates two Timers: the one inside startClockTicker and this
                // ClockFrameTask timer. Both fire immediately and then about once a second, each
                // on its own thread.
                newTimer().schedule(new ClockFrameTask(this), 0, 1000);
                return;
                                        case 167:
                 startClockTicker();
                return;
                                        case 168:
                startUiTicker();
                // The cast needs selectedClock to be a CustomAnalogClock in the current layout;
                // otherwise it throws ClassCastException, or NullPointerException if the view is
                // absent.
                clock = (CustomAnalogClock) findViewById(R.id.selectedClock);
                clock.setFace(this, R.drawable.tranpernt_dial, R.drawable.needle_hour2,
                        R.drawable.needle_minute2, R.drawable.needle_second2);

                clock.setAutoUpdate(true);
                return;
            case 161:
                // This is the only code here that runs ClockTickTask alone, with no other ticker
                // beside it.
                newTimer().schedule(new ClockTickTask(this), 0, 1000);

                return;
            case 163:
                startUiTicker();
                return;
            case 169:
                startUiTicker();
                clock = (CustomAnalogClock) findViewById(R.id.selectedClock);
                clock.setFace(this, R.drawable.tranpernt_dial, R.drawable.needle_led8_h,
                        R.drawable.needle_led8_m, R.drawable.needle_smart_sec_7);


                clock.setAutoUpdate(true);

                return;            case 170:
                newTimer().schedule(new ClockTickTask(this), 0, 1000);
                // Code 170 ends up with two timers, a ClockTickTask one and the ClockTimerTask one
                // from startClockTicker, both on a one-second period.
                startClockTicker();
                return;



        }
    }

    // Sets the dial and needle drawables of the analog clock for the given theme.
    public final void applyClockTheme(int i) {
        CustomAnalogClock clock;
        // Codes 121 and 126 to 129 target selectedClock; codes 136 to 161 target clock_view9. Any
        // other code returns at default without touching a view. Each case passes setFace a dial
        // drawable followed by three needle drawables, then calls setAutoUpdate(true).
        switch (i) {
            case 121:
                clock = (CustomAnalogClock) findViewById(R.id.selectedClock);
                clock.setFace(this, R.drawable.smart_2_2, R.drawable.needle_smart_hr_2,
                        R.drawable.needle_smart_min_2, R.drawable.sec_needle);
                clock.setAutoUpdate(true);

                return;
            case 136:
                // clock_view9 must exist in the current layout as a CustomAnalogClock. Otherwise
                // the cast or the setFace call fails, so a theme code must match the layout that
                // is showing.
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_4digits_dots_yellow, R.drawable.needle_anim_h,
                        R.drawable.needle_anim_m, R.drawable.needle_anim_s_red);
                clock.setAutoUpdate(true);

                return;
            case 137:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_3rd_layout_watch_frame, R.drawable.m_3_layout_watch_needle_h,
                        R.drawable.m_3rd_layout_watch_needle_m, R.drawable.m_3rd_layout_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 138:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_3rd_layout_2_watch_frame, R.drawable.m_3rd_layout_2_needle_h,
                        R.drawable.m_3rd_layout_2_needle_m, R.drawable.m_3rd_layout_2_needle_s);
                clock.setAutoUpdate(true);

                return;

            case 139:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_3rd_layout_3_watch_fram, R.drawable.m_3_layout_watch_needle_h,
                        R.drawable.m_3rd_layout_watch_needle_m, R.drawable.m_3rd_layout_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 140:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.mframe_1, R.drawable.needle_anim_h,
                        R.drawable.needle_anim_m, R.drawable.needle_anim_s_yellow);
                clock.setAutoUpdate(true);

                return;
            case 141:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_4digits_dots_blue, R.drawable.needle_anim_h,
                        R.drawable.needle_anim_m, R.drawable.needle_anim_s_red);
                clock.setAutoUpdate(true);

                return;
            case 142:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_4digits_dots_light_green, R.drawable.needle_anim_h,
                        R.drawable.needle_anim_m, R.drawable.needle_anim_s_red);
                clock.setAutoUpdate(true);

                return;
            case 143:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_4digits_dots_orange, R.drawable.needle_anim_h_6,
                        R.drawable.needle_anim_m_6, R.drawable.needle_anim_s_red);
                clock.setAutoUpdate(true);

                return;
            case 144:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_frame_roman, R.drawable.m_short_black_roman_needle_h,
                        R.drawable.m_short_roman_black_needle_m, R.drawable.m_roman_black_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 145:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_frame_white_5th, R.drawable.m_black_5th_watch_needle_h,
                        R.drawable.m_frame_5th_watch_needle_m, R.drawable.m_black_5th_watch_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 146:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_frame_6th_watch, R.drawable.m_6th_watch_needle_h,
                        R.drawable.m_6th_watch_needle_m, R.drawable.m_6th_watch_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 147:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_7th_watch_fram, R.drawable.m_7th_watch_needle_h,
                        R.drawable.m_7th_watch_needle_m, R.drawable.m_7th_watch_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 148:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_8th_watch_frame, R.drawable.m_8th_watch_needle_h,
                        R.drawable.m_8th_watch_needlem, R.drawable.m_8th_watch_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 149:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_9th_watch_frame, R.drawable.m_9th_wath_needle_h,
                        R.drawable.m_9th_watch_needle_m, R.drawable.m_9th_watch_needle_s);
                clock.setAutoUpdate(true);

                return;
            case 150:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_bg_anim_dial_25, R.drawable.needle_anim_h_7,
                        R.drawable.needle_anim_m_7, R.drawable.needle_anim_s_red);
                clock.setAutoUpdate(true);

                return;
            case 151:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_image_animated_9_1, R.drawable.m_needle_anim_h,
                        R.drawable.m_needle_anim_m, R.drawable.needle_second4);
                clock.setAutoUpdate(true);

                return;
            case 152:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_frame_white_second, R.drawable.m_white_stroke_needle_h,
                        R.drawable.m_white_stroke_needle_m, R.drawable.m_short_needle_red);
                clock.setAutoUpdate(true);

                return;
            case 153:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.m_frame_white_3rd, R.drawable.m_yellow_gradient_needle_h,
                        R.drawable.m_yellow_gradient_m, R.drawable.m_yellow_gradient_s);
                clock.setAutoUpdate(true);

                return;
            case 126:
                // The selectedClock cases reuse some dial drawables from the clock_view9 cases
                // (m_9th_watch_frame here, m_frame_6th_watch in case 129) with different needle
                // sets.
                clock = (CustomAnalogClock) findViewById(R.id.selectedClock);
                clock.setFace(this, R.drawable.m_9th_watch_frame, R.drawable.needle_smart_hr_7,
                        R.drawable.needle_smart_min_7, R.drawable.needle_smart_sec_7);
                clock.setAutoUpdate(true);

                return;
            case 127:
                clock = (CustomAnalogClock) findViewById(R.id.selectedClock);
                clock.setFace(this, R.drawable.bg_smart_dial_8, R.drawable.needle_smart_hr_8,
                        R.drawable.needle_smart_min_8, R.drawable.needle_smart_sec_8);
                clock.setAutoUpdate(true);
                return;
            case 128:
                clock = (CustomAnalogClock) findViewById(R.id.selectedClock);
                clock.setFace(this, R.drawable.m_4digits_dots_pink_gradient, R.drawable.needle_smart_hr_9,
                        R.drawable.needle_smart_min_9, R.drawable.needle_smart_sec_9);
                clock.setAutoUpdate(true);
                return;
            case 129:
                clock = (CustomAnalogClock) findViewById(R.id.selectedClock);
                clock.setFace(this, R.drawable.m_frame_6th_watch, R.drawable.needle_smart_hr_10,
                        R.drawable.needle_smart_min_10, R.drawable.needle_smart_sec_10);
                clock.setAutoUpdate(true);

                return;
            case 154:
                // From this case through 161, every case shares needle_anim_s_19 as its last
                // drawable. Cases 155 to 161 differ only in the dial drawable.
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_16, R.drawable.needle_h9_3,
                        R.drawable.needle_m9_3, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);

                return;
            case 155:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_19, R.drawable.mintues_needle,
                        R.drawable.hour_needle, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);
                return;
            case 156:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_20, R.drawable.mintues_needle,
                        R.drawable.hour_needle, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);
                return;
            case 157:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_17, R.drawable.mintues_needle,
                        R.drawable.hour_needle, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);
                return;
            case 158:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_13, R.drawable.mintues_needle,
                        R.drawable.hour_needle, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);
                return;
            case 159:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_14, R.drawable.mintues_needle,
                        R.drawable.hour_needle, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);
                return;
            case 160:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_15, R.drawable.mintues_needle,
                        R.drawable.hour_needle, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);
                return;
            case 161:
                clock = (CustomAnalogClock) findViewById(R.id.clock_view9);
                clock.setFace(this, R.drawable.ndial_18, R.drawable.mintues_needle,
                        R.drawable.hour_needle, R.drawable.needle_anim_s_19);
                clock.setAutoUpdate(true);
                return;



            // An unknown theme code leaves both clock views exactly as they were.
            default:
                return;
        }
    }

    /**
     * Each call creates a new Timer with its own background thread. It is kept and cancelled in
     * onDestroy; calling this twice gives two one-second tickers running side by side.
     */
    public final void startUiTicker() {
        // schedule(task, 0, 1000) runs the first tick at once and then repeats with a fixed delay
        // of 1000 ms. The delay is measured from the start of each run, so a slow run pushes the
        // later ticks back.
        newTimer().schedule(new TimerTask() {
            @Override
            public final void run() {
                // run() executes on the Timer's background thread. runOnUiThread posts the
                // runnable to the main thread's queue, because views may only be touched there.
                runOnUiThread(new ClockTickerTimeRefresh(ClockActivity.this, 3));
            }
        }, 0, 1000);
    }

    /**
     * This is the same pattern as startUiTicker, but it posts a ClockRunnable with argument 1. It
     * also starts a new Timer thread on every call, cancelled in onDestroy.
     */
    public final void startClockTicker() {
        // This uses the named ClockTimerTask rather than an anonymous task, but the Timer still
        // comes from newTimer and is cancelled in onDestroy.
        newTimer().schedule(new ClockTimerTask(this), 0, 1000);
    }

    /** The per-second ticker of startClockTicker; ClockRunnable reads its activity. */
    public static final class ClockTimerTask extends TimerTask {
        /**
         * Holds a strong reference to the activity for as long as the Timer keeps this task
         * scheduled, which is until onDestroy cancels it.
         */
        public final ClockActivity clockActivity;

        public ClockTimerTask(ClockActivity clockActivity) {
            this.clockActivity = clockActivity;
        }

        @Override
        public final void run() {
            // The runnable receives this task, not the activity, and is posted to the activity's
            // main thread.
            clockActivity.runOnUiThread(new ClockRunnable(this, 1));
        }
    }

    /** Shows the current time (this.time) on the clock views the current layout has. */
    public final void showTime() {
        // Creating the Time lazily in the device's current timezone means the first call shows
        // "now". Later calls skip this block and show whatever time already holds.
        if (time == null) {
            time = new Time(Time.getCurrentTimezone());
            time.setToNow();
        }
        // findViewById returns null when the layout has no such view, and instanceof is false for
        // null. Each missing view is therefore skipped rather than causing a crash.
        android.view.View text = findViewById(R.id.text_view_Time);
        // TextClock is a subclass of TextView, so it must be excluded explicitly. The format gives
        // 24-hour time with leading zeros: 9:05:07 PM becomes "21:05:07".
        if (text instanceof android.widget.TextView && !(text instanceof android.widget.TextClock)) {
            ((android.widget.TextView) text).setText(time.format("%H:%M:%S"));
        }
        // Both clock ids are tried, so a layout holding either clock view, both, or neither works.
        // toMillis(false) takes the daylight-saving flag from time's own fields rather than
        // ignoring it.
        for (int id : new int[]{R.id.selectedClock, R.id.clock_view9}) {
            android.view.View clock = findViewById(id);
            if (clock instanceof CustomAnalogClock) {
                ((CustomAnalogClock) clock).setTime(time.toMillis(false));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first so that the AppCompat setup and any saved state are
        // restored before the activity does anything else.
        super.onCreate(bundle);
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Timer.cancel stops each timer's thread and discards its scheduled tasks; a task already
        // running is allowed to finish. Without this loop the threads would keep posting runnables
        // for a destroyed activity.
        super.onDestroy();
        for (Timer timer : timers) {
            timer.cancel();
        }
        // Clearing the list drops the cancelled Timers. A later newTimer call therefore starts
        // from an empty list, and cancelled timers are not cancelled twice.
        timers.clear();


    }
}
