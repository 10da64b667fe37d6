/*
 * Switch handler that saves the 24-hour choice under HOUR_24_FORMET and then rebuilds the preview
 * subtitle through the activity's formatHour.
 */
package app.clock;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;

public final class HourFormatToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final DigitalClockSettingActivity activity;
	public final int position;
	
	// Constructor
	public HourFormatToggleListener(DigitalClockSettingActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton button, boolean newValue) {
		DigitalClockSettingActivity activity = this.activity;
		int position = this.position;
		// apply() updates the in-memory preferences before formatHour runs, so any read of the
		// flag there already sees the new value. The position is passed as its decimal string; for
		// example, 3 becomes "3".
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();
		editor.putBoolean("HOUR_24_FORMET", newValue);
		editor.apply();
		activity.views.textViewSubtitle.setText(activity.formatHour("" + position));
	}
	
}
