/*
 * Saves the vertical placement of the digital clock, as chosen in a radio group, into the default
 * shared preferences under DIGITAL_CLOCK_POSITION. Each selection writes one string value, and the
 * activity is used only for its base context.
 */
package app.clock;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

public final class ClockPositionListener implements RadioGroup.OnCheckedChangeListener {
	
	public final DigitalClockSettingActivity activity;
	
	// Constructor
	public ClockPositionListener(DigitalClockSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCheckedChanged(RadioGroup group, int id) {
		DigitalClockSettingActivity activity = this.activity;
		// The nested checks map the bottom, center and top ids to their own values; any other id
		// writes nothing and leaves the stored position as it was.
		if (id != R.id.bottom) {
			if (id != R.id.center) {
				if (id == R.id.top) {
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();
					editor.putString("DIGITAL_CLOCK_POSITION", "DIGITAL_CLOCK_POSITION_TOP");
					// apply() updates the in-memory preferences at once and persists in the
					// background, so a later read of the default preferences already sees the new
					// position.
					editor.apply();
				}
			} else {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();
				editor.putString("DIGITAL_CLOCK_POSITION", "DIGITAL_CLOCK_POSITION_CENTER");
				editor.apply();
			}
		} else {
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();
			editor.putString("DIGITAL_CLOCK_POSITION", "DIGITAL_CLOCK_POSITION_BOTTOM");
			editor.apply();
		}
	}
}
