/*
 * Shows a preview of one clock face inside a frame and lets the user pick an animation and its
 * speed for it. onCreate reads the clock number from the launching intent, chooses a layout by
 * numeric range and inflates it into the static preview frame. When the IS_ANIM preference is set,
 * it first restores the saved duration onto the seek bar and replays the saved animation.
 * applySavedAnimation reads ANIM_CASE from shared preferences, writes animSpeed back under
 * ANIM_SPEED and starts the matching animation on the frame, so the animation moves whichever
 * clock view the frame holds.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import ib.ClockHelper;
import ib.PrefsHelper;

import nb.TransformAnim;

import pa.BaseActivity;
import pa.ButtonClickListener;
import pa.SeekListener;

import qa.AnimAdapter;

/**
 * Passes itself to AnimAdapter as its Listener in onCreate, so choices made in the animation list
 * are delivered to this activity.
 */
public class AnimPreviewAct extends BaseActivity implements AnimAdapter.Listener {
    public PrefsHelper prefs;

    /**
     * Seven icons for the animation list, the same count as the ANIM_CASE values 0 to 6 handled in
     * applySavedAnimation.
     */
    public int[] animIcons = { R.drawable.ic_baseline_refresh_24,
                R.drawable.icon_blink,
            R.drawable.icon_rotate,
            R.drawable.icon_right,
            R.drawable.icon_left,
            R.drawable.icon_180,
            R.drawable.icon_360
    };
    public AnimAdapter adapter;

    /**
     * Static, so it keeps pointing at the frame of the most recently created instance, even after
     * that activity is destroyed, until onCreate runs again and replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    public static FrameLayout animPreviewFrame;
    public Animation blinkAnim;
    public Animation rotateAnim;

    public View clockView;
    public LayoutInflater inflater;

    public RecyclerView animRecycler;
    public SeekBar speedBar;
    /**
     * Upper bound of the speed seek bar, whose progress is inverted against the stored duration
     * (see the mapping in onCreate).
     */
    public int maxSpeed;

