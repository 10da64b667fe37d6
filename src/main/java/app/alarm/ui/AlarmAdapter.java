/*
 * Feeds a list of alarms into a RecyclerView. onCreateViewHolder inflates a row and collects its
 * views into a binding, throwing if any view is missing. onBindViewHolder fills that row from the
 * Alarm at the position and wires its switch, delete button and row click to the fragment host.
 * Each bind also shows or hides the empty-list label.
 */
package app.alarm.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.callback.AlarmFragmentHost;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;

import app.clock.ui.DialogButtonClickListener;
import app.clock.ui.LockScreenButtonListener;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.rm.rmswitch.RMSwitch;

import databinding.AlarmItemBinding;

import util.Utils;

import viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class AlarmAdapter extends
        RecyclerView.Adapter {

    /**
     * Keeps only the binding of the most recently inflated row, because each onCreateViewHolder
     * call overwrites it.
     */
    public AlarmItemBinding binding;
    /**
     * Read by position on every bind, and empty at first, so the item count stays zero until
     * alarms are put into it.
     */
    public List<Alarm> items = new ArrayList<>();
    public AlarmFragmentHost listener;
    public TextView emptyView;

    public AlarmAdapter(AlarmFragmentHost listener, TextView emptyView) {
        this.listener = listener;
        this.emptyView = emptyView;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlarmViewHolder vHolder = (AlarmViewHolder) holder;
        Alarm s = items.get(position);
        AlarmFragmentHost itemListener = this.listener;

        // Pads both fields to two digits, e.g. hour 7 and minute 5 give "07:05".
        String time = String.format("%02d:%02d", Integer.valueOf(s.hour), Integer.valueOf(s.minute));
        vHolder.timeView.setText(time);
        vHolder.enabledSwitch.setChecked(s.started);
        // A recurring alarm shows the repeat icon and its day text, while a one-off alarm shows
        // the other icon and the fixed label "Once off".
        if (s.recurring) {
            vHolder.recurringIcon.setImageResource(R.drawable.ic_alarm_repeat);
            vHolder.recurringDaysView.setText(s.getRecurringDaysText());
        } else {
            vHolder.recurringIcon.setImageResource(R.drawable.ic_looks_one_black_24dp);
            vHolder.recurringDaysView.setText("Once off");
        }
        // An empty or missing title falls back to "My Alarm".
        if (s.title != null && !s.title.isEmpty()) {
            vHolder.titleView.setText(s.title);
        } else {
            vHolder.titleView.setText("My Alarm");
        }
        // For a recurring alarm dayView repeats the recurring-days text; a one-off alarm gets a
        // label that Utils.getDayLabel computes from its hour and minute.
        if (s.recurring) {
            vHolder.dayView.setText(s.getRecurringDaysText());
        } else {
            vHolder.dayView.setText(Utils.getDayLabel(s.hour, s.minute));
        }
        // Rows are recycled, so observers left from an alarm this row showed earlier are removed
        // first; otherwise a toggle would also act on that old alarm.
        vHolder.enabledSwitch.removeSwitchObservers();
        // New listeners are made on each bind so that each one captures the current alarm s rather
        // than one from an earlier use of this row.
        vHolder.enabledSwitch.addSwitchObserver(new AlarmSwitchListener(s, itemListener));
        vHolder.deleteButton.setOnClickListener(new DialogButtonClickListener(itemListener, 3, s));
        vHolder.root.setOnClickListener(new LockScreenButtonListener(itemListener, 2, s));

        // Binding only happens with at least one item; AlarmFragment shows the label again when
        // the list becomes empty and nothing binds.
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated without attaching it to parent, because RecyclerView attaches rows
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alarm_item, parent, false);

        // id follows the view being looked up, so when a lookup returns null the exception below
        // names exactly that missing view.
        int id = R.id.alarm_day;
        TextView alarmDay = (TextView) ViewBindings.findChildViewById(itemView, R.id.alarm_day);
        if (alarmDay != null) {
            id = R.id.alarm_delete;
            ImageButton alarmDelete = (ImageButton) ViewBindings.findChildViewById(itemView, R.id.alarm_delete);
            if (alarmDelete != null) {
                id = R.id.alarm_recurring;
                ImageView alarmRecurring = (ImageView) ViewBindings.findChildViewById(itemView, R.id.alarm_recurring);
                if (alarmRecurring != null) {
                    id = R.id.alarm_recurringDays;
                    TextView alarmRecurringDays = (TextView) ViewBindings.findChildViewById(itemView, R.id.alarm_recurringDays);
                    if (alarmRecurringDays != null) {
                        id = R.id.alarm_time;
                        TextView alarmTime = (TextView) ViewBindings.findChildViewById(itemView, R.id.alarm_time);
                        if (alarmTime != null) {
                            id = R.id.alarm_title;
                            TextView alarmTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.alarm_title);
                            if (alarmTitle != null) {
                                id = R.id.switch_alarm_started;
                                RMSwitch switchAlarmStarted = (RMSwitch) ViewBindings.findChildViewById(itemView, R.id.switch_alarm_started);
                                if (switchAlarmStarted != null) {
                                    // Reached only when all seven child views exist; the root is
                                    // cast to LinearLayout, so the layout's root must be one.
                                    binding = new AlarmItemBinding((LinearLayout) itemView, alarmDay, alarmDelete,
                                            alarmRecurring, alarmRecurringDays, alarmTime, alarmTitle, switchAlarmStarted);
                                    return new AlarmViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking alarm_delete fails with the resource name of that id.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
