/*
 * Shows one full-screen clock picked by a clock number. The number comes from the launching
 * intent's CLOCK_NUMBER extra or, when the intent has no extras, from the "Settings" preferences.
 * onCreate maps number ranges to a screen: 71–98 a calendar, 100–119 a styled digital clock,
 * 120–131 a themed smart layout, 136–161 a Lottie animation followed by applyClockTheme, and
 * 162–174 applyClockAction; any other number gets a Clock view styled for the screen named by the
 * FROM_ACTIVITY preference. Single taps, double taps, horizontal flings and scrolls close the
 * screen, and a long press speaks the time through text-to-speech. Between onResume and onPause
 * two receivers are registered: one closes the screen on non-battery broadcasts, the other turns
 * notification package names into icons.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.clock.ClockActivity;

import app.clicks.CountryClockConfig;

import util.BundleUtils;
import util.AppConstants;

import app.listeners.DialogClickListener;
import app.listeners.SharedPrefsUtil;

import app.executor.IconUpdateTask;

import app.clock.ClockThemeApplier;

import app.clock.GreenTextStyler;
import app.clock.RedTextStyler;
import app.clock.SystemUiVisibilityListener;

import app.rating.ClockPresetApplier;
import rating.PreferenceHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.arbelkilani.clock.Clock;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.screen_on_off_admin.ScreenOffAdminReceiver;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Acts as its own gesture and double-tap listener through gestureHelper, which onTouchEvent feeds,
 * and as the init callback for the text-to-speech engine built on long press.
 */
