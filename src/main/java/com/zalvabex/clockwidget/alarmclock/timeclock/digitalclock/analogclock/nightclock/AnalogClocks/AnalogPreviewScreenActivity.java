/*
 * Shows a full-screen night-clock preview whose layout is chosen by a clock number taken from the
 * launching intent or from the "Settings" preferences. Numbers 71–98 get a calendar, 120–131 fixed
 * smart layouts, 136–174 a theme or action step from the base activity, and every other number the
 * analog clock view. That view is placed, sized, coloured and themed from preferences tied to the
 * FROM_ACTIVITY source. Scrolls, flings and double taps close the screen, and a long press speaks
 * the time through TextToSpeech. While resumed, the screen listens for battery and phone-state
 * broadcasts and for local "notification_added" broadcasts through receiver classes that hold a
 * reference back to it.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppConstants;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.screen_on_off_admin.ScreenOffAdminReceiver;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.clicks.CountryClockConfig;
import app.clock.GreenTextStyler;
import app.clock.RedTextStyler;
import app.clock.ui.CloseClickListener;
import app.clock.ClockThemeApplier;
import app.clock.ClockActivity;
import app.listeners.SharedPrefsUtil;
import app.rating.ClockPresetApplier;
import androidx.core.view.GestureDetectorCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The activity is its own gesture, double-tap and TTS init listener, so gestureHelper and tts call
 * back into the methods below.
 */