    /**
     * clockNum selects the clock layout; savedSpeed is the animation duration in milliseconds read
     * from preferences.
     */
    public int clockNum,savedSpeed;
    /**
     * Duration in milliseconds given to every animation started in applySavedAnimation.
     */
    public int  animSpeed;
    public Button doneButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anim_preview);

        doneButton = findViewById(R.id.button_done);
        animRecycler = findViewById(R.id.recycler_view_Anim);
        // Lays the animation choices out in a single horizontal row.
        animRecycler.setLayoutManager(new LinearLayoutManager(AnimPreviewAct.this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new AnimAdapter(this, animIcons, this);
        animRecycler.setAdapter(adapter);

        prefs = new PrefsHelper(getApplicationContext());

        animPreviewFrame = findViewById(R.id.animation_preview_framelayout);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        speedBar = findViewById(R.id.seekBarSpeed);
        maxSpeed = 10000;
        // Starts at 1 and is replaced by the saved duration only when an animation has been
        // enabled.
        animSpeed = 1;

        speedBar.setMax(maxSpeed);

        clockNum = 1;
        // Without an intent or extras the default of 1 stays, and 1 falls through to the analog
        // branch at the end.
        if (getIntent()!= null && getIntent().getExtras()!=null){
            clockNum = getIntent().getIntExtra("clockNum", 1);
        }

        // Restores state only when an animation was enabled before; otherwise the seek bar keeps
        // its default progress of 0 and animSpeed stays 1.
        if (prefs.preferences.getBoolean("IS_ANIM",false)){

            savedSpeed = prefs.preferences.getInt("ANIM_SPEED", 0);
            prefs.preferences.getInt("ANIM_CASE", 0);

            // Maps the stored duration onto an inverted bar position, so a higher bar means a
            // shorter animation. 500 ms or the default 0 gives 10000, 9500 gives 1000, and 3000
            // gives 10000 - 3000 = 7000. The two ends are pinned at 10000 and 1000.
            if (savedSpeed<=1000) {
                speedBar.setProgress(maxSpeed);
            }
            else if(savedSpeed>=9000){
                speedBar.setProgress(1000);
            }
            else if(savedSpeed>1000 && savedSpeed<9000){
                speedBar.setProgress(maxSpeed-savedSpeed);
            }
            // Keeps the raw saved duration rather than one recomputed from the pinned bar
            // position, so a saved 500 ms stays 500 ms.
            animSpeed = savedSpeed;
            // Runs before any clock view is added. The animation is set on the frame itself, so
            // the view added below is drawn inside the animated frame.
            applySavedAnimation();
        }

        // Attached only after the setProgress calls above, so restoring the saved position does
        // not fire the seek listener.
        speedBar.setOnSeekBarChangeListener(new SeekListener(this));
        doneButton.setOnClickListener(new ButtonClickListener(0, this));

        // Numbers 101 to 119 pick a digital layout. 101 has no case, which leaves clockView null,
        // so nothing is added and the frame stays empty.
        if (clockNum>=101 && clockNum <=119){
            switch (clockNum){
                case 102:
                    clockView = inflater.inflate(R.layout.digital_layout_1, null);
                    break;
                case 105:
                    clockView = inflater.inflate(R.layout.digital_layout_2, null);
                    break;
                case 116:
                    clockView = inflater.inflate(R.layout.digital_layout_3, null);
                    break;
                case 104:
                    clockView = inflater.inflate(R.layout.digital_layout_4, null);
                    break;



                case 103:
                    clockView = inflater.inflate(R.layout.digital_layout_13, null);
                    break;
                case 119:
                    clockView = inflater.inflate(R.layout.digital_layout_14, null);
                    break;
                case 110:
                    clockView = inflater.inflate(R.layout.digital_layout_15, null);
                    break;
                case 106:
                    clockView = inflater.inflate(R.layout.digital_layout_16, null);
                    break;
                case 107:
                    clockView = inflater.inflate(R.layout.digital_layout_17, null);
                    break;
                case 108:
                    clockView = inflater.inflate(R.layout.digital_layout_18, null);
                    break;
                case 111:
                    clockView = inflater.inflate(R.layout.digital_layout_111, null);
                    break;


                case 117:
                    clockView = inflater.inflate(R.layout.digital_layout_6, null);
                    break;

                case 112:
                    clockView = inflater.inflate(R.layout.digital_layout_7, null);
                    break;
                case 113:
                    clockView = inflater.inflate(R.layout.digital_layout_8, null);
                    break;
                case 109:
                    clockView = inflater.inflate(R.layout.digital_layout_9, null);
                    break;
                case 114:
                    clockView = inflater.inflate(R.layout.digital_layout_91, null);
                    break;

                case 115:
                    clockView = inflater.inflate(R.layout.digital_layout_10, null);
                    break;
                case 118:
                    clockView = inflater.inflate(R.layout.digital_layout_11, null);
                    break;
            }
            if (clockView!=null)
                animPreviewFrame.addView(clockView);
        }else if (clockNum>=120 && clockNum <=131){
            // Numbers 120 to 131 pick a smart layout; applyClockSettings then receives the same
            // number.
            switch (clockNum){
                case 120:
                    clockView = inflater.inflate(R.layout.smart_layout_1, null);
                    break;
                case 121:
                    clockView = inflater.inflate(R.layout.smart_layout_2, null);
                    break;
                case 122:
                    clockView = inflater.inflate(R.layout.smart_layout_3, null);
                    break;
                case 123:
                    clockView = inflater.inflate(R.layout.smart_layout_4, null);
                    break;
                case 124:
                    clockView = inflater.inflate(R.layout.smart_layout_5, null);
                    break;
                case 125:
                    clockView = inflater.inflate(R.layout.smart_layout_6, null);
                    break;
                case 126:
                    clockView = inflater.inflate(R.layout.smart_layout_7, null);
                    break;
                case 127:
                    clockView = inflater.inflate(R.layout.smart_layout_8, null);
                    break;
                case 128:
                    clockView = inflater.inflate(R.layout.smart_layout_9, null);
                    break;
                case 129:
                    clockView = inflater.inflate(R.layout.smart_layout_10, null);
                    break;
                case 130:
                    clockView = inflater.inflate(R.layout.smart_layout_11, null);
                    break;
                case 131:
                    clockView = inflater.inflate(R.layout.smart_layout_13, null);
                    break;
            }
            if (clockView!=null)
                animPreviewFrame.addView(clockView);
            applyClockSettings(clockNum);
        }
        else if (clockNum>=136 && clockNum <=153){
            // Numbers 136 to 153 pick an animated clock layout. 148 has no case, so nothing is
            // inflated for it, but applyClockSettings still runs.
            switch (clockNum){
                case 136:
                    clockView = inflater.inflate(R.layout.anim_clock_1, null);
                    break;

                case 137:
                    clockView = inflater.inflate(R.layout.anim_clock_1_1, null);
                    break;
                case 138:
                    clockView = inflater.inflate(R.layout.anim_clock_1_2, null);
                    break;
                case 139:
                    clockView = inflater.inflate(R.layout.anim_clock_1_3, null);
                    break;

                case 140:
                    clockView = inflater.inflate(R.layout.anim_clock_2, null);
                    break;

                case 141:
                    clockView = inflater.inflate(R.layout.anim_clock_2_1, null);
                    break;
                case 142:
                    clockView = inflater.inflate(R.layout.anim_clock_2_2, null);
                    break;
                case 143:
                    clockView = inflater.inflate(R.layout.anim_clock_2_3, null);
                    break;

                case 144:
                    clockView = inflater.inflate(R.layout.anim_clock_3, null);
                    break;
                case 145:
                    clockView = inflater.inflate(R.layout.anim_clock_4, null);
                    break;
                case 146:
                    clockView = inflater.inflate(R.layout.anim_clock_5, null);
                    break;
                case 147:
                    clockView = inflater.inflate(R.layout.anim_clock_6, null);
                    break;

                case 149:
                    clockView = inflater.inflate(R.layout.anim_clock_8, null);
                    break;

                case 150:
                    clockView = inflater.inflate(R.layout.anim_clock_9, null);
                    break;
                case 151:
                    clockView = inflater.inflate(R.layout.anim_clock_9_1, null);
                    break;
                case 152:
                    clockView = inflater.inflate(R.layout.anim_clock_9_2, null);
                    break;
                case 153:
                    clockView = inflater.inflate(R.layout.anim_clock_9_3, null);
                    break;


            }
            if (clockView!=null)
                animPreviewFrame.addView(clockView);
            applyClockSettings(clockNum);
        }
        else {
            // Every other number, including 1, 132 to 135 and anything above 153, uses the single
            // analog layout, which ClockHelper configures from clockNum.
            clockView = inflater.inflate(R.layout.analog_anim_layout, null);
            animPreviewFrame.addView(clockView);
            // Looked up after addView, so views from the inflated analog layout are found through
            // the activity's content tree.
            View linear = (View) findViewById(R.id.linear_layout_analog_digital_time);

            // Clocks 31 to 42 hide this row; every other analog number shows it.
            if (clockNum>30 && clockNum<43){
                linear.setVisibility(View.GONE);
            }
            else {
                linear.setVisibility(View.VISIBLE);
            }
            new ClockHelper();
            ClockHelper.setupClock((Clock) findViewById(R.id.clock_view), this, clockNum);
        }
    }

    /**
     * Starts the animation stored in ANIM_CASE on the preview frame, using animSpeed as its
     * duration in milliseconds, and does nothing when IS_ANIM is false. Values of ANIM_CASE
     * outside 0 to 6 match no case, so nothing is cleared or started and any running animation
     * continues.
     */
    public final void applySavedAnimation() {
        if (prefs.preferences.getBoolean("IS_ANIM",false)){

            // Writes the current animSpeed back under ANIM_SPEED before starting anything, so the
            // stored duration matches the one used below, even for case 0.
            prefs.putInt(animSpeed, "ANIM_SPEED");

            int case_anim = prefs.preferences.getInt("ANIM_CASE",0);
            switch (case_anim){
                // Case 0 only removes any running animation from the frame.
                case 0:
                    animPreviewFrame.clearAnimation();
                    break;
                case 1:
                    animPreviewFrame.clearAnimation();
                    // Loaded fresh on each call and then given the current duration, so animSpeed
                    // replaces the duration defined in the animation resource.
                    blinkAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
                    blinkAnim.setDuration(animSpeed);
                    animPreviewFrame.startAnimation(blinkAnim);
                    break;
                case 2:
                    animPreviewFrame.clearAnimation();
                    rotateAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotatte);
                    rotateAnim.setDuration(animSpeed);
                    animPreviewFrame.startAnimation(rotateAnim);
                    break;
                case 3: {
                    // Cases 3 to 6 build a TransformAnim. 3 and 4 differ only in type (1 and 2),
                    // while 5 and 6 use type 1 with an angle of 180 or 360. startAnimation
                    // replaces any animation the frame was running, so no clearAnimation call is
                    // needed here.
                    TransformAnim.Builder builder = new TransformAnim.Builder();
                    builder.type = 1;
                    builder.duration = animSpeed;
                    animPreviewFrame.startAnimation(new TransformAnim(builder));
                    break;
                }
                case 4: {
                    TransformAnim.Builder builder = new TransformAnim.Builder();
                    builder.type = 2;
                    builder.duration = animSpeed;
                    animPreviewFrame.startAnimation(new TransformAnim(builder));
                    break;
                }
                case 5: {
                    TransformAnim.Builder builder = new TransformAnim.Builder();
                    builder.type = 1;
                    builder.angle = 180;
                    builder.duration = animSpeed;
                    animPreviewFrame.startAnimation(new TransformAnim(builder));
                    break;
                }
                case 6: {
                    TransformAnim.Builder builder = new TransformAnim.Builder();
                    builder.type = 1;
                    builder.angle = 360;
                    builder.duration = animSpeed;
                    animPreviewFrame.startAnimation(new TransformAnim(builder));
                    break;
                }
            }
        }
    }

    /**
     * Takes a View so it fits the click-handler signature; it only ends this activity.
     */
    public void finishPre(View view) {
        finish();
    }
}
