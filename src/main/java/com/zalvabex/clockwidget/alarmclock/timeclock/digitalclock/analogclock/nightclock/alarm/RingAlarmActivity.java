/*
 * Full-screen ringing screen for an alarm, shown over the lock screen and able to turn the screen
 * on. onCreate inflates the layout, binds its four required views, reads the Alarm passed in the
 * launching intent and wires the buttons. Snooze reschedules the alarm five minutes ahead and
 * stops AlarmService, while dismiss is handed to a ClockClickListener. The clock image rocks
 * continuously while the screen is open, and onDestroy undoes the lock-screen settings.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import binding.ActivityRingBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service.AlarmService;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ClockClickListener;

import java.util.Calendar;

import app.alarm.dao.AlarmDao;
import viewmodel.AlarmViewModel;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.model.Alarm;
import viewbinding.ViewBindings;

public class RingAlarmActivity extends AppCompatActivity
{
//  Variables
    public ActivityRingBinding binding;

    public Alarm alarm;
    public AlarmDao alarmDao;
    public AlarmViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.activity_ring, null, false);

        // Each required view is looked up by hand, with i set to its id just before the lookup, so
        // if any lookup is null the code falls through to the end and the exception names that
        // first missing view.
        int i = R.id.img_ring_clock;
        ImageView img_ring_clockView = (ImageView) ViewBindings.findChildViewById(root, R.id.img_ring_clock);
        if (img_ring_clockView != null)
        {
            ConstraintLayout _rootView = (ConstraintLayout) root;
            i = R.id.ring_dismiss;
            Button ring_dismissView = (Button) ViewBindings.findChildViewById(root, R.id.ring_dismiss);
            if (ring_dismissView != null)
            {
                i = R.id.ring_snooze;
                Button ring_snoozeView = (Button) ViewBindings.findChildViewById(root, R.id.ring_snooze);
                if (ring_snoozeView != null)
                {
                    i = R.id.textView;
                    TextView textViewView = (TextView) ViewBindings.findChildViewById(root, R.id.textView);
                    if (textViewView != null)
                    {
                        binding = new ActivityRingBinding(_rootView, img_ring_clockView, _rootView, ring_dismissView, ring_snoozeView, textViewView);
                        setContentView(_rootView);

                        Animation animFade = AnimationUtils.loadAnimation(RingAlarmActivity.this, R.anim.fadee_outtt);

                        // From API 27 the activity methods replace the window flags; older
                        // releases also get FLAG_KEEP_SCREEN_ON, so the display stays lit while
                        // the alarm rings.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                        {
                            setShowWhenLocked(true);
                            setTurnScreenOn(true);
                        }
                        else
                        {
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

                        }

                        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
                        alarmDao = com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.AlarmDB.getInstance(getApplication()).alarmDao();
                        // The alarm arrives serialized inside a nested bundle; if either is
                        // absent, alarm stays null and snooze only stops the service.
                        Bundle b = getIntent().getBundleExtra(getString(R.string.bundle_alarm_obj));
                        if (b != null)
                        {
                            alarm = (Alarm) b.getSerializable(getString(R.string.arg_alarm_obj));
                        }

                        ((Button) binding.ringSnooze).setOnClickListener(view1 ->
                        {
                            // Snooze time is now plus five minutes, with Calendar rolling over
                            // hours and days: at 23:58 it yields hour 0, minute 3.
                            Calendar o = Calendar.getInstance();
                            o.setTimeInMillis(System.currentTimeMillis());
                            o.add(Calendar.MINUTE, 5);
                            if (alarm != null)
                            {
                                alarm.hour = o.get(Calendar.HOUR_OF_DAY);
                                alarm.minute = o.get(Calendar.MINUTE);
                                alarm.title = "Snooze " + alarm.title;
                                // A recurring alarm keeps its daily schedule: the snooze rings
                                // once under a request code of its own.
                                if (alarm.recurring)
                                {
                                    alarm.recurring = false;
                                    // Example: id 7 becomes -8 and id 0 becomes -1, so any
                                    // non-negative id maps to a negative one; applying the formula
                                    // again gives back the original.
                                    alarm.alarmId = -alarm.alarmId - 1;
                                }
                                // The application context is passed because this activity finishes
                                // right after scheduling.
                                alarm.schedule(getApplicationContext());
                            }

                            // Stops AlarmService through an explicit intent before closing; this
                            // runs even when no alarm was passed in.
                            Intent intent = new Intent(getApplicationContext(), com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Service.AlarmService.class);
                            getApplicationContext().stopService(intent);
                            finish();
                        });

                        ((Button) binding.ringDismiss).setOnClickListener(new ClockClickListener(RingAlarmActivity.this, 4));

                        // Keyframes 0, 30, 0, -30, 0 degrees over 800 ms swing the clock image
                        // right, then left, and back; INFINITE repeats it indefinitely.
                        ObjectAnimator rotate = ObjectAnimator.ofFloat((ImageView) binding.imgRingClock, "rotation", 0f, 30f, 0f, -30f, 0f);
                        rotate.setRepeatCount(Animation.INFINITE);
                        rotate.setDuration(800);
                        rotate.start();
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Any exception while resetting the lock-screen settings is swallowed so that destruction
        // completes.
        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            {
                setShowWhenLocked(false);
                setTurnScreenOn(false);
            } else
            {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
            }
        } catch (Exception e)
        {
            //ignore
        }
    }
}