public class AnalogPreviewScreenActivity extends ClockActivity implements GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,
        TextToSpeech.OnInitListener {

    public static final int DEFAULT_ZERO = 0;

    // ### UI Components
    public Clock clockView;
    /**
     * These image fields are looked up by id after whichever layout was set; when the chosen
     * layout lacks an id, findViewById leaves the field null.
     */
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public ImageView fourthImage;
    public ImageView closeImage;
    /**
     * Assigned only on the default analog path.
     */
    public View clocksLayoutView;

    /**
     * Preset number that drives every layout choice in onCreate; it falls back to 1 on both paths.
     */
    public int clockNumber;

    // ### MISC
    public SharedPreferences settings;

    // ### Services
    public TextToSpeech tts;

    /**
     * Created in onCreate, given every activity touch by onTouchEvent, and dropped in onDestroy.
     */
    public GestureDetectorCompat gestureHelper;
    /**
     * Bound to the looper of the thread that builds the activity; onDestroy removes all of its
     * pending callbacks and messages.
     */
    public  Handler handler = new Handler();

    /**
     * Turns a dimension resource id into pixels and applies it as both width and height, so the
     * clock stays square. clockView must already be found, and only the default analog branch does
     * that.
     */
    public final void setClockSize(final int sizeType) {
        final int dimen = getResources().getDimensionPixelSize(sizeType);

        ViewGroup.LayoutParams lp = clockView.getLayoutParams();

        lp.height = dimen;
        lp.width = dimen;

        clockView.setLayoutParams(lp);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // ### Initializing shared prefs
        getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
        ComponentName componentName = new ComponentName(this, ScreenOffAdminReceiver.class);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());



        // 268435456 is 0x10000000, which is WindowManager.LayoutParams.FLAG_LOCAL_FOCUS_MODE (not
        // FLAG_KEEP_SCREEN_ON, which is 128).
        getWindow().addFlags(268435456);

        // Holds the stored clock number, needle choices and brightness that are read later in
        // onCreate.
        settings = getSharedPreferences("Settings", MODE_PRIVATE);


        // ### Load changes depends upon the clock preset number
        this.clockNumber = 1;
        // Any extras at all select the intent path. An intent that carries other extras but no
        // "clockNum" therefore yields preset 1 rather than the stored CLOCK_NUMBER.
        if (getIntent() != null && (getIntent().getExtras()) != null) {
            this.clockNumber = getIntent().getIntExtra("clockNum", 1);

        } else {
            this.clockNumber = settings.getInt("CLOCK_NUMBER", 1);
            int watchFaceNumber = settings.getInt("WATCH_FACE", 1);
            int hourNeedleNumber = settings.getInt("HOUR_NEEDLE", 1);
            int minuteNeedleNumber = settings.getInt("MINUTE_NEEDLE", 1);
            int secondNeedleNumber = settings.getInt("SECOND_NEEDLE", 1);

        }


        // The ranges are tested in order, so a number matching two ranges takes the first: 161
        // lands in the 136–161 block, leaving 162–174 for the action block. Numbers outside every
        // range, such as 1–70, 99–119, 132–135 or above 174, fall through to the analog layout.
        if (this.clockNumber > 70 && this.clockNumber < 99) {
            setContentView(R.layout.show_calendar_layout);
            MaterialCalendarView materialCalendarView = findViewById(R.id.materialCalendarView);
            materialCalendarView.setPagingEnabled(false);
            materialCalendarView.setTopbarVisible(false);
            materialCalendarView.setSelectionColor(Color.WHITE);
            materialCalendarView.setWeekDayTextAppearance(R.style.CustomTextAppearanceCal);
            materialCalendarView.setDateTextAppearance(R.style.CustomTextAppearanceCalDay);
            materialCalendarView.addDecorator(new RedTextStyler());
            materialCalendarView.addDecorator(new

                    GreenTextStyler());

        } else if (this.clockNumber >= 120 && this.clockNumber <= 131) {
            // Maps each number to a layout resource. The resource suffixes do not follow the
            // numbers in order; for example, 122 loads smart_layout_6 and 131 loads
            // smart_layout_13.
            switch (this.clockNumber) {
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

            applyClockTheme(clockNumber);

        } else if (clockNumber >= 136 && clockNumber <= 161) {


            // Within 136–161 every sub-branch ends in applyClockTheme with the same number, and
            // 144–149 reach it through the final else.
            if (clockNumber >= 136 && clockNumber <= 139) {

                if (clockNumber < 136) {

                } else if (clockNumber > 139) {

                }

                applyClockTheme(clockNumber);


            } else if (clockNumber >= 140 && clockNumber <= 143) {


                if (clockNumber < 140) {

                } else if (clockNumber > 143) {

                }

                applyClockTheme(clockNumber);

            } else if (clockNumber >= 150 && clockNumber <= 161) {

                if (clockNumber >= 150 && clockNumber <= 161) {
                    applyClockTheme(clockNumber);
                } else if (clockNumber >= 200) {
                    switch (clockNumber) {
                        case 154:
                            setContentView(R.layout.m_anim_clock_1);
                            break;

                    }
                } else {
                    applyClockTheme(clockNumber);
                }

            } else {

                applyClockTheme(clockNumber);
            }
        } else if (clockNumber >= 161 && clockNumber <= 174) {
            // Because 161 was taken by the block above, this block sees only 162–174, and each of
            // its paths calls applyClockAction.
            if (clockNumber > 163) {
                applyClockAction(clockNumber);
            } else if (clockNumber >= 161 && clockNumber <= 163) {
                applyClockAction(clockNumber);
            } else {
                applyClockAction(clockNumber);
            }
        } else {
            // On the default path, the position, size, background and theme of the analog clock
            // all come from the source named by FROM_ACTIVITY.
            setContentView(R.layout.activity_display);

            // ### get layout backgrounds to change theme depends upon from activity
            LinearLayout backgroundLinearLayout = findViewById(R.id.background);
            clockView = findViewById(R.id.clock_view);
            LinearLayout linearLayoutClocksLayout = findViewById(R.id.linear_layout_clocks_layout);

            int ANALOG_CLOCK_POSITION_BOTTOM_SIZE;
            int ANALOG_PADDING_CONSTANT;
            float mMDP = getApplicationContext().getResources().getDisplayMetrics().density;

            ANALOG_PADDING_CONSTANT = 380;
            // 380 dp is converted to pixels with the display density; at density 2.0 that gives
            // 760 px.
            ANALOG_PADDING_CONSTANT = (int) (ANALOG_PADDING_CONSTANT * mMDP);


            String ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS;
            // A missing "FROM_ACTIVITY" is treated as empty, which gives the default centre
            // position and size with no source-specific theme. The keys spell
            // "CLCOK", and callers must send exactly that spelling.
            String fromActivity = getIntent().getStringExtra("FROM_ACTIVITY");
            if (fromActivity == null) {
                fromActivity = "";
            }
            if (fromActivity.equals("COUNTRY_CLCOK")) {
                ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getString("COUNTRY_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                ANALOG_CLOCK_POSITION_BOTTOM_SIZE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getInt("COUNTRY_CLOCK_SIZE", 800);
            } else if (fromActivity.equals("ANALOG_CLOCK")) {
                ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getString("ANALOG_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                ANALOG_CLOCK_POSITION_BOTTOM_SIZE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getInt("ANALOG_CLOCK_SIZE", 800);

            } else if (fromActivity.equals("TRENDING_CLCOK")) {
                ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getString("TRENDING_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
                ANALOG_CLOCK_POSITION_BOTTOM_SIZE = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .getInt("TRENDING_CLOCK_SIZE", 800);
            } else {
                ANALOG_CLOCK_POSITION_BOTTOM_SIZE = 800;
                ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS = "ANALOG_CLOCK_POSITION_CENTER";
            }

            // TOP pads the bottom by that amount, which pushes the clock up, and BOTTOM pads the
            // top instead. CENTER clears the padding, and any other stored string leaves the
            // layout's own padding in place.
            if ("ANALOG_CLOCK_POSITION_TOP".equals(ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS)) {
                linearLayoutClocksLayout.setPadding(0, 0, 0, ANALOG_PADDING_CONSTANT);
            } else if ("ANALOG_CLOCK_POSITION_CENTER".equals(ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS)) {
                linearLayoutClocksLayout.setPadding(0, 0, 0, 0);
            } else if ("ANALOG_CLOCK_POSITION_BOTTOM".equals(ANALOG_CLOCK_POSITION_BOTTOM_SETTINGS)) {
                linearLayoutClocksLayout.setPadding(0, ANALOG_PADDING_CONSTANT, 0, 0);
            }


            // ### Getting the desired size from the settings and assigning the appropriate view dimensions
            if (ANALOG_CLOCK_POSITION_BOTTOM_SIZE == 400) {
                setClockSize(R.dimen.clock_size_tinny);
            }
            if (ANALOG_CLOCK_POSITION_BOTTOM_SIZE == 600) {
                setClockSize(R.dimen.clock_size_small);
            }
            if (ANALOG_CLOCK_POSITION_BOTTOM_SIZE == 800) {
                setClockSize(R.dimen.clock_size_medium);
            }
            if (ANALOG_CLOCK_POSITION_BOTTOM_SIZE == 1000) {
                setClockSize(R.dimen.clock_size_large);
            }


            // Each source reads its own colour key, which defaults to black. A stored colour of 0
            // means no colour, so the background comes from the matching display activity's static
            // backgroundBitmap when it is set and is black otherwise. An empty or unknown source
            // leaves the layout's background.
            switch (fromActivity) {
                case "COUNTRY_CLCOK":
                    backgroundLinearLayout = findViewById(R.id.background);

                    int COUNTRY_BACKGROUND_COLOR = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .getInt("COUNTRY_BACKGROUND_COLOR", getResources().getColor(R.color.black));

                    String COUNTRY_BACKGRpOUND_IMAGE_URL = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .getString("BACKGROUD_IMAGE_COUNTRY", "BACKGROUD_BITMAP_COUNTRY");

                    if (COUNTRY_BACKGROUND_COLOR != 0) {
                        backgroundLinearLayout.setBackgroundColor(COUNTRY_BACKGROUND_COLOR);
                    } else if (COUNTRY_BACKGRpOUND_IMAGE_URL != ""){

                        if (CountryClocksDisplayActivity.backgroundBitmap != null) {
                            Drawable drawable = new BitmapDrawable(getResources(), CountryClocksDisplayActivity.backgroundBitmap);
                            backgroundLinearLayout.setBackground(drawable);
                        } else {
                            backgroundLinearLayout.setBackgroundColor(getResources().getColor(R.color.black));
                        }

                    } else {
                        backgroundLinearLayout.setBackgroundColor(getResources().getColor(R.color.black));

                    }

                    break;
                case "ANALOG_CLOCK":

                    backgroundLinearLayout = findViewById(R.id.background);

                    int ANALOG_BACKGROUND_COLOR = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .getInt("ANALOG_BACKGROUND_COLOR", getResources().getColor(R.color.black));

                    String ANALOG_BACKGRpOUND_IMAGE_URL = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .getString("BACKGROUD_IMAGE_ANALOG", "BACKGROUD_BITMAP_ANALOG");
                    if (ANALOG_BACKGROUND_COLOR != 0) {
                        backgroundLinearLayout.setBackgroundColor(ANALOG_BACKGROUND_COLOR);

                    } else if (ANALOG_BACKGRpOUND_IMAGE_URL != ""){

                        if (AnalogClocksDisplayActivity.backgroundBitmap != null) {
                            Drawable drawable = new BitmapDrawable(getResources(), AnalogClocksDisplayActivity.backgroundBitmap);
                            backgroundLinearLayout.setBackground(drawable);
                        } else {
                            backgroundLinearLayout.setBackgroundColor(getResources().getColor(R.color.black));
                        }
                    } else {
                        backgroundLinearLayout.setBackgroundColor(getResources().getColor(R.color.black));
                    }

                    break;
                case "TRENDING_CLCOK":
                    backgroundLinearLayout = findViewById(R.id.background);

                    int TRENDING_BACKGROUND_COLOR = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .getInt("TRENDING_BACKGROUND_COLOR", getResources().getColor(R.color.black));

                    String TRENDING_BACKGRpOUND_IMAGE_URL = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                            .getString("BACKGROUD_IMAGE_TRENDING", "BACKGROUD_BITMAP_TRENDING");

                    if (TRENDING_BACKGROUND_COLOR != 0) {
                        backgroundLinearLayout.setBackgroundColor(TRENDING_BACKGROUND_COLOR);
                    } else if (TRENDING_BACKGRpOUND_IMAGE_URL != ""){

                        if (TrendingClocksDisplayActivity.backgroundBitmap != null) {
                            Drawable drawable = new BitmapDrawable(getResources(), TrendingClocksDisplayActivity.backgroundBitmap);
                            backgroundLinearLayout.setBackground(drawable);
                        } else {
                            backgroundLinearLayout.setBackgroundColor(getResources().getColor(R.color.black));
                        }

                    } else {
                        backgroundLinearLayout.setBackgroundColor(getResources().getColor(R.color.black));
                    }

                    break;
            }

            // ### Set the options for the view
            clocksLayoutView = findViewById(R.id.linear_layout_clocks_layout);

            String FROM_ANALlet = fromActivity;

            // Picks the theme applier for the source. An empty or unknown source applies none, so
            // the clock keeps its layout defaults.
            switch (FROM_ANALlet) {
                case "COUNTRY_CLCOK":
                    new CountryClockConfig().applyCountryTheme((Clock) findViewById(R.id.clock_view), AnalogPreviewScreenActivity.this, clockNumber);
                    break;
                case "ANALOG_CLOCK":
                    new ClockPresetApplier().applyPreset((Clock) findViewById(R.id.clock_view), AnalogPreviewScreenActivity.this, clockNumber);
                    break;
                case "TRENDING_CLCOK":
                    new ClockThemeApplier().applyTheme((Clock) findViewById(R.id.clock_view), AnalogPreviewScreenActivity.this, clockNumber);

                    break;
            }
        }

        final TextView batteryTextView = this.findViewById(R.id.text_view_battery);

        // These lookups run for every layout, so ids absent from the chosen layout give null.
        firstImage = this.findViewById(R.id.image_VIEW_1);
        secondImage = this.findViewById(R.id.image_VIEW2);
        thirdImage = this.findViewById(R.id.imageview3);
        fourthImage = this.findViewById(R.id.imageview4);


        // Hides the status and navigation bars; the listener below reacts when a visibility change
        // arrives.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        final View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(decorView));

        // ### get value from settings and set brightness
        final double brightness = settings.getInt("brightness", 130);
        final float newbrightness = (float) brightness / 255;

        getWindow().getAttributes().screenBrightness = newbrightness;


        // Passing this activity twice makes it both the gesture and the double-tap listener, so
        // the forwarding in onTouchEvent drives the callbacks below.
        gestureHelper = new GestureDetectorCompat(this,this);
        // ### detect double tap/swipe motion events and close activity
        gestureHelper.setOnDoubleTapListener(this);

        closeImage = findViewById(R.id.closebtnimg);
        closeImage.setVisibility(View.VISIBLE);

        closeImage.setOnClickListener(new CloseClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // The two try blocks keep a failure in the handler or gesture cleanup from skipping the
        // list clear and super.onDestroy.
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
            packageNames.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Each touch goes to the gesture detector first, and only events it does not consume reach
        // the base class.
        if (gestureHelper.onTouchEvent(motionEvent)) {
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Any scroll dismisses the keyguard through a KeyguardLock and closes the screen, so even a
     * short drag ends the preview.
     */
    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

        ((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).newKeyguardLock("keyguard").disableKeyguard();

        finish();
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {

        // Each long press builds a new engine; the time is spoken in onInit once the engine
        // reports its status.
        tts = new TextToSpeech(this, this);

    }

    /**
     * Flings with more than 250 px of vertical drift are ignored and return false. Otherwise a
     * horizontal travel of over 120 px in either direction, with an absolute velocityX above 200,
     * closes the screen. For example, x going from 500 to 300 with 40 px of y drift and velocityX
     * −900 finishes. Shorter or slower flings still return true.
     */
    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        try {
            if (Math.abs(motionEvent.getY() - motionEvent1.getY()) > 250) return false;


            if (motionEvent.getX() - motionEvent1.getX() > 120 && Math.abs(v) > 200) {
                finish();
                return true;
            } else if (motionEvent1.getX() - motionEvent.getX() > 120 && Math.abs(v) > 200) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Either double-tap callback closes the screen.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        finish();
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        finish();
        return true;
    }

    @Override
    public final void onInit(int i) {
        // The time is spoken only when the engine started and English is usable; -1 is
        // LANG_MISSING_DATA.
        if (i == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.ENGLISH);
            if (result != -1 && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                Calendar instance = Calendar.getInstance();


                // Calendar.HOUR is the 12-hour field from 0 to 11, so noon and midnight give "0".
                // Minutes are not zero-padded, so 9:05 PM passes "9", "5" and "PM".
                String s2 = String.valueOf(instance.get(Calendar.HOUR));
                String s3 = String.valueOf(instance.get(Calendar.MINUTE));
                String s1 = "0";
                switch (instance.get(Calendar.AM_PM)) {
                    case Calendar.AM:
                        s1 = "AM";
                        break;
                    case Calendar.PM:
                        s1 = "PM";
                }


                String timeWithSuffix = AppConstants.formatTime(s2, s3, s1);

                // QUEUE_FLUSH drops anything still queued on this engine before speaking.
                tts.speak(timeWithSuffix, TextToSpeech.QUEUE_FLUSH, (Bundle) null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
            }
            // The progress listener is attached whenever init succeeded, including when the
            // language check failed.
            tts.setOnUtteranceProgressListener(new TtsProgressListener());
        }
    }


    /**
     * Back is swallowed, and the base onBackPressed is not called.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Holds the package names that AppAddedReceiver has already handled, so each package's icon is
     * posted at most once per activity instance; the list is cleared in onDestroy.
     */
    public ArrayList<String> packageNames = new ArrayList<String>();

    /**
     * Both receivers are built with this activity and registered only from onResume.
     */
    public final AppAddedReceiver appAddedReceiver = new AppAddedReceiver(this);


    public final ScreenEventReceiver screenEventReceiver = new ScreenEventReceiver(this);

    @Override
    public final void onResume() {

        SharedPrefsUtil.setBooleanPref(this, "IS_WALL_PAPER_SCREEN_SHOWING", true);


        // Registration pairs with the unregister in onPause, so the receiver hears battery and
        // phone-state broadcasts only while the screen is resumed. ACTION_BATTERY_CHANGED is
        // sticky, so registering delivers the current battery state at once, and the receiver does
        // not finish on it.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            registerReceiver(screenEventReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A "notification_added" local broadcast carries a package name in its "message" extra.
        try {
            IntentFilter filter22 = new IntentFilter("notification_added");
            LocalBroadcastManager.getInstance(this).registerReceiver(appAddedReceiver, filter22);

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onResume();
    }

    @Override
    public final void onPause() {
        try {
            unregisterReceiver(screenEventReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(appAddedReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPause();
    }

    @Override
    public final void onStop() {
        try {
            // Repeats the local unregister done in onPause; it is wrapped like the others so that
            // super.onStop still runs.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(appAddedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
}
