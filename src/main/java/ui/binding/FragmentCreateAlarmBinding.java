/*
 * Inflates fragment_create_alarm and resolves its sixteen views once: the ivCallback image, time
 * picker and title field, then the recurring check box with its options layout and seven day
 * boxes. It also resolves the sound card, tone name, vibrate switch and schedule button.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.rm.rmswitch.RMSwitch;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** The create-alarm screen's views (layout fragment_create_alarm). */
public final class FragmentCreateAlarmBinding {
    /**
     * A ScrollView can hold only one direct child, so every lookup below goes through that single
     * child.
     */
    public final ScrollView rootView;
    public final ImageView ivCallback;
    public final TimePicker fragmentCreatealarmTimePicker;
    /**
     * Bound to the id fragment_createalarm_title, not to an id named after the field.
     */
    public final EditText titleInput;
    public final CheckBox fragmentCreatealarmRecurring;
    public final LinearLayout fragmentCreatealarmRecurringOptions;
    /**
     * The day boxes run Monday to Sunday, each bound to a fragment_createalarm_check id ending in
     * the day's three-letter abbreviation.
     */
    public final CheckBox mondayCheck;
    public final CheckBox tuesdayCheck;
    public final CheckBox wednesdayCheck;
    public final CheckBox thursdayCheck;
    public final CheckBox fridayCheck;
    public final CheckBox saturdayCheck;
    public final CheckBox sundayCheck;
    /**
     * A plain View found by fragment_createalarm_card_sound; only View members are available
     * without a cast.
     */
    public final View fragmentCreatealarmCardSound;
    public final TextView fragmentCreatealarmSetToneName;
    public final RMSwitch fragmentCreatealarmVibrateSwitch;
    public final Button fragmentCreatealarmScheduleAlarm;

    /**
     * Each field comes from ViewBindings.findChildViewById, which never matches the ScrollView
     * itself. An id absent from this layout leaves its field null instead of failing here.
     */
    private FragmentCreateAlarmBinding(ScrollView rootView) {
        this.rootView = rootView;
        ivCallback = ViewBindings.findChildViewById(rootView, R.id.ivCallback);
        fragmentCreatealarmTimePicker = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_timePicker);
        titleInput = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_title);
        fragmentCreatealarmRecurring = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_recurring);
        fragmentCreatealarmRecurringOptions = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_recurring_options);
        mondayCheck = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_checkMon);
        tuesdayCheck = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_checkTue);
        wednesdayCheck = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_checkWed);
        thursdayCheck = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_checkThu);
        fridayCheck = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_checkFri);
        saturdayCheck = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_checkSat);
        sundayCheck = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_checkSun);
        fragmentCreatealarmCardSound = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_card_sound);
        fragmentCreatealarmSetToneName = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_setToneName);
        fragmentCreatealarmVibrateSwitch = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_vibrate_switch);
        fragmentCreatealarmScheduleAlarm = ViewBindings.findChildViewById(rootView, R.id.fragment_createalarm_scheduleAlarm);
    }

    public static FragmentCreateAlarmBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached; the layout's root must be a ScrollView, or
        // the cast throws.
        return new FragmentCreateAlarmBinding((ScrollView) inflater.inflate(R.layout.fragment_create_alarm, null, false));
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
