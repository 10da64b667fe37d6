/*
 * Runs the screen for creating a single alarm. onCreate inflates the layout and confirms that
 * every required child view exists before it builds the object kept in the binding field. It may
 * then open the exact-alarm settings screen on Android 12 and later, loads the default alarm
 * ringtone and attaches the click, check, switch and time listeners. onActivityResult replaces the
 * ringtone when a picked URI comes back. scheduleAlarm uses a saved counter to choose between
 * finishing the screen and showing an ad loaded ahead of time, then reads the form into a
 * model.Alarm, saves it through a background task and schedules it; onRequestPermissionsResult
 * calls it for request code 1.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.alarm.Alarm;

import switches.SwitchObserver;

import ads.FullScreenAd;

import adcallbacks.AdDismissCallback;

import views.ViewFinder;

import viewmodels.AlarmViewModel;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.Zi;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.rmswitch.RMSwitch;

import compat.CompatActivity;

import java.util.Random;

import kotlinsupport.NullChecks;
import kotlinsupport.ClassRefs;

import providers.ComponentProvider;

import coroutines.DispatcherPool;
import coroutines.ScopeLauncher;

public final class CreateAlarmFragment extends CompatActivity {
    /**
     * Tag used by every Log call in this class.
     */
    public final String logTag = "CreateAlarmFragment";
    public AlarmViewModel viewModel;
    /**
     * String form of the chosen ringtone URI, copied into each Alarm built by scheduleAlarm; it
     * stays null if no default alarm ringtone could be read and none was picked.
     */
    public String ringtoneUri;
    /**
     * Passed unchanged into the Alarm. No method of this class assigns it, so it stays false
     * unless other code sets this public field.
     */
    public boolean alarmOn;
    public Ringtone ringtone;
    /**
     * Null until every view check in onCreate passes; each later access tests it and calls
     * throwUninitialized("binding") on null.
     */
    public Zi binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false; the binding constructor later casts this
        // root to NestedScrollView, so the layout's root must be one.
        final View view = this.getLayoutInflater().inflate(2131492994, null, false);
        // i always holds the ID being looked up, so a failed lookup drops out of the nesting to
        // the final throw with that ID. For example, if every view through the TimePicker exists
        // but 2131296715 does not, the message names 2131296715.
        int i = 2131296698;
        CardView Sundaybtn = (CardView) ViewFinder.findChildById(view, 2131296698);
        if (Sundaybtn != null) {
            i = 2131296699;
            // Some views, this card among them, are only checked for presence and are not handed
            // to the binding.
            if (((CardView) ViewFinder.findChildById(view, 2131296699)) != null) {
                i = 2131296700;
                ToggleButton btnFriday = (ToggleButton) ViewFinder.findChildById(view, 2131296700);
                if (btnFriday != null) {
                    i = 2131296701;
                    ToggleButton btnMonday = (ToggleButton) ViewFinder.findChildById(view, 2131296701);
                    if (btnMonday != null) {
                        i = 2131296702;
                        ToggleButton btnSaturday = (ToggleButton) ViewFinder.findChildById(view, 2131296702);
                        if (btnSaturday != null) {
                            i = 2131296703;
                            ToggleButton btnSunday = (ToggleButton) ViewFinder.findChildById(view, 2131296703);
                            if (btnSunday != null) {
                                i = 2131296704;
                                ToggleButton btnThursday = (ToggleButton) ViewFinder.findChildById(view, 2131296704);
                                if (btnThursday != null) {
                                    i = 2131296705;
                                    ToggleButton btnTuesday = (ToggleButton) ViewFinder.findChildById(view, 2131296705);
                                    if (btnTuesday != null) {
                                        i = 2131296706;
                                        ToggleButton btnWednesday = (ToggleButton) ViewFinder.findChildById(view, 2131296706);
                                        if (btnWednesday != null) {
                                            i = 2131296707;
                                            CheckBox checkvibrate = (CheckBox) ViewFinder.findChildById(view, 2131296707);
                                            if (checkvibrate != null) {
                                                i = 2131296708;
                                                HorizontalScrollView days = (HorizontalScrollView) ViewFinder.findChildById(view, 2131296708);
                                                if (days != null) {
                                                    i = 2131296709;
                                                    Button editAlarm = (Button) ViewFinder.findChildById(view, 2131296709);
                                                    if (editAlarm != null) {
                                                        i = 2131296710;
                                                        if (((TextView) ViewFinder.findChildById(view, 2131296710)) != null) {
                                                            i = 2131296711;
                                                            if (((TextView) ViewFinder.findChildById(view, 2131296711)) != null) {
                                                                i = 2131296712;
                                                                TextView toneTitle = (TextView) ViewFinder.findChildById(view, 2131296712);
                                                                if (toneTitle != null) {
                                                                    i = 2131296713;
                                                                    if (((ConstraintLayout) ViewFinder.findChildById(view, 2131296713)) != null) {
                                                                        i = 2131296714;
                                                                        TimePicker timepicker = (TimePicker) ViewFinder.findChildById(view, 2131296714);
                                                                        if (timepicker != null) {
                                                                            i = 2131296715;
                                                                            if (((CardView) ViewFinder.findChildById(view, 2131296715)) != null) {
                                                                                i = 2131296716;
                                                                                EditText titleET = (EditText) ViewFinder.findChildById(view, 2131296716);
                                                                                if (titleET != null) {
                                                                                    i = 2131296717;
                                                                                    if (((ConstraintLayout) ViewFinder.findChildById(view, 2131296717)) != null) {
                                                                                        i = 2131296719;
                                                                                        RMSwitch toolbarSwitch = (RMSwitch) ViewFinder.findChildById(view, 2131296719);
                                                                                        if (toolbarSwitch != null) {
                                                                                            i = 2131296718;
                                                                                            if (((TextView) ViewFinder.findChildById(view, 2131296718)) != null) {
                                                                                                i = 2131296811;
                                                                                                ImageView ivCallback = (ImageView) ViewFinder.findChildById(view, 2131296811);
                                                                                                if (ivCallback != null) {

                                                                                                // The constructor receives the root plus 16 of the
                                                                                                // found views in a fixed positional order; the field
                                                                                                // reads later in this class rely on that order.
                                                                                                binding = new Zi(((NestedScrollView) view), Sundaybtn, btnFriday, btnMonday, btnSaturday, btnSunday, btnThursday, btnTuesday, btnWednesday, checkvibrate, days, editAlarm, toneTitle, timepicker, titleET, toolbarSwitch, ivCallback);

                                                                                                // The content view is set only after the binding
                                                                                                // exists, so the listeners below attach to the views
                                                                                                // that are on screen.
                                                                                                setContentView(view);

                                                                                                // getSystemService(Class) is available from API 23.
                                                                                                final AlarmManager alarmManager = (AlarmManager) getSystemService(AlarmManager.class);
                                                                                                // canScheduleExactAlarms only exists from API 31
                                                                                                // (S), hence the version guard; on older versions no
                                                                                                // permission check or settings screen is involved.
                                                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                                    if(!alarmManager.canScheduleExactAlarms()) {
                                                                                                        Intent intent = new Intent();
                                                                                                        // Opens the system screen where the user can allow
                                                                                                        // exact alarms for this package; its result returns
                                                                                                        // through onActivityResult with request code 1.
                                                                                                        intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                                                                                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                                                                                        startActivityForResult(intent, 1);
                                                                                                    }
                                                                                                }
                                                                                                Application application = getApplication();
                                                                                                // The view model comes from a provider tied to this
                                                                                                // activity, with a factory that is given the
                                                                                                // Application.
                                                                                                createalarm.AlarmViewModelFactory factory = new createalarm.AlarmViewModelFactory(application);

                                                                                                this.viewModel = (AlarmViewModel) new ComponentProvider(this, factory).get(ClassRefs.classRefOf(AlarmViewModel.class));
                                                                                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                                                                Bundle eventBundle = analytics.EventBundles.create(firebaseAnalytics, "getInstance(...)", "CREATE_ALARM_ACTIVITY_START", "CREATE_ALARM_ACTIVITY_START");
                                                                                                firebaseAnalytics.a.f(eventBundle, null, "CREATE_ALARM_ACTIVITY_START", false);
                                                                                                try {
                                                                                                    // If the device has no default alarm ringtone,
                                                                                                    // getActualDefaultRingtoneUri returns null and
                                                                                                    // toString throws; the empty catch leaves
                                                                                                    // ringtoneUri and ringtone null.
                                                                                                    this.ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM).toString();
                                                                                                    this.ringtone = RingtoneManager.getRingtone(this, Uri.parse(this.ringtoneUri));
                                                                                                } catch (Exception e) {
                                                                                                }

                                                                                                // When ringtone is null the title label shows
                                                                                                // "None"; any exception while reading the title is
                                                                                                // swallowed so that onCreate continues.
                                                                                                try {
                                                                                                    Zi zi = this.binding;
                                                                                                    if (zi != null) {
                                                                                                        TextView textView = (TextView) zi.l;
                                                                                                        Ringtone ringtone = this.ringtone;
                                                                                                        String title = ringtone != null ? ringtone.getTitle(this) : null;
                                                                                                        textView.setText(title != null ? title : "None");
                                                                                                    } else {
                                                                                                        // The throw null keeps this branch from falling
                                                                                                        // through even if throwUninitialized returns.
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } catch (Exception e) {
                                                                                                }

                                                                                                // The same null guard comes before every binding
                                                                                                // read below. binding is assigned earlier in this
                                                                                                // method, so the guards matter only if that order
                                                                                                // changes.
                                                                                                Zi zi3 = this.binding;
                                                                                                if (zi3 == null) {
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ImageView imageView = (ImageView) zi3.p;
                                                                                                if (imageView == null) {
                                                                                                    NullChecks.throwUninitialized("ivCallback");
                                                                                                    throw null;
                                                                                                }
                                                                                                // A single ClickHandler class serves three views,
                                                                                                // told apart by the int passed with this activity: 0
                                                                                                // for this image, 1 for the Button and 2 for the
                                                                                                // CardView.
                                                                                                imageView.setOnClickListener(new createalarm.ClickHandler(this, 0));

                                                                                                System.out.println((Object) null);

                                                                                                Zi zi4 = this.binding;
                                                                                                if (zi4 == null) {
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                checkboxes.CheckedChangeHandler vibrateListener = new checkboxes.CheckedChangeHandler(this, 1);
                                                                                                ((CheckBox) zi4.i).setOnCheckedChangeListener(vibrateListener);
                                                                                                Zi zi5 = this.binding;
                                                                                                if (zi5 == null) {
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                createalarm.ClickHandler saveClick = new createalarm.ClickHandler(this, 1);
                                                                                                ((Button) zi5.k).setOnClickListener(saveClick);

                                                                                                Zi zi6 = this.binding;
                                                                                                if (zi6 == null) {
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                createalarm.ClickHandler cardClick = new createalarm.ClickHandler(this, 2);
                                                                                                ((CardView) zi6.a).setOnClickListener(cardClick);

                                                                                                Zi zi7 = this.binding;
                                                                                                if (zi7 == null) {
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                SwitchObserver switchObserver = new SwitchObserver(this,1);
                                                                                                ((RMSwitch) zi7.o).f(switchObserver);
                                                                                                Zi zi8 = this.binding;
                                                                                                if (zi8 == null) {
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                createalarm.TimeChangeHandler timeChangeHandler = new createalarm.TimeChangeHandler(this);
                                                                                                ((TimePicker) zi8.m).setOnTimeChangedListener(timeChangeHandler);
                                                                                                // Everything is checked and wired; only the failure
                                                                                                // paths reach the throw after the nesting.
                                                                                                return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns the recorded ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK is handled; cancelled or other results leave the
        // current ringtone as it was.
        if (requestCode != 1 || resultCode != RESULT_OK) {
            return;
        }

        try {
            Uri pickedUri = null;
            if (intent != null) {
                // A missing intent or a missing picked-URI extra returns early and keeps the
                // previous ringtone and URI.
                pickedUri = (Uri) intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            }
            if (pickedUri == null) {
                return;
            }
            this.ringtone = RingtoneManager.getRingtone(this, pickedUri);
            Ringtone ringtone = this.ringtone;
            String title = ringtone != null ? ringtone.getTitle(this) : null;
            // Only a non-empty title updates ringtoneUri and shows the title. With an empty or
            // null title the label is blanked, ringtone already points at the new pick, and
            // ringtoneUri keeps its earlier value.
            if (title != null && title.length() != 0) {
                this.ringtoneUri = pickedUri.toString();
                Zi zi = this.binding;
                if (zi != null) {
                    ((TextView) zi.l).setText(title);
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            } else {
                Zi zi2 = this.binding;
                if (zi2 != null) {
                    ((TextView) zi2.l).setText("");
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        } catch (Exception e) {
            // Any failure while handling the result is logged with its message instead of being
            // thrown out of the callback.
            Log.d(this.logTag, "onActivityResult: Exception Error: " + e.getMessage());
        }
    }



    /**
     * Chooses how the screen ends (finish or full-screen ad) and then builds, saves and schedules
     * the alarm from the current form values. finish() only asks the activity to close, so the
     * alarm code after the ad logic still runs on every path.
     */
    public final void scheduleAlarm() {
        String str;
        Log.d(this.logTag, "scheduleAlarm: ");
        // Default title, used when the title field is blank.
        String string = getString(2131820601);
        NullChecks.checkExpressionNotNull("getString(...)", string);
        // "AlarmSet" counts calls and starts at 1; the value read here, before the increment is
        // written, drives the branches below.
        int i = PreferenceManager.getDefaultSharedPreferences(this).getInt("AlarmSet", 1);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit.putInt("AlarmSet", i + 1);
        edit.apply();
        // When this check fails the screen just finishes and none of the ad or counter branches
        // run.
        if (android.support.v4.media.session.b_2.y(this)) {
            // The first-ad flag defaults to true, so the first qualifying call takes the ad path,
            // and the flag is then cleared.
            if (getSharedPreferences("MY_PREF", 0).getBoolean("isFirstAlarmAdShowed", true)) {
                // The ad unit string is read only when the switcher preference is true; otherwise
                // an empty string is passed to the dismiss callback.
                if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PK_Lock_Screen_Pro_Android_Alarm_interstitial_switcher", false)) {
                    str = PreferenceManager.getDefaultSharedPreferences(this).getString("PK_Lock_Screen_Pro_Android_Alarm_interstitial", "");
                    NullChecks.checkNotNull(str);
                } else {
                    str = "";
                }
                ComponentProvider s = new ComponentProvider(this, 22);
                // The ad is shown only if one was loaded ahead of time; otherwise the screen
                // is finished here.
                if (com.bumptech.glide.c_2.a != null) {
                    Log.d("_AdMobInterstitialAd", "showInterstitialAdInAdvance: ");
                    FullScreenAd shownAd = com.bumptech.glide.c_2.a;
                    if (shownAd != null) {
                        shownAd.show(this);
                    }
                    FullScreenAd callbackAd = com.bumptech.glide.c_2.a;
                    if (callbackAd != null) {
                        callbackAd.setCallback(new AdDismissCallback(s, this, str));
                    }
                } else {
                    super.finish();
                }
                // Cleared whether or not an ad was loaded, so later calls go to the counter
                // branches.
                prefs.PrefStore.putBoolean(this, "isFirstAlarmAdShowed", false);
            } else if (i < 4) {
                super.finish();
            } else {
                // Overwrites the i + 1 written above, so the next call reads 1.
                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
                edit2.putInt("AlarmSet", 1);
                edit2.apply();
                if (android.support.v4.media.session.b_2.y(this)) {
                    if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PK_Lock_Screen_Pro_Android_Alarm_interstitial_switcher", false)) {
                        str = PreferenceManager.getDefaultSharedPreferences(this).getString("PK_Lock_Screen_Pro_Android_Alarm_interstitial", "");
                        NullChecks.checkNotNull(str);
                    } else {
                        str = "";
                    }
                    actions.DeferredAction s2 = new actions.DeferredAction(this, 19);
                    if (com.bumptech.glide.c_2.a != null) {
                        Log.d("_AdMobInterstitialAd", "showInterstitialAdInAdvance: ");
                        FullScreenAd shownAd = com.bumptech.glide.c_2.a;
                        if (shownAd != null) {
                            shownAd.show(this);
                        }
                        FullScreenAd callbackAd = com.bumptech.glide.c_2.a;
                        if (callbackAd != null) {
                            callbackAd.setCallback(new AdDismissCallback(s2, this, str));
                        }
                    } else {
                        super.finish();
                    }
                }
            }
        } else {
            super.finish();
        }

        // nextInt(Integer.MAX_VALUE) yields 0 to Integer.MAX_VALUE - 1, so the alarm ID is never
        // negative.
        int nextInt = new Random().nextInt(Integer.MAX_VALUE);
        Zi zi = this.binding;
        if (zi == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        Editable text = ((EditText) zi.n).getText();
        String obj = strings.StringTrim.trim(text.toString()).toString();
        // A title that is empty after trimming falls back to the default string resource.
        if (obj.length() == 0) {
            obj = string;
        }
        Zi zi2 = this.binding;
        if (zi2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // getHour returns 0 to 23 whatever the picker's 12- or 24-hour display; getMinute below
        // returns 0 to 59.
        int hour = ((TimePicker) zi2.m).getHour();
        Zi zi3 = this.binding;
        if (zi3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        int minute = ((TimePicker) zi3.m).getMinute();
        Zi zi4 = this.binding;
        if (zi4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The vibrate state comes from the same CheckBox that received the check listener in
        // onCreate.
        boolean isChecked = ((CheckBox) zi4.i).isChecked();
        Zi zi5 = this.binding;
        if (zi5 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The seven toggle states are read from fields c, g, h, f, b, d and e in that order, and
        // the Alarm constructor takes them positionally right after the vibrate state.
        boolean isChecked2 = ((ToggleButton) zi5.c).isChecked();
        Zi zi6 = this.binding;
        if (zi6 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        boolean isChecked3 = ((ToggleButton) zi6.g).isChecked();
        Zi zi7 = this.binding;
        if (zi7 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        boolean isChecked4 = ((ToggleButton) zi7.h).isChecked();
        Zi zi8 = this.binding;
        if (zi8 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        boolean isChecked5 = ((ToggleButton) zi8.f).isChecked();
        Zi zi9 = this.binding;
        if (zi9 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        boolean isChecked6 = ((ToggleButton) zi9.b).isChecked();
        Zi zi10 = this.binding;
        if (zi10 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        boolean isChecked7 = ((ToggleButton) zi10.d).isChecked();
        Zi zi11 = this.binding;
        if (zi11 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        boolean isChecked8 = ((ToggleButton) zi11.e).isChecked();
        // Positional arguments: random ID, hour, minute, title, true, vibrate state, the seven
        // toggle states, ringtoneUri (null if none was ever obtained) and alarmOn.
        model.Alarm alarm = new model.Alarm(nextInt, hour, minute, obj, true, isChecked, isChecked2, isChecked3, isChecked4, isChecked5, isChecked6, isChecked7, isChecked8, this.ringtoneUri, this.alarmOn);
        // The alarm is persisted by SaveAlarmTask, launched in a scope built on the background
        // dispatcher, and the next line schedules it with the system from this activity.
        ScopeLauncher.launch(ScopeLauncher.scopeOf(DispatcherPool.background), null, new createalarm.SaveAlarmTask(this, alarm, null), 3);
        alarm.schedule(this);
    }

    /**
     * Compared against grant results; it equals PackageManager.PERMISSION_GRANTED, which is 0.
     */
    public static final int NO_FLAGS = 0;

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        NullChecks.checkParameterNotNull("permissions", strArr);
        NullChecks.checkParameterNotNull("grantResults", iArr);
        super.onRequestPermissionsResult(i, strArr, iArr);
        Log.d(this.logTag, "onRequestPermissionsResult: 4");
        // For request code 1, scheduleAlarm runs on every outcome (granted, denied or an empty
        // grant array); any other code only logs.
        if (i == 1) {
            Log.d(this.logTag, "onRequestPermissionsResult: 5");
            if (iArr.length != 0 && iArr[0] == NO_FLAGS) {
                scheduleAlarm();
            } else {
                scheduleAlarm();
            }
        } else {
            Log.d(this.logTag, "onRequestPermissionsResult: 6");
        }
    }
}