public class PreviewScreenActivity extends ClockActivity implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, TextToSpeech.OnInitListener {
    public View clockView;
    public ImageView closeButton;
    public View clocksLayout;
    /**
     * onCreate sets this to 50 and uses it to set the window brightness.
     */
    public int brightness;
    /**
     * Chooses the layout branch in onCreate and is passed to the theme and action helpers; it
     * falls back to 1 when neither the intent nor the preferences hold a value.
     */
    public int clockNumber;
    public ImageView imageView1, imageView2, imageView3, imageView4;
    /**
     * These views are looked up and styled only in the 100–119 digital branch; other layouts leave
     * them null.
     */
    public TextClock hourClock, secondClock, dayClock, dateClock, timeFormatClock;
    public TextView dotView, timeView;
    public View backgroundView;
    /**
     * Holds the "Settings" preferences; onCreate reads the clock number and the brightness from
     * it.
     */
    public SharedPreferences settings;
    /**
     * Each long press replaces this engine, and onInit reads the field, so speech goes through the
     * engine made last.
     */
    public TextToSpeech tts;
    public GestureDetectorCompat gestureHelper;
    /**
     * Registered in onResume for battery-change and phone-state broadcasts and unregistered in
     * onPause; a battery change leaves the screen open and any other action finishes it.
     */
    public final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // A null action takes the battery branch, so it does not close the screen.
                // Battery-change broadcasts are sticky and one is delivered when the receiver is
                // registered, so closing on it would end the screen as soon as it resumes.
                if (action != null && !action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                    finish();
                } else {
                    try {
                        intent.getIntExtra("plugged", -1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    };
    /**
     * Built with the no-argument constructor while the activity is being constructed, so it posts
     * to the main thread; the hourly recreate is queued on it and onDestroy clears it.
     */
    public Handler handler = new Handler();
    public String hourText = "";
    /**
     * Holds the hour of day (0–23) from the moment this instance was created; the hourly recreate
     * makes a new instance, which reads the hour again.
     */
    public String currentHour = "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    /**
     * Remembers which packages already had an icon posted, so each package is handled once per
     * screen; onDestroy clears it.
     */
    public ArrayList<String> packageNames = new ArrayList<>();

    /**
     * Listens on the local "notification_added" action while resumed; the "message" extra holds a
     * package name.
     */
    public final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String packageName = intent.getStringExtra("message");
            if (packageName != null) {
                if (!(packageName.isEmpty())) {
                    try {
                        if (!(packageNames.contains(packageName))) {
                            // The name is recorded before the icon lookup, so a package whose
                            // lookup throws is not tried again.
                            packageNames.add(packageName);
                            Drawable icon = getPackageManager().getApplicationIcon(packageName);
                            if (icon != null) {
                                // The icon is handed to IconUpdateTask on the UI thread with code
                                // 2, because this callback may not be running on the thread that
                                // owns the views.
                                runOnUiThread(new IconUpdateTask(PreviewScreenActivity.this, 2, icon));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Gives the clock view the same pixel size for width and height, so it stays square; clockView
     * must already be looked up, which onCreate does before calling this.
     */
    public final void setClockSize(int dimenRes) {
        int size = getResources().getDimensionPixelSize(dimenRes);
        ViewGroup.LayoutParams params = clockView.getLayoutParams();
        params.height = size;
        params.width = size;
        clockView.setLayoutParams(params);
    }

    /**
     * Replaces the content view with the animated-clock layout and picks its animation by clock
     * number (148 as on its display screen). Numbers with no case here keep an empty animation.
     */
    public final void applyLottieAnimation(int clockNumber) {
        // The content view is replaced first so that the lookups below search the animation
        // layout, not the one set earlier.
        setContentView(R.layout.anim_clock_9);
        LottieAnimationView lottieView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);

        switch (clockNumber) {
            case 136:
            case 153:
                lottieView.setAnimation(R.raw.flowers_move_animation_2);
                break;
            case 137:
            case 145:
                lottieView.setAnimation(R.raw.flower_spinner__animation_3);
                break;
            case 138:
                lottieView.setAnimation(R.raw.sound_circle_animation);
                break;
            case 139:
                lottieView.setAnimation(R.raw.circle_xloading_animation);
                break;
            case 140:
                lottieView.setAnimation(R.raw.line_art_animation_sequence);
                break;
            case 141:
                lottieView.setAnimation(R.raw.circle_animated_1);
                break;
            case 142:
            case 152:
                lottieView.setAnimation(R.raw.flower_move_animation);
                break;
            case 143:
                lottieView.setAnimation(R.raw.animation_clock_smal_3);
                break;
            case 144:
            case 160:
                lottieView.setAnimation(R.raw.circle_light_animation);
                break;
            case 146:
            case 155:
            case 158:
                lottieView.setAnimation(R.raw.red_circle_animation);
                break;
            case 147:
                lottieView.setAnimation(R.raw.tasbeeh_moving_in_circle_aniamtion);
                break;
            case 148:
                lottieView.setAnimation(R.raw.ripple_animation);
                break;
            case 149:
                lottieView.setAnimation(R.raw.reward_light_effect_animation);
                break;
            case 150:
            case 154:
            case 156:
            case 159:
                lottieView.setAnimation(R.raw.rings_circles_wave_animation);
                break;
            case 151:
                lottieView.setAnimation(R.raw.watermelon_clock_animation);
                break;
            case 157:
            case 161:
                lottieView.setAnimation(R.raw.dail_animation_1);
                break;
        }

        LinearLayout backgroundLayout = (LinearLayout) findViewById(R.id.background);
        int animatedBackgroundColor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getInt("ANIMATED_BACKGROUD_COLOR", getResources().getColor(R.color.black));
        String animatedBackgroundImage = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString("BACKGROUD_IMAGE_ANIMATED", "BACKGROUD_BITMAP_ANIMATED");

        // A nonzero saved colour wins. The image path is reached only when the stored colour is 0;
        // it then uses the bitmap held by AnimationClocksDisplayActivity if one exists and plain
        // black if not.
        if (animatedBackgroundColor != 0) {
            backgroundLayout.setBackgroundColor(animatedBackgroundColor);
        } else if (animatedBackgroundImage != "") {
            if (AnimationClocksDisplayActivity.bitmap != null) {
                BitmapDrawable gradientBackground = new BitmapDrawable(getResources(), AnimationClocksDisplayActivity.bitmap);
                if (AnimationClocksDisplayActivity.bitmap != null) {
                    backgroundLayout.setBackground(gradientBackground);
                } else {
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.black));
                }
            } else {
                BitmapDrawable gradientBackground = new BitmapDrawable(getResources(), AnimationClocksDisplayActivity.bitmap);
                if (AnimationClocksDisplayActivity.bitmap != null) {
                    backgroundLayout.setBackground(gradientBackground);
                } else {
                    backgroundLayout.setBackgroundColor(getResources().getColor(R.color.black));
                }
            }
        } else {
            backgroundLayout.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Logs the LOCK_SCREEN_CLOCK_SHOW event to Firebase Analytics each time the screen is
        // created.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle2 = BundleUtils.stringBundle("LOCK_SCREEN_CLOCK_SHOW", "LOCK_SCREEN_CLOCK_SHOW");
        analytics.logEvent("LOCK_SCREEN_CLOCK_SHOW", bundle2);
        int brightness = 50;
        this.brightness = brightness;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The percent value becomes the 0–1 window scale, so 50 gives 0.5.
        layoutParams.screenBrightness = brightness / 100.0f;
        // Never let the screen go completely dark
        if (layoutParams.screenBrightness < 0.01f) {
            layoutParams.screenBrightness = 0.01f;
        }
        window.setAttributes(layoutParams);
        getApplicationContext().getSharedPreferences("MyPref", 0).edit();
        new ComponentName(this, ScreenOffAdminReceiver.class);
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        getWindow().addFlags(268435456);
        // The "Settings" preferences provide the fallback clock number and, further down, the
        // saved brightness.
        SharedPreferences sharedPref2 = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        settings = sharedPref2;
        clockNumber = 1;
        // Any intent that carries extras takes this path, and a missing CLOCK_NUMBER extra then
        // gives 1 rather than the saved number.
        if (getIntent() != null && getIntent().getExtras() != null) {
            clockNumber = getIntent().getIntExtra("CLOCK_NUMBER", 1);
        } else {
            clockNumber = settings.getInt("CLOCK_NUMBER", 1);
            settings.getInt("WATCH_FACE", 1);
            settings.getInt("HOUR_NEEDLE", 1);
            settings.getInt("MINUTE_NEEDLE", 1);
            settings.getInt("SECOND_NEEDLE", 1);
        }

        int clockNumberValue = clockNumber;

        // Numbers from 71 to 98 show a fixed month calendar: paging and the top bar are switched
        // off, and the two decorators style chosen days.
        if (clockNumberValue > 70 && clockNumberValue < 99) {
            setContentView(R.layout.show_calendar_layout);

            MaterialCalendarView calendarView = (MaterialCalendarView) findViewById(R.id.materialCalendarView);

            calendarView.setPagingEnabled(false);
            calendarView.setTopbarVisible(false);
            calendarView.setSelectionColor(-1);
            calendarView.setWeekDayTextAppearance(R.style.CustomTextAppearanceCal);
            calendarView.setDateTextAppearance(R.style.CustomTextAppearanceCalDay);
            calendarView.addDecorator(new RedTextStyler());
            calendarView.addDecorator(new GreenTextStyler());
        } else if (clockNumberValue >= 100 && clockNumberValue <= 119) {
            // Every number from 100 to 119 shares one case. The break statements further down
            // leave this switch once a background has been set.
            switch (clockNumberValue) {
                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                case 113:
                case 114:
                case 115:
                case 116:
                case 117:
                case 118:
                case 119:
                    String hourStr = "";
                    int hourValue = Integer.parseInt(this.currentHour);
                    SharedPreferences sharedPreferences9 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    boolean showZero = sharedPreferences9.getBoolean("SHOW_ZERO", true);
                    SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                    boolean hour24Format = sharedPreferences3.getBoolean("HOUR_24_FORMET", false);

                    // Hour text for the chosen 12/24-hour format and leading-zero setting
                    if (hour24Format) {
                        if (showZero) {
                            if (hourValue == 1) hourStr = "01";
                            else if (hourValue == 2) hourStr = "02";
                            else if (hourValue == 3) hourStr = "03";
                            else if (hourValue == 4) hourStr = "04";
                            else if (hourValue == 5) hourStr = "05";
                            else if (hourValue == 6) hourStr = "06";
                            else if (hourValue == 7) hourStr = "07";
                            else if (hourValue == 8) hourStr = "08";
                            else if (hourValue == 9) hourStr = "09";
                            else if (hourValue == 10) hourStr = "10";
                            else if (hourValue == 11) hourStr = "11";
                            else if (hourValue == 12) hourStr = "12";
                            else if (hourValue == 13) hourStr = "13";
                            else if (hourValue == 14) hourStr = "14";
                            else if (hourValue == 15) hourStr = "15";
                            else if (hourValue == 16) hourStr = "16";
                            else if (hourValue == 17) hourStr = "17";
                            else if (hourValue == 18) hourStr = "18";
                            else if (hourValue == 19) hourStr = "19";
                            else if (hourValue == 20) hourStr = "20";
                            else if (hourValue == 21) hourStr = "21";
                            else if (hourValue == 22) hourStr = "22";
                            else if (hourValue == 23) hourStr = "23";
                            else if (hourValue == 0) hourStr = "00";
                        } else {
                            if (hourValue == 1) hourStr = "1";
                            else if (hourValue == 2) hourStr = "2";
                            else if (hourValue == 3) hourStr = "3";
                            else if (hourValue == 4) hourStr = "4";
                            else if (hourValue == 5) hourStr = "5";
                            else if (hourValue == 6) hourStr = "6";
                            else if (hourValue == 7) hourStr = "7";
                            else if (hourValue == 8) hourStr = "8";
                            else if (hourValue == 9) hourStr = "9";
                            else if (hourValue == 10) hourStr = "10";
                            else if (hourValue == 11) hourStr = "11";
                            else if (hourValue == 12) hourStr = "12";
                            else if (hourValue == 13) hourStr = "13";
                            else if (hourValue == 14) hourStr = "14";
                            else if (hourValue == 15) hourStr = "15";
                            else if (hourValue == 16) hourStr = "16";
                            else if (hourValue == 17) hourStr = "17";
                            else if (hourValue == 18) hourStr = "18";
                            else if (hourValue == 19) hourStr = "19";
                            else if (hourValue == 20) hourStr = "20";
                            else if (hourValue == 21) hourStr = "21";
                            else if (hourValue == 22) hourStr = "22";
                            else if (hourValue == 23) hourStr = "23";
                            else if (hourValue == 0) hourStr = "00";
                        }
                    } else {
                        if (!showZero) {
                            if (hourValue == 1) hourStr = "1";
                            else if (hourValue == 2) hourStr = "2";
                            else if (hourValue == 3) hourStr = "3";
                            else if (hourValue == 4) hourStr = "4";
                            else if (hourValue == 5) hourStr = "5";
                            else if (hourValue == 6) hourStr = "6";
                            else if (hourValue == 7) hourStr = "7";
                            else if (hourValue == 8) hourStr = "8";
                            else if (hourValue == 9) hourStr = "9";
                            else if (hourValue == 10) hourStr = "10";
                            else if (hourValue == 11) hourStr = "11";
                            else if (hourValue == 12) hourStr = "12";
                            else if (hourValue == 13) hourStr = "1";
                            else if (hourValue == 14) hourStr = "2";
                            else if (hourValue == 15) hourStr = "3";
                            else if (hourValue == 16) hourStr = "4";
                            else if (hourValue == 17) hourStr = "5";
                            else if (hourValue == 18) hourStr = "6";
                            else if (hourValue == 19) hourStr = "7";
                            else if (hourValue == 20) hourStr = "8";
                            else if (hourValue == 21) hourStr = "9";
                            else if (hourValue == 22) hourStr = "10";
                            else if (hourValue == 23) hourStr = "11";
                            else if (hourValue == 0) hourStr = "12";
                        } else {
                            if (hourValue == 1) hourStr = "01";
                            else if (hourValue == 2) hourStr = "02";
                            else if (hourValue == 3) hourStr = "03";
                            else if (hourValue == 4) hourStr = "04";
                            else if (hourValue == 5) hourStr = "05";
                            else if (hourValue == 6) hourStr = "06";
                            else if (hourValue == 7) hourStr = "07";
                            else if (hourValue == 8) hourStr = "08";
                            else if (hourValue == 9) hourStr = "09";
                            else if (hourValue == 10) hourStr = "10";
                            else if (hourValue == 11) hourStr = "11";
                            else if (hourValue == 0) hourStr = "12";
                            else if (hourValue == 12) hourStr = "12";
                            else if (hourValue == 13) hourStr = "01";
                            else if (hourValue == 14) hourStr = "02";
                            else if (hourValue == 15) hourStr = "03";
                            else if (hourValue == 16) hourStr = "04";
                            else if (hourValue == 17) hourStr = "05";
                            else if (hourValue == 18) hourStr = "06";
                            else if (hourValue == 19) hourStr = "07";
                            else if (hourValue == 20) hourStr = "08";
                            else if (hourValue == 21) hourStr = "09";
                            else if (hourValue == 22) hourStr = "10";
                            else if (hourValue == 23) hourStr = "11";
                        }
                    }

                    // Stored so it can be written into timeView once the layout exists.
                    this.hourText = hourStr;

                    // Inflate layout according to clockNumberValue
                    if (clockNumberValue == 107) {
                        setContentView(R.layout.digital_layout_17);
                    } else {
                        setContentView(R.layout.digital_layout_1);
                    }

                    // Initialize backgroundView
                    backgroundView = findViewById(R.id.background1);

                    // Load typeface
                    Typeface typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.calcuatlor);
                    // Green is the default. Numbers with no branch below (101, 104, 106) keep it.
                    int textColor = getResources().getColor(R.color.mColorGreen);

                    if (clockNumberValue == 102 || clockNumberValue == 109 || clockNumberValue == 113 || clockNumberValue == 105
                            || clockNumberValue == 116 || clockNumberValue == 117 || clockNumberValue == 118 || clockNumberValue == 110) {
                        typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.digital);
                    } else if (clockNumberValue == 102 || clockNumberValue == 114 || clockNumberValue == 112 || clockNumberValue == 115) {
                        typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.new_digital);
                    } else if (clockNumberValue == 111 || clockNumberValue == 100 || clockNumberValue == 119 || clockNumberValue == 107) {
                        typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.calcuatlor);
                    } else if (clockNumberValue == 103) {
                        typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.agencyfb);
                    }

                    if (clockNumberValue == 102) {
                        textColor = getResources().getColor(R.color.mColorGreen);
                    } else if (clockNumberValue == 109) {
                        textColor = getResources().getColor(R.color.mColorlightBlue);
                    } else if (clockNumberValue == 111) {
                        textColor = getResources().getColor(R.color.red);
                    } else if (clockNumberValue == 113) {
                        textColor = getResources().getColor(R.color.purple_200);
                    } else if (clockNumberValue == 114) {
                        textColor = getResources().getColor(R.color.highRed);
                    } else if (clockNumberValue == 100) {
                        textColor = getResources().getColor(R.color.olive);
                    } else if (clockNumberValue == 103) {
                        textColor = getResources().getColor(R.color.mColorYellow);
                    } else if (clockNumberValue == 111) {
                        textColor = getResources().getColor(R.color.red);
                    } else if (clockNumberValue == 107) {
                        textColor = getResources().getColor(R.color.mColorlightBlue);
                    } else if (clockNumberValue == 108) {
                        textColor = getResources().getColor(R.color.bluegg);
                    } else if (clockNumberValue == 105) {
                        textColor = getResources().getColor(R.color.white);
                    } else if (clockNumberValue == 116) {
                        textColor = getResources().getColor(R.color.mColorYellow);
                    } else if (clockNumberValue == 117) {
                        textColor = getResources().getColor(R.color.orangec);
                    } else if (clockNumberValue == 112) {
                        textColor = getResources().getColor(R.color.pink);
                    } else if (clockNumberValue == 115) {
                        textColor = getResources().getColor(R.color.highyello);
                    } else if (clockNumberValue == 118) {
                        textColor = getResources().getColor(R.color.secondpinkish);
                    } else if (clockNumberValue == 119) {
                        textColor = getResources().getColor(R.color.dark_blue);
                    } else if (clockNumberValue == 110) {
                        textColor = getResources().getColor(R.color.pink);
                    }

                    final int textColor2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_COLOR", 0);

                    // A saved nonzero TEXT_COLOR overrides every per-number colour chosen above.
                    if (textColor2 != 0) {
                        textColor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_COLOR", 0);
                    }

                    // Initialize text views and clocks
                    this.timeView = (TextView) findViewById(R.id.text_view_Time);
                    hourClock = (TextClock) findViewById(R.id.text_view_Time_1);
                    this.secondClock = (TextClock) findViewById(R.id.text_view_Time_m);
                    dayClock = (TextClock) findViewById(R.id.textClock6);
                    timeFormatClock = (TextClock) findViewById(R.id.timeFormat);
                    dateClock = (TextClock) findViewById(R.id.tcDateYear);
                    this.dotView = (TextView) findViewById(R.id.dotTv);

                    // Apply fonts and set text colors
                    this.timeView.setTypeface(typeface);
                    this.timeView.setTypeface(typeface);
                    hourClock.setTypeface(typeface);
                    secondClock.setTypeface(typeface);
                    dayClock.setTypeface(typeface);
                    timeFormatClock.setTypeface(typeface);
                    dateClock.setTypeface(typeface);

                    this.timeView.setTextColor(textColor);
                    this.timeView.setTextColor(textColor);
                    hourClock.setTextColor(textColor);
                    secondClock.setTextColor(textColor);
                    dayClock.setTextColor(textColor);
                    timeFormatClock.setTextColor(textColor);
                    dateClock.setTextColor(textColor);
                    if (dotView != null) {
                        dotView.setTextColor(textColor);
                    }

                    // Set text sizes
                    int maxTextSize = 130;
                    int txtSize = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_SIZE", maxTextSize);
                    if (txtSize > maxTextSize) txtSize = maxTextSize;

                    this.timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                    hourClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
                    secondClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize / 3);
                    dayClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize / 3);
                    timeFormatClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize / 3);
                    dateClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize / 3);
                    this.timeView.setText(hourText);
                    // That hour is worked out once, so the screen is built again at the top of the
                    // next hour to show the new one (onDestroy drops the pending call).
                    Calendar now = Calendar.getInstance();
                    // The delay runs to the next full hour; at 14:45:30.250 it is 3600000 −
                    // 2700000 − 30000 − 250 = 869750 ms.
                    handler.postDelayed(this::recreate, 3600000L - now.get(Calendar.MINUTE) * 60000L
                            - now.get(Calendar.SECOND) * 1000L - now.get(Calendar.MILLISECOND));

                    if (dotView != null) {
                        dotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize / 3);
                    }

                    // Positioning based on preferences
                    final int maxPadding = (int) (400 * getApplicationContext().getResources().getDisplayMetrics().density);
                    String clockPosition = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("DIGITAL_CLOCK_POSITION", "DIGITAL_CLOCK_POSITION_CENTER");

                    if (clockPosition.equals("DIGITAL_CLOCK_POSITION_TOP")) {
                        backgroundView.setPadding(0, 0, 0, maxPadding);
                    } else if (clockPosition.equals("DIGITAL_CLOCK_POSITION_CENTER")) {
                        backgroundView.setPadding(0, 0, 0, 0);
                    } else if (clockPosition.equals("DIGITAL_CLOCK_POSITION_BOTTOM")) {
                        backgroundView.setPadding(0, maxPadding, 0, 0);
                    }

                    // Show/hide text views based on preferences
                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("SHOW_DATE", true)) {
                        dateClock.setVisibility(View.VISIBLE);
                    } else {
                        dateClock.setVisibility(View.INVISIBLE);
                    }

                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("SHOW_DAY", true)) {
                        dayClock.setVisibility(View.VISIBLE);
                    } else {
                        dayClock.setVisibility(View.INVISIBLE);
                    }

                    if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("SHOW_SECOND", true)) {
                        secondClock.setVisibility(View.VISIBLE);
                    } else {
                        secondClock.setVisibility(View.INVISIBLE);
                    }
                    // set background color and image for digital layout
                    LinearLayout backgroundLayout1 = (LinearLayout) findViewById(R.id.background1);
                    int digitalBackgroundColor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("DIGITAL_BACKGROUD_COLOR", getResources().getColor(R.color.black));
                    String digitalBackgroundImage = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .getString("BACKGROUD_IMAGE_DiGITAL", "BACKGROUD_BITMAP_DiGITAL");
                    // A nonzero saved colour wins, and break leaves the switch at once. Otherwise
                    // the bitmap held by DigitalClocksDisplayActivity is used if it exists, and
                    // black if it does not.
                    if (digitalBackgroundColor != 0) {
                        backgroundLayout1.setBackgroundColor(digitalBackgroundColor);
                        break;
                    }
                    if (digitalBackgroundImage != "") {
                        BitmapDrawable gradientBackground = new BitmapDrawable(getResources(), DigitalClocksDisplayActivity.backgroundBitmap);
                        if (DigitalClocksDisplayActivity.backgroundBitmap != null) {
                            backgroundLayout1.setBackground(gradientBackground);
                            break;
                        } else {
                            backgroundLayout1.setBackgroundColor(getResources().getColor(R.color.black));
                            break;
                        }
                    } else {
                        backgroundLayout1.setBackgroundColor(getResources().getColor(R.color.black));
                        break;
                    }
            }
        } else if (clockNumberValue >= 120 && clockNumberValue <= 131) {
            // Layout files do not follow number order; for example, 122 loads smart_layout_6 and
            // 124 loads smart_layout_5.
            switch (clockNumberValue) {
                case 120:
                    setContentView(R.layout.smart_layout_1);
                    break;
                case 121:
                    setContentView(R.layout.smart_layout_2);
                    break;
                case 122:
                    setContentView(R.layout.smart_layout_6);
                    break;
                case 123:
                    setContentView(R.layout.smart_layout_3);
                    break;
                case 124:
                    setContentView(R.layout.smart_layout_5);
                    break;
                case 125:
                    setContentView(R.layout.smart_layout_4);
                    break;
                case 126:
                    setContentView(R.layout.smart_layout_7);
                    break;
                case 127:
                    setContentView(R.layout.smart_layout_8);
                    break;
                case 128:
                    setContentView(R.layout.smart_layout_9);
                    break;
                case 129:
                    setContentView(R.layout.smart_layout_10);
                    break;
                case 130:
                    setContentView(R.layout.smart_layout_11);
                    break;
                case 131:
                    setContentView(R.layout.smart_layout_13);
                    break;
            }

            // This runs after setContentView, so the theme is applied to the smart layout just
            // loaded.
            applyClockTheme(clockNumber);
        } else if (clockNumberValue >= 136 && clockNumberValue <= 161) {
            // Each number from 136 to 161 reaches applyLottieAnimation and then applyClockTheme
            // with the same number. The sub-ranges only split the cases, and 144–149 are handled
            // by the last else.
            if (clockNumberValue >= 136 && clockNumberValue <= 139) {
                if (clockNumberValue >= 136 || clockNumberValue <= 139) {
                    switch (clockNumberValue) {
                        case 136:
                        case 137:
                        case 138:
                        case 139:
                            applyLottieAnimation(clockNumberValue);
                            break;
                    }

                    applyClockTheme(clockNumber);
                } else {
                    applyClockTheme(clockNumberValue);
                }
            } else if (clockNumberValue >= 140 && clockNumberValue <= 143) {
                if (clockNumberValue >= 140 || clockNumberValue <= 143) {
                    switch (clockNumberValue) {
                        case 140:
                        case 141:
                        case 142:
                        case 143:
                            applyLottieAnimation(clockNumberValue);
                            break;
                    }

                    applyClockTheme(clockNumber);
                } else {
                    applyClockTheme(clockNumberValue);
                }

            } else if (clockNumberValue >= 150 && clockNumberValue <= 161) {
                if (clockNumberValue >= 150 && clockNumberValue <= 161) {
                    switch (clockNumberValue) {
                        case 150:
                        case 151:
                        case 152:
                        case 153:
                        case 154:
                        case 155:
                        case 156:
                        case 157:
                        case 158:
                        case 159:
                        case 160:
                        case 161:
                            applyLottieAnimation(clockNumberValue);
                            break;
                    }

                    applyClockTheme(clockNumber);
                } else if (clockNumberValue >= 200) {
                    if (clockNumberValue == 154) {
                        setContentView(R.layout.m_anim_clock_1);
                    }
                } else {
                    applyClockTheme(clockNumberValue);
                }
            } else {
                switch (clockNumberValue) {
                    case 144:
                    case 145:
                    case 146:
                    case 147:
                    case 148:
                    case 149:
                        applyLottieAnimation(clockNumberValue);
                        break;
                }

                applyClockTheme(clockNumber);
            }

        } else if (clockNumberValue >= 161 && clockNumberValue <= 174) {
            if (clockNumberValue > 163) {
                applyClockAction(clockNumberValue);

            } else if (clockNumberValue >= 161 && clockNumberValue <= 163) {
                applyClockAction(clockNumberValue);
            } else {
                applyClockAction(clockNumberValue);
            }

        } else {

            // This is the fallback for numbers not claimed above, including 99 and 132–135. The
            // close button is hidden here but is looked up again and given a click listener at the
            // end of onCreate.
            setContentView(R.layout.activity_display);

            LinearLayout backgroundLayout = (LinearLayout) findViewById(R.id.background);
            ImageView closeButton = (ImageView) findViewById(R.id.closebtnimg);
            closeButton.setVisibility(View.GONE);

            // The spelling "COUNTRY_CLCOK" must match the value stored by the other screens
            // exactly. A value matching none of the three names leaves the layout's own
            // background.
            String activityName = PreferenceHelper.getString(getApplicationContext(), "FROM_ACTIVITY", "COUNTRY_CLCOK");

            if (activityName.equals("COUNTRY_CLCOK")) {

                LinearLayout countryBackground = (LinearLayout) findViewById(R.id.background);
                int countryBackgroundColor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("COUNTRY_BACKGROUND_COLOR", getResources().getColor(R.color.black));
                String countryBackgroundImage = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("BACKGROUD_IMAGE_COUNTRY", "BACKGROUD_BITMAP_COUNTRY");
                // As with the other screens, a nonzero colour wins; only a stored 0 falls through
                // to the country screen's bitmap, or to black when that bitmap is null.
                if (countryBackgroundColor != 0) {
                    countryBackground.setBackgroundColor(countryBackgroundColor);
                } else if (countryBackgroundImage != "") {
                    BitmapDrawable gradientBackground = new BitmapDrawable(getResources(), CountryClocksDisplayActivity.backgroundBitmap);
                    if (CountryClocksDisplayActivity.backgroundBitmap == null) {
                        countryBackground.setBackgroundColor(getResources().getColor(R.color.black));
                    } else {
                        countryBackground.setBackground(gradientBackground);
                    }
                } else {
                    countryBackground.setBackgroundColor(getResources().getColor(R.color.black));
                }
            } else if (activityName.equals("ANALOG_CLOCK")) {
                LinearLayout analogBackground = (LinearLayout) findViewById(R.id.background);

                int analogBackgroundColor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("ANALOG_BACKGROUND_COLOR", getResources().getColor(R.color.black));
                String analogBackgroundImage = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("BACKGROUD_IMAGE_ANALOG", "BACKGROUD_BITMAP_ANALOG");

                if (analogBackgroundColor != 0) {
                    analogBackground.setBackgroundColor(analogBackgroundColor);
                } else if (analogBackgroundImage != "") {
                    BitmapDrawable gradientBackground = new BitmapDrawable(getResources(), AnalogClocksDisplayActivity.backgroundBitmap);
                    if (AnalogClocksDisplayActivity.backgroundBitmap == null) {
                        analogBackground.setBackgroundColor(getResources().getColor(R.color.black));
                    } else {
                        analogBackground.setBackground(gradientBackground);
                    }
                } else {
                    analogBackground.setBackgroundColor(getResources().getColor(R.color.black));
                }
            } else if (activityName.equals("TRENDING_CLCOK")) {
                LinearLayout trendingBackground = (LinearLayout) findViewById(R.id.background);
                int trendingBackgroundColor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TRENDING_BACKGROUND_COLOR", getResources().getColor(R.color.black));
                String trendingBackgroundImage = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("BACKGROUD_IMAGE_TRENDING", "BACKGROUD_BITMAP_TRENDING");

                if (trendingBackgroundColor != 0) {
                    trendingBackground.setBackgroundColor(trendingBackgroundColor);
                } else if (trendingBackgroundImage != "") {
                    BitmapDrawable gradientBackground = new BitmapDrawable(getResources(), TrendingClocksDisplayActivity.backgroundBitmap);
                    if (TrendingClocksDisplayActivity.backgroundBitmap == null) {
                        trendingBackground.setBackgroundColor(getResources().getColor(R.color.black));
                    } else {
                        trendingBackground.setBackground(gradientBackground);
                    }
                } else {
                    trendingBackground.setBackgroundColor(getResources().getColor(R.color.black));
                }
            }

            this.clockView = this.findViewById(R.id.clock_view);

            // 380 dp in pixels is used as padding to push the clock toward the top or bottom edge.
            final int stringPrefConstantValue = (int) (380 * this.getResources().getDisplayMetrics().density);

            String clockPositionName = "ANALOG_CLOCK_POSITION_CENTER";
            int clockSizeValue = 800;

            // Position and size come from keys for whichever screen launched this one, with center
            // and 800 as defaults. All three screens store the same ANALOG_CLOCK_POSITION_*
            // values.
            switch (activityName) {
                case "ANALOG_CLOCK":
                    clockPositionName = PreferenceHelper.getString(this.getApplicationContext(), "ANALOG_CLOCK_POSITION", clockPositionName);
                    clockSizeValue = PreferenceHelper.getInt(clockSizeValue, this.getApplicationContext(), "ANALOG_CLOCK_SIZE");
                    break;
                case "TRENDING_CLCOK":
                    clockPositionName = PreferenceHelper.getString(this.getApplicationContext(), "TRENDING_CLOCK_POSITION", clockPositionName);
                    clockSizeValue = PreferenceHelper.getInt(clockSizeValue, this.getApplicationContext(), "TRENDING_CLOCK_SIZE");
                    break;
                case "COUNTRY_CLCOK":
                    clockPositionName = PreferenceHelper.getString(this.getApplicationContext(), "COUNTRY_CLOCK_POSITION", clockPositionName);
                    clockSizeValue = PreferenceHelper.getInt(clockSizeValue, this.getApplicationContext(), "COUNTRY_CLOCK_SIZE");
                    break;
            }

            if ("ANALOG_CLOCK_POSITION_TOP".equals(clockPositionName)) {
                backgroundLayout.setPadding(0, 0, 0, stringPrefConstantValue);
            } else if ("ANALOG_CLOCK_POSITION_CENTER".equals(clockPositionName)) {
                backgroundLayout.setPadding(0, 0, 0, 0);
            } else {
                if ("ANALOG_CLOCK_POSITION_BOTTOM".equals(clockPositionName)) {
                    backgroundLayout.setPadding(0, stringPrefConstantValue, 0, 0);
                }
            }

            // Only 400, 600, 800 and 1000 map to a size dimension; any other stored size keeps the
            // layout's own size.
            if (clockSizeValue == 400) {
                this.setClockSize(R.dimen.clock_size_tinny);
            }
            if (clockSizeValue == 600) {
                this.setClockSize(R.dimen.clock_size_small);
            }
            if (clockSizeValue == 800) {
                this.setClockSize(R.dimen.clock_size_medium);
            }

            if (clockSizeValue == 1000) {
                this.setClockSize(R.dimen.clock_size_large);
            }

            this.clocksLayout = this.findViewById(R.id.linear_layout_clocks_layout);

            final View linearLayoutAnalogDigitalTime = this.findViewById(R.id.linear_layout_analog_digital_time);

            // Numbers 4–42 hide the analog-digital time row, so 5 hides it while 3 and 43 show it.
            if (clockNumberValue > 3 && clockNumberValue < 43) {
                linearLayoutAnalogDigitalTime.setVisibility(View.GONE);
            } else {
                linearLayoutAnalogDigitalTime.setVisibility(View.VISIBLE);
            }

            String fromActivity = PreferenceHelper.getString(getApplicationContext(), "FROM_ACTIVITY", "COUNTRY_CLCOK");

            // The clock_view in activity_display must be a Clock for these casts. Each helper
            // applies the look for the current clock number.
            if (fromActivity.equals("COUNTRY_CLCOK")) {
                CountryClockConfig countryClockConfig = new CountryClockConfig();
                countryClockConfig.applyCountryTheme((Clock) findViewById(R.id.clock_view), this, clockNumber);
            } else if (fromActivity.equals("ANALOG_CLOCK")) {
                ClockPresetApplier clockPresetApplier = new ClockPresetApplier();
                clockPresetApplier.applyPreset((Clock) findViewById(R.id.clock_view), this, clockNumber);
            } else if (fromActivity.equals("TRENDING_CLCOK")) {
                ClockThemeApplier clockThemeApplier = new ClockThemeApplier();
                clockThemeApplier.applyTheme((Clock) findViewById(R.id.clock_view), this, clockNumber);
            }
        }

        // These lookups run for every branch, and layouts without these IDs leave the fields null.
        TextView textViewBattery = (TextView) findViewById(R.id.text_view_battery);
        this.imageView1 = (ImageView) findViewById(R.id.image_VIEW_1);
        this.imageView2 = (ImageView) findViewById(R.id.image_VIEW2);
        this.imageView3 = (ImageView) findViewById(R.id.imageview3);
        this.imageView4 = (ImageView) findViewById(R.id.imageview4);


        // Sticky immersive mode hides the status and navigation bars; after an edge swipe the bars
        // reappear only for a short time.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        this.getWindow().getDecorView().setSystemUiVisibility(flags);
        View decorView = this.getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));

        // The saved value (default 130) is divided by 255 to reach the 0–1 scale, so 130 gives
        // about 0.51.
        double b = this.settings.getInt("brightness", 130);
        this.getWindow().getAttributes().screenBrightness = (float) b / 255.0F;

        // This must exist before touch events arrive, because onTouchEvent calls it without a null
        // check.
        gestureHelper = new GestureDetectorCompat(this, this);
        gestureHelper.setOnDoubleTapListener(this);
        try {
            // If the current layout has no closebtnimg, the lookup returns null and the
            // NullPointerException is caught and logged here.
            closeButton = (ImageView) findViewById(R.id.closebtnimg);
            closeButton.setVisibility(View.INVISIBLE);
            closeButton.setOnClickListener(new DialogClickListener(this, 3));
        } catch (Exception e) {
            Log.d("Preview_Screen_Activity_1", "onCreate: ");
        }
    }

    /**
     * Removes the pending hourly recreate so it cannot run after the screen is destroyed.
     */
    @Override
    public final void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            if (gestureHelper != null) {
                gestureHelper = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            this.packageNames.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }


    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        this.finish();
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        this.finish();
        return true;
    }

    /**
     * A vertical drift over 250 px makes this return false. A horizontal move of more than 120 px
     * in either direction, with a horizontal speed over 200, closes the screen: for example, a
     * fling from x=500 to x=300 at −900 px/s.
     */
    @Override
    public final boolean onFling(MotionEvent motionEvent,
                                 MotionEvent motionEvent2,
                                 float velocityX,
                                 float velocityY
    ) {
        try {
            if (Math.abs(motionEvent.getY() - motionEvent2.getY()) > 250.0F) {
                return false;
            } else {
                float moveX = 120.0F;
                if (motionEvent.getX() - motionEvent2.getX() > moveX && Math.abs(velocityX) > 200.0F) {
                    this.finish();
                    return true;
                } else {
                    if (!((motionEvent2.getX() - motionEvent.getX()) <= moveX) && !(Math.abs(velocityX) <= 200.0F)) {
                        this.finish();
                    }
                }
                return true;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return true;
        }
    }


    @Override
    public final void onInit(int status) {
        // The language check and the speech run only after the engine reports success; the
        // progress listener is attached after speak is called.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("error", "This Language is not supported");
            } else {
                Calendar calendar = Calendar.getInstance();

                // Calendar.HOUR runs from 0 to 11 and the values are not padded, so 12:05 PM
                // passes "0", "5" and "PM" to AppConstants.formatTime.
                String hour = String.valueOf(calendar.get(Calendar.HOUR));
                String minute = String.valueOf(calendar.get(Calendar.MINUTE));
                int amPmValue = calendar.get(Calendar.AM_PM);
                String amPm = amPmValue == Calendar.AM ? "AM" :
                        (amPmValue == Calendar.PM ? "PM" : "0");

                String str = AppConstants.formatTime(hour, minute, amPm);
                tts.speak(str, TextToSpeech.QUEUE_FLUSH, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
            }

            tts.setOnUtteranceProgressListener(new SpeechProgressListener());
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Creation is asynchronous: the time is spoken later from onInit, which this activity
        // receives as the init listener.
        tts = new TextToSpeech(this, this);
    }

    /**
     * With this empty, the back key does nothing, so the screen can only be left through gestures,
     * the close button or a receiver.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPause() {
        try {
            // Each unregister has its own try block, so a receiver that was never registered
            // cannot stop the other unregister or super.onPause.
            this.unregisterReceiver(this.exitReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.notificationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }


    @Override
    public final void onResume() {
        // Records in shared preferences that this screen is showing before the receivers are
        // registered.
        SharedPrefsUtil.setBooleanPref(this, "IS_WALL_PAPER_SCREEN_SHOWING", true);

        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            intentFilter.addAction("android.intent.action.PHONE_STATE");
            this.registerReceiver(this.exitReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(this.notificationReceiver, new IntentFilter("notification_added"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }


    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {

        // On a keyguard without a secure lock, the lock is dismissed before the screen closes. A
        // secure keyguard is left in place.
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
            KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("keyguard");
            keyguardLock.disableKeyguard();
        }
        finish();

        Log.d("ClockServiceClass", "onScroll: ");
        // Resets the scroll counters held by ServiceClock.
        ServiceClock.scrollOffset = 0;
        ServiceClock.scrollStep = 0;

        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.finish();
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }


    @Override
    public final void onStop() {
        try {
            // The notification receiver was already unregistered in onPause; the try block covers
            // this second call.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.notificationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The gesture detector gets each event first; events it does not consume go to the default
        // handling.
        if (gestureHelper.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
