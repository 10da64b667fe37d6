/*
 * Holds direct references to one alarm row's views, copied out of its AlarmItemBinding.
 * AlarmAdapter uses them to fill and wire the row on each bind without looking the views up again.
 * The root LinearLayout is both the holder's item view and the target for row clicks.
 */
package app.alarm.ui;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.rmswitch.RMSwitch;

import databinding.AlarmItemBinding;

public final class AlarmViewHolder extends RecyclerView.ViewHolder {

    public TextView timeView;

    public TextView dayView;
    public TextView recurringDaysView;
    public TextView titleView;
    public ImageView recurringIcon;
    public RMSwitch enabledSwitch;
    public ImageButton deleteButton;
    public LinearLayout root;

    public AlarmViewHolder(AlarmItemBinding binding) {
        // The binding root becomes itemView, which RecyclerView recycles together with these
        // references.
        super(binding.root);

        this.timeView = binding.alarmTime;
        this.dayView = binding.alarmDay;
        this.recurringDaysView = binding.alarmRecurringDays;
        this.titleView = binding.alarmTitle;
        this.recurringIcon = binding.alarmRecurring;
        this.enabledSwitch = binding.switchAlarmStarted;
        this.deleteButton = binding.alarmDelete;
        this.root = binding.root;
    }
}
