/*
 * Switch handler that saves the leading-zero choice under SHOW_ZERO and then rebuilds the preview
 * subtitle through formatHour.
 */
package app.clock;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;

public final class ZeroToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final DigitalClockSettingActivity activity;
	public final int position;
	
	// Constructor
	public ZeroToggleListener(DigitalClockSettingActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton p, boolean newValue) {
		DigitalClockSettingActivity activity = this.activity;
		int position = this.position;
		// The write is applied before formatHour is called. The stored position is passed as its
		// decimal string.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();
		editor.putBoolean("SHOW_ZERO", newValue);
		editor.apply();
		activity.views.textViewSubtitle.setText(activity.formatHour("" + position));
	}
}
