/*
 * Switch handler that stores the show-seconds choice under SHOW_SECOND and shows or hides the
 * preview's clockTextTwo view to match.
 */
package app.clock;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;

public final class SecondsToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final DigitalClockSettingActivity activity;
	
	// Constructor
	public SecondsToggleListener(DigitalClockSettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton pref, boolean newValue) {
		DigitalClockSettingActivity activity = this.activity;
		SharedPreferences.Editor editor;
		// Both branches store the same boolean and differ only in visibility. INVISIBLE keeps the
		// view's layout space, so the rest of the preview does not shift when it is turned off.
		if (newValue) {
			editor = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();
			editor.putBoolean("SHOW_SECOND", newValue);
			editor.apply();
			activity.views.clockTextTwo.setVisibility(View.VISIBLE);
		} else {
			editor = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();
			editor.putBoolean("SHOW_SECOND", newValue);
			editor.apply();
			activity.views.clockTextTwo.setVisibility(View.INVISIBLE);
		}
	}
}
