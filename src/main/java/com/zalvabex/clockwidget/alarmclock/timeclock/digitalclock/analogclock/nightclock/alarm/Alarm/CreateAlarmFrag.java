/*
 * Screen for creating an alarm. onCreate inflates the view binding, gets the activity's view
 * model, picks a starting alarm tone and shows its title, asks for exact-alarm permission where
 * needed, and wires a listener to each control. The start of the screen and each control change
 * log a Firebase Analytics event. A result from the ringtone picker comes back through
 * onActivityResult and replaces the tone and its label. The public fields hold the chosen tone,
 * the vibrate choice and the binding for other code to read.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.os.Build;
import android.provider.Settings;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.rmswitch.RMSwitch;

import androidx.appcompat.app.AppCompatActivity;

import ui.binding.FragmentCreateAlarmBinding;

import app.clock.ui.CancelClickListener;
import app.clock.ui.CloseClickListener;
import app.clock.ui.ToolbarClickListener;

import java.time.LocalTime;

import android.preference.PreferenceManager;

import viewmodel.CreateAlarmViewModel;

public class CreateAlarmFrag extends AppCompatActivity {

    /**
     * Starts false and is changed only by the vibrate switch observer, so it always matches the
     * switch's latest state.
     */
    public boolean vibrateEnabled = false;

    public Ringtone r;

    /**
     * Set in onCreate from the saved preference or the system default, then replaced in
     * onActivityResult when the picker returns a non-null URI.
     */
    public String ringtoneUri;
    public CreateAlarmViewModel viewModel;

    /**
     * Valid only between onCreate and onDestroy, which sets it back to null.
     */
    public FragmentCreateAlarmBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here. Other codes, and any result other than RESULT_OK,
        // leave the tone and its label unchanged.
        if(requestCode == 1) {
            if(resultCode == Activity.RESULT_OK){
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                // A null picked URI clears the label but keeps the previous ringtoneUri and r.
                if(uri != null){
                    r = RingtoneManager.getRingtone(this,uri);
                    String ringtoneName = r.getTitle(CreateAlarmFrag.this);
                    ringtoneUri = uri.toString();
                    if (ringtoneName != null || !ringtoneName.isEmpty() || !ringtoneName.equals("")){
                        binding.fragmentCreatealarmSetToneName.setText(ringtoneName);
                    }
                } else {
                    binding.fragmentCreatealarmSetToneName.setText("");
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentCreateAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(CreateAlarmViewModel.class);

        //Analytics
        Context context2 = CreateAlarmFrag.this;

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context2);
        Bundle bundle = new Bundle();
        String id2 = "CREATE_ALARM_ACTIVITY_START";
        String name2 = "CREATE_ALARM_ACTIVITY_START";
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id2);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name2);
        // The event name, item id and item name are the same string. Each control listener below
        // repeats this pattern with its own string.
        mFirebaseAnalytics.logEvent(name2, bundle);

        // If no tone was picked and no default alarm tone is set, getActualDefaultRingtoneUri
        // returns null and toString throws. The empty catch then leaves ringtoneUri and r null, so
        // a later save sees no tone URI.
        try {
            // The alarm sound picked in the alarm list or the settings replaces the system one.
            String picked = PreferenceManager.getDefaultSharedPreferences(this).getString("ALARM_TONE_URI", null);
            // A stored preference wins as is. Without one, the system default alarm URI is turned
            // into its string form so both cases are stored the same way.
            ringtoneUri = picked != null ? picked : RingtoneManager.getActualDefaultRingtoneUri(CreateAlarmFrag.this, RingtoneManager.TYPE_ALARM).toString();
            Uri uri = Uri.parse(ringtoneUri);
            r = RingtoneManager.getRingtone(CreateAlarmFrag.this, uri);
        } catch (Exception e) { }


        // If the tone could not be resolved above, r is null and the exception is caught, so the
        // label keeps its layout default.
        try {
            if(r.getTitle(CreateAlarmFrag.this) == null && r.getTitle(CreateAlarmFrag.this).equals("")){
                binding.fragmentCreatealarmSetToneName.setText("None");
            } else {
                binding.fragmentCreatealarmSetToneName.setText(r.getTitle(CreateAlarmFrag.this));
            }
        } catch (Exception e) { }

        // Exact alarms need the user's permission from Android 12 on; without it the system
        // settings page is opened so it can be granted.
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // canScheduleExactAlarms exists only from Android 12 (API 31), so the version check must
        // come first and short-circuits the call on older systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getPackageName())));
        }

        binding.ivCallback.setOnClickListener(new CloseClickListener(CreateAlarmFrag.this, 4));

        System.out.println((Object) null);

        // View.GONE removes the recurring options from the layout entirely, so they take no space
        // while repeating is off.
        binding.fragmentCreatealarmRecurring.setOnCheckedChangeListener((buttonView, isChecked) -> {

            Context context = CreateAlarmFrag.this;

            FirebaseAnalytics mFirebaseAnalytics2 = FirebaseAnalytics.getInstance(context);
            Bundle bundle2 = new Bundle();
            String id = "CREATE_ALARM_ACTIVITY_REPEAT_CHECKBOX";
            String name = "CREATE_ALARM_ACTIVITY_REPEAT_CHECKBOX";
            bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            mFirebaseAnalytics2.logEvent(name, bundle2);

            if(isChecked) {
                binding.fragmentCreatealarmRecurringOptions.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentCreatealarmRecurringOptions.setVisibility(View.GONE);
            }
        });

        binding.fragmentCreatealarmScheduleAlarm.setOnClickListener(new ToolbarClickListener(CreateAlarmFrag.this, 3));

        binding.fragmentCreatealarmCardSound.setOnClickListener(new CancelClickListener(CreateAlarmFrag.this, 6));


        // This observer both records the new state in vibrateEnabled and logs an analytics event
        // on every toggle.
        binding.fragmentCreatealarmVibrateSwitch.addSwitchObserver(new RMSwitch.RMSwitchObserver() {
            @Override
            public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {
                vibrateEnabled = isChecked;

                Context context = CreateAlarmFrag.this;

                //Analytics
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                String id = "CREATE_ALARM_ACTIVITY_VIBRATE_SWITCH_BUTTON";
                String name = "CREATE_ALARM_ACTIVITY_VIBRATE_SWITCH_BUTTON";
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
                mFirebaseAnalytics.logEvent(name, bundle);
            }
        });

        // The time picker fires this on each change of hour or minute, so scrolling through
        // several minutes logs several events.
        binding.fragmentCreatealarmTimePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {


        LocalTime.of(view.getHour(), view.getMinute());

            Context context = CreateAlarmFrag.this;

            FirebaseAnalytics mFirebaseAnalytics3 = FirebaseAnalytics.getInstance(context);
            Bundle bundle3 = new Bundle();
            String id3 = "CREATE_ALARM_ACTIVITY_TIME_PICKER_BUTTON";
            String name3 = "CREATE_ALARM_ACTIVITY_TIME_PICKER_BUTTON";
            bundle3.putString(FirebaseAnalytics.Param.ITEM_ID, id3);
            bundle3.putString(FirebaseAnalytics.Param.ITEM_NAME, name3);
            mFirebaseAnalytics3.logEvent(name3, bundle3);
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the binding after super.onDestroy drops this activity's references to the
        // inflated view hierarchy.
        binding = null;
    }

}
