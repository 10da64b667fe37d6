/*
 * Dialog button handler that takes the text of the checked radio button as a pattern, saves it
 * under DATE_FORMET and applies it to the settings preview at once. The group and the view must
 * come from the same dialog, because the checked id is looked up in that view.
 */
package app.clock;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;

public final class DateFormatDialogListener implements DialogInterface.OnClickListener {
	public final DigitalClockSettingActivity activity;
	public final RadioGroup group;
	public final View view;
	
	// Constructor
	public DateFormatDialogListener(DigitalClockSettingActivity activity, RadioGroup group, View view) {
		this.activity = activity;
		this.group = group;
		this.view = view;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Assumes a button is checked; with none the id is -1 and no button is found in the view.
		int id = this.group.getCheckedRadioButtonId();
		RadioButton radioButton = (RadioButton) this.view.findViewById(id);
		String value = radioButton.getText().toString();
		Context context = this.activity.getBaseContext();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "value");
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putString("DATE_FORMET", value);
		editor.apply();
		// The saved text becomes the 12-hour pattern of the clock view and is also shown as the
		// label, so both show the same string.
		this.activity.views.clockTextTime.setFormat12Hour(value);
		this.activity.views.textViewLabel.setText(value);
	}
}
