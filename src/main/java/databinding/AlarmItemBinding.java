/*
 * Bundles the views of one alarm row, all passed in by the caller: root, day, delete button,
 * recurring icon and days, time, title and an on/off switch. getRoot returns the same object as
 * the public root field.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rm.rmswitch.RMSwitch;

/** One row of the alarm list (layout alarm_item). */
public final class AlarmItemBinding {
    public final LinearLayout root;
    public final TextView alarmDay;
    public final ImageButton alarmDelete;
    public final ImageView alarmRecurring;
    public final TextView alarmRecurringDays;
    public final TextView alarmTime;
    public final TextView alarmTitle;
    /**
     * A third-party RMSwitch rather than a platform Switch, so its listeners follow that library's
     * API.
     */
    public final RMSwitch switchAlarmStarted;

    public AlarmItemBinding(LinearLayout root, TextView alarmDay, ImageButton alarmDelete, ImageView alarmRecurring,
                            TextView alarmRecurringDays, TextView alarmTime, TextView alarmTitle,
                            RMSwitch switchAlarmStarted) {
        this.root = root;
        this.alarmDay = alarmDay;
        this.alarmDelete = alarmDelete;
        this.alarmRecurring = alarmRecurring;
        this.alarmRecurringDays = alarmRecurringDays;
        this.alarmTime = alarmTime;
        this.alarmTitle = alarmTitle;
        this.switchAlarmStarted = switchAlarmStarted;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
