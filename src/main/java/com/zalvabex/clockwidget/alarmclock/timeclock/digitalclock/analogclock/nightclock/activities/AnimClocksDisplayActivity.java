/*
 * Shows one clock design picked from a list and lets the user preview it or set it as the
 * always-on clock. onCreate reads the AnimationOneItem parcel and the position extra from the
 * launching intent. It maps the item's clockNumber to a layout, inflates that layout into the
 * preview frame, and for some numbers offers an unlock through showPremiumDialog. enableClock uses
 * the same animItem and position. It checks overlay permission, then phone-state permission, then
 * whether ServiceClock is running, and stops at the first failure with a dialog. Only when all
 * three pass does it record the clock as enabled and switch the Apply/Applied labels, the same
 * pair onCreate sets.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import b8.f_2;

import bb.PremiumDialogBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import c0.a_2;

import d6.ClockDisplayBinding;

import eb.DismissClickListener;
import eb.DenyButtonNoOp;
import eb.DismissClickListener2;

import gb.AnimClockItem;

import ib.AdManager;

import java.util.Iterator;

import oa.PremiumOpenListener;
import oa.ApplyClickListener2;
import oa.ClockPrefs;

import pa.BaseActivity;
import pa.DialogCloseListener;
import pa.WatchAdClickListener2;
import pa.CancelActionListener;
import pa.PreviewClickListener;
import pa.AllowPermissionListener;
import pa.TurnOnListener;
import pa.OverlayPermissionListener4;

import s7.ThemeClickListener;

/**
 * Views found in onCreate are kept in fields so click handlers and helpers can reach them after
 * setup; all of them stay null until onCreate has run.
 */
public class AnimClocksDisplayActivity extends BaseActivity {
    /**
     * Built in onCreate with this activity as its context and asked to load ads straight away.
     */
    public AdManager adManager;

    /**
     * The "Settings" preferences file, opened in private mode in onCreate; enableClock writes
     * CLOCK_NUMBER here, while onCreate reads ENABLED_CLOCK_NUMBER from the default preferences
     * instead.
     */
    public SharedPreferences prefs;

    /**
     * Inflated view binding whose root becomes the content view; its applyText and appliedText
     * labels are toggled so exactly one of the two is visible.
     */
    public ClockDisplayBinding binding;

    /**
     * Starts at -1, which lies outside both ranges tested near the end of onCreate (31 to 42 and
     * 161 to 174).
     */
    public int clockIndex = -1;
    public LayoutInflater layoutInflater;

    public View premiumImage;
    public View applyClockLayout;

    /**
     * Start value for position; onCreate also falls back to 0 when the "position" extra is absent,
     * so both defaults agree.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Parceled clock entry passed in as AnimationOneItem; null when that extra is absent, and
     * every method that reads its clockNumber then throws NullPointerException.
     */
    public AnimClockItem animItem;
    /**
     * Layout inflated for the chosen clockNumber; stays null when no case matches or a guarded
     * inflation fails, and then nothing is added to previewContainer.
     */
    public View previewClockView;
    /**
     * Index of this clock in the launching list; enableClock records it as the enabled clock
     * number, and onCreate compares it with ENABLED_CLOCK_NUMBER to decide whether Applied is
     * shown.
     */
    public int position = DEFAULT_POSITION;
    public View previewLayout;
    public View cancelLayout;
    public View themeLayout;
    /**
     * Frame that receives previewClockView once the switch in onCreate has picked a layout.
     */
    public FrameLayout previewContainer;

    /**
     * Passes the item's clockNumber under the clockNum key; needs animItem to be set, or reading
     * clockNumber throws NullPointerException.
     */
    public void PreviewActivitydisplay(View view) {
        Intent intent = new Intent(this, PreviewScreenActivity.class);
        intent.putExtra("clockNum", animItem.clockNumber);
        startActivity(intent);

    }

    public void AnimationPreviewAct(View view) {
        new Intent(this, AnimPreviewAct.class);
        // Always ends in a NullPointerException.
        throw null;
    }

    /**
     * Applies the shown clock behind three gates in this order: overlay permission,
     * READ_PHONE_STATE, and ServiceClock being among the running services. The first gate that
     * fails shows its own dialog and returns, so the applied flags are written only when all three
     * pass. Needs animItem to be non-null.
     */
    public void enableClock(View view) {
        boolean booleanValue;
        // Stored before any gate, so CLOCK_NUMBER holds this item's number even when a dialog
        // below stops the apply; for example clockNumber 154 is saved even though overlay
        // permission is still missing.
        prefs.edit().putInt("CLOCK_NUMBER", animItem.clockNumber).apply();
        int i = Build.VERSION.SDK_INT;
        // Settings.canDrawOverlays only exists from API 23, so older devices skip this check and
        // count it as passed.
        if (i < 23) {
            booleanValue = true;
        } else {
            booleanValue = Settings.canDrawOverlays(this);
        }
        if (booleanValue) {
            // Reached only after the overlay gate passed; the dialog cannot be cancelled by back
            // or an outside tap, so the user has to press Allow or Deny.
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required");
                builder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");
                builder.setCancelable(false);
                builder.setPositiveButton("Allow", new AllowPermissionListener(this));
                builder.setNegativeButton("Deny", DenyButtonNoOp.INSTANCE);
                builder.create().show();
                return;
            } else {
                ActivityManager manager = (ActivityManager) getSystemService("activity");
                boolean running = false;
                // Integer.MAX_VALUE asks for the whole running-service list so no cap can hide
                // ServiceClock; the loop stops at the first class-name match or when the iterator
                // runs out, and an empty list leaves running false.
                Iterator<ActivityManager.RunningServiceInfo> it = manager.getRunningServices(Integer.MAX_VALUE).iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (ServiceClock.class.getName().equals(it.next().service.getClassName())) {
                            running = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Service not running: the dialog is shown and the method returns, so the
                // enabled/applied flags and the labels stay as they were.
                if (!running) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    builder2.setTitle("Enable Digital Clock");
                    builder2.setMessage("Digital Clock needs permission to run in background. Please Allow it.");
                    builder2.setCancelable(true);
                    builder2.setPositiveButton("Turn On", new TurnOnListener(this));
                    builder2.setNegativeButton("No", DismissClickListener2.INSTANCE);
                    builder2.create().show();
                    return;
                }
                // Marks the clock both enabled and applied, and records position rather than
                // clockNumber as the enabled number; onCreate later compares exactly that number
                // with position to show Applied.
                Boolean bool = Boolean.TRUE;
                ClockPrefs.setClockEnabled(this, bool);
                ClockPrefs.setClockApplied(this, bool);
                ClockPrefs.setEnabledClockNumber(this, this.position);
                // The ServiceClock Intent is built with the application context before it goes to
                // a_2.d; the labels and toast follow only after this call returns.
                a_2.d(getApplicationContext(), new Intent(getApplicationContext(), ServiceClock.class));
                ((TextView) this.binding.applyText).setVisibility(View.GONE);
                ((TextView) this.binding.appliedText).setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Clock is Applied .", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // Overlay permission is the first gate, so neither the phone-state dialog nor the
            // service check is reached until it is granted; unlike the phone-state dialog, this
            // one can be cancelled.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Draw over other apps permission needed for Always On Display to work.");
            builder.setCancelable(true);
            builder.setPositiveButton("YES", new OverlayPermissionListener4(this));
            builder.setNegativeButton("NO", DismissClickListener.INSTANCE);
            builder.create().show();
        }
    }


    /**
     * Plain finish(), so it skips the log line that onBackPressed writes.
     */
    public void finishAct(View view) {
        finish();
    }


    /**
     * Both the system back key and the on-screen back arrow end here; super.onBackPressed runs
     * first, then the log line.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Log.d("DCPreviewActivity", "onBackPressed: ");
    }

    /**
     * Builds the screen in a fixed order. The content view comes first because the findViewById
     * calls below need it. Intent extras come next because the switch needs animItem. Then come
     * the preview inflation, the Apply/Applied labels and, last, the click listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ClockDisplayBinding inflated = ClockDisplayBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.root);
        this.adManager = new AdManager(this);
        this.adManager.loadAds(this);
        ((ImageView) binding.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Routes the on-screen back arrow through onBackPressed so both back paths run the
                // same code.
                AnimClocksDisplayActivity.this.onBackPressed();
            }
        });
        Intent intent = getIntent();
        // The parcel is optional; without it animItem stays null, the switch value becomes -1 and
        // no preview layout is inflated.
        if (intent.hasExtra("AnimationOneItem")) {
            animItem = intent.getParcelableExtra("AnimationOneItem");
        }
        // A missing extra gives 0, matching DEFAULT_POSITION.
        this.position = intent.getIntExtra("position", 0);
        Log.d("position", "init: " + this.position);
        getIntent().getBooleanExtra("skipTheme", false);
        // Mode 0 is MODE_PRIVATE; this is the file enableClock later writes CLOCK_NUMBER into.
        this.prefs = getSharedPreferences("Settings", 0);
        this.layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        this.previewContainer = findViewById(R.id.previewLayoutframeLayout);
        this.cancelLayout = findViewById(R.id.linear_layout_cancel_action);
        this.themeLayout = findViewById(R.id.linear_layout_theme);

        // The same extra that sets animItem also decides the theme row: present hides the row and
        // its label, absent shows the row.
        if (intent.hasExtra("AnimationOneItem")) {
            themeLayout.setVisibility(View.GONE);
            ((TextView) binding.themeText).setVisibility(View.GONE);
        } else {
            themeLayout.setVisibility(View.VISIBLE);
        }
        this.previewLayout = findViewById(R.id.linear_layout_preview);

        this.premiumImage = findViewById(R.id.img_anim_premium_main);
        this.applyClockLayout = findViewById(R.id.linear_layout_btn_applyClock);

        Log.d("iValue", "initialWork: called i: " + this.clockIndex);

        // animItem is only set when the launching intent carries "AnimationOneItem". Without that
        // extra the number is -1, which matches no case below.
        int v = animItem != null ? animItem.clockNumber : -1;

        // Each case picks the preview layout for one clockNumber and hides premiumImage. Most
        // cases only inflate. The gated ones (for example 154, 156 and 159) also check a
        // subscription status, store a premium tag through ClockPrefs and may show the unlock
        // dialog. Numbers without a case, such as -1 or 132 to 135, leave previewClockView null.
        switch (v) {
            case 101:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_211, null);
                break;
            case 136:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_1, null);
                break;
            case 150:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_9, null);
                break;
            case 104:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_4, null);
                break;
            case 105:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_2, null);
                break;
            case 106:
                // If inflation throws, the stack trace is printed, previewClockView stays null and
                // onCreate carries on without a preview; premiumImage is hidden before inflate, so
                // it stays hidden even then.
                try {
                    premiumImage.setVisibility(View.INVISIBLE);
                    previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_16,
                            null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 139:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_1_3, null);
                break;
            case 140:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_2, null);
                break;
            case 143:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_2_3, null);
                break;
            case 144:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_3, null);
                break;
            case 145:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_4, null);
                break;
            case 147:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_6, null);
                break;
            case 149:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_8, null);
                break;
            case 153:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_9_3, null);
                break;
            case 154:
                // When not Subscribed, PAni1 is stored as the premium clock and the unlocked
                // position saved under the given key is compared with the clockItemsPosition extra
                // (default 0). The dialog appears only when they differ: stored 4 with extra 4
                // skips it, stored 4 with extra 2 shows it. The layout is inflated either way.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAni1");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_1") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_1");
                    }
                } else {
                    // Subscribed users go straight to the preview; premiumImage ends up hidden in
                    // both branches.
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.m_anim_clock_1, null);
                break;
            case 155:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_18, null);
                break;
            case 156:
                // Same gate as case 154, using tag PAni2 and key UNITY_ADS_ANIM_CLOCKS_NO_2.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAni2");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_2") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_2");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_19, null);
                break;
            case 157:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_20, null);
                break;
            case 158:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_21, null);
                break;
            case 159:
                // Same gate as case 154, using tag PAnim9 and key UNITY_ADS_ANIM_CLOCKS_NO_9.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim9");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_9") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_9");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_22, null);
                break;
            case 160:
                // Same gate as case 154, using tag PAnim10 and key UNITY_ADS_ANIM_CLOCKS_NO_10.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim10");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_10") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_10");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_23, null);
                break;
            case 161:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_24, null);
                break;
            case 102:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_1, null);
                break;
            case 103:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_13, null);
                break;
            case 107:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_17, null);
                break;
            case 108:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_18, null);
                break;
            case 109:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_9, null);
                break;
            case 110:
                // Guarded like case 106: a failed inflation is printed and leaves previewClockView
                // null.
                try {
                    premiumImage.setVisibility(View.INVISIBLE);
                    previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_15,
                            null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 111:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_14, null);
                break;
            case 112:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_7, null);
                break;
            case 113:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_8, null);
                break;
            case 114:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_91, null);
                break;
            case 115:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_10, null);
                break;
            case 116:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_3, null);
                break;
            case 117:
                // Guarded like case 106: a failed inflation is printed and leaves previewClockView
                // null.
                try {
                    premiumImage.setVisibility(View.INVISIBLE);
                    previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_6,
                            null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                break;
            case 118:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_11, null);
                break;
            case 119:
                premiumImage.setVisibility(View.INVISIBLE);
                // Inflates the same layout as case 111.
                previewClockView = this.layoutInflater.inflate(R.layout.digital_layout_14, null);
                break;
            case 120:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_1, null);
                break;
            case 121:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_2, null);
                break;
            case 122:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_6, null);
                break;
            case 123:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_3, null);
                break;
            case 124:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_5, null);
                break;
            case 125:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_4, null);
                break;
            case 126:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_7, null);
                break;
            case 127:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_8, null);
                break;
            case 128:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_9, null);
                break;
            case 129:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_10, null);
                break;
            case 130:
                // Reads SMART_7_PREMIUM_STATUS from the default preferences rather than through
                // ClockPrefs, and offers no unlock dialog in either branch. When Subscribed it
                // stores PSmart7 and leaves premiumImage as it was; otherwise it only hides
                // premiumImage.
                if (PreferenceManager.getDefaultSharedPreferences(this).
                        getString("SMART_7_PREMIUM_STATUS", "").
                        equals("Subscribed")) {
                    ClockPrefs.setSmartPremiumClock(this, "PSmart7");
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_11, null);
                break;
            case 131:
                premiumImage.setVisibility(View.INVISIBLE);
                previewClockView = this.layoutInflater.inflate(R.layout.smart_layout_13, null);
                break;
            case 138:
                // Uses getAnimPremiumStatus instead of getPremiumStatus; otherwise the same gate
                // as case 154, with tag PAnim4 and key UNITY_ADS_ANIM_CLOCKS_NO_4.
                if (!ClockPrefs.getAnimPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim4");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_4") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_4");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_1_2, null);
                break;
            case 148:
                // Same gate as case 154, using tag PAnim8 and key UNITY_ADS_ANIM_CLOCKS_NO_8.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim8");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_8") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_8");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_7, null);
                break;
            case 137:
                // Like case 138 this reads getAnimPremiumStatus; it uses tag PAnim3 and key
                // UNITY_ADS_ANIM_CLOCKS_NO_3.
                if (!ClockPrefs.getAnimPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim3");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_3") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_3");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_1_1, null);
                break;
            case 141:
                // Same gate as case 154, using tag PAnim11 and key UNITY_ADS_ANIM_CLOCKS_NO_11.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim11");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_11") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_11");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_2_1, null);
                break;
            case 146:
                // Same gate as case 154, using tag PAnim7 and key UNITY_ADS_ANIM_CLOCKS_NO_7.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim7");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_7") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_7");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_5, null);
                break;
            case 151:
                // Same gate as case 154, using tag PAnim6 and key UNITY_ADS_ANIM_CLOCKS_NO_6.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAnim6");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_6") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_6");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_9_1, null);
                break;
            case 152:
                // Same gate as case 154, using tag PAni5 and key UNITY_ADS_ANIM_CLOCKS_NO_5.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAni5");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_5") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_5");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_9_2, null);
                break;
            case 142:
                // Here tag PAni11 is paired with the unlock key UNITY_ADS_ANIM_CLOCKS_NO_12, both
                // for the position check and for the dialog.
                if (!ClockPrefs.getPremiumStatus(this).equals("Subscribed")) {
                    premiumImage.setVisibility(View.INVISIBLE);
                    ClockPrefs.setPremiumClock(this, "PAni11");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (ClockPrefs.getUnlockedPosition(this, "UNITY_ADS_ANIM_CLOCKS_NO_12") != intExtra) {
                        showPremiumDialog("UNITY_ADS_ANIM_CLOCKS_NO_12");
                    }
                } else {
                    premiumImage.setVisibility(View.INVISIBLE);
                }
                previewClockView = this.layoutInflater.inflate(R.layout.anim_clock_2_2, null);
                break;
        }
        // Every inflate above passed a null parent, so the view has no parent yet and addView
        // attaches it here; a null view is skipped.
        View clockView = this.previewClockView;
        if (clockView != null) {
            this.previewContainer.addView(clockView);
        }
        int i = this.clockIndex;
        // Both bounds are inclusive: a clockIndex of 161 calls initAnimatedClock(161), while 175
        // calls nothing. At the start value of -1 neither this check nor the one below fires.
        if (i >= 161 && i <= 174) {
            initAnimatedClock(i);

        }


        int index = this.clockIndex;
        if (index >= 31 && index <= 42) {
            initDigitalClock();
        }

        // Runs only when a parcel was passed, and after the preview view was added to
        // previewContainer.
        if (animItem != null) {
            initClock(animItem.clockNumber);
        }

        // Shows Applied only if a clock is enabled and ENABLED_CLOCK_NUMBER (default 0) equals
        // position. For example, enabled number 3 with position 3 shows Applied, and a clock that
        // is not enabled always shows Apply. Either way exactly one of the two labels is visible.
        if (ClockPrefs.isClockEnabled(this) && PreferenceManager.getDefaultSharedPreferences(this).getInt("ENABLED_CLOCK_NUMBER", 0) == this.position) {
            ((TextView) this.binding.applyText).setVisibility(View.GONE);
            ((TextView) this.binding.appliedText).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.binding.applyText).setVisibility(View.VISIBLE);
            ((TextView) this.binding.appliedText).setVisibility(View.GONE);
        }
        // Listeners are attached last, once every field of this activity they receive has been set
        // above.
        this.cancelLayout.setOnClickListener(new CancelActionListener(this));
        previewLayout.setOnClickListener(new PreviewClickListener(this));
        applyClockLayout.setOnClickListener(new ApplyClickListener2(this, 1));

        themeLayout.setOnClickListener(new ThemeClickListener(1, this));
    }

    /**
     * Handles only request code 1 and returns at once for any other code; super is not called.
     */
    @Override
    @SuppressLint({"MissingSuperCall"})
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i != 1) {
            return;
        }
        if (iArr.length <= 0 || iArr[0] != 0) {
            Toast.makeText(this, "Permission granted.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Shows an unlock dialog built from custom_dialog_premium. Each required child is fetched with
     * f_2.e and null-checked in turn, and the first missing one throws NullPointerException naming
     * its resource. remoteConfigKey goes to the watch-ad button's listener together with the
     * binding and the dialog.
     */
    public final void showPremiumDialog(final String remoteConfigKey) {
        AlertDialog.Builder viewInflater = new AlertDialog.Builder(this);
        View viewInflater1 = getLayoutInflater().inflate(R.layout.custom_dialog_premium, null, false);

        int adPB = R.id.adPB;
        ProgressBar adPb = (ProgressBar) f_2.e(viewInflater1, R.id.adPB);
        if (adPb != null) {
            int btnPremium = R.id.btnPremium;
            Button btnPremium1 = (Button) f_2.e(viewInflater1, R.id.btnPremium);
            if (btnPremium1 != null) {
                int btnWatchAd = R.id.btnWatchAd;
                Button btnWatchAd1 = (Button) f_2.e(viewInflater1, R.id.btnWatchAd);
                if (btnWatchAd1 != null) {
                    int imgCancel = R.id.imgCancel;
                    ImageView imgAnim = (ImageView) f_2.e(viewInflater1, R.id.imgCancel);
                    if (imgAnim != null) {
                        // The layout's root must be a CardView, or this cast throws
                        // ClassCastException.
                        CardView cardView = (CardView) viewInflater1;
                        final PremiumDialogBinding binding = new PremiumDialogBinding(
                                cardView, btnPremium1, btnWatchAd1, imgAnim);
                        viewInflater.setView(cardView);
                        final AlertDialog mAlertDialog = viewInflater.create();
                        // A transparent window background leaves only the card visible around its
                        // own shape.
                        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Neither outside taps nor the back key close it, so the close icon,
                        // premium button and watch-ad button wired below are the only controls.
                        mAlertDialog.setCanceledOnTouchOutside(false);
                        mAlertDialog.setCancelable(false);
                        imgAnim.setOnClickListener(new DialogCloseListener(this, mAlertDialog));
                        btnPremium1.setOnClickListener(new PremiumOpenListener(1, this));
                        btnWatchAd1.setOnClickListener(new WatchAdClickListener2(this, binding, mAlertDialog, remoteConfigKey));
                        mAlertDialog.show();
                        return;
                    }else{
                        // The checks run adPB, btnPremium, btnWatchAd, then imgCancel, so this
                        // branch means only the last view was missing.
                        String name = viewInflater1.getResources().getResourceName(imgCancel);
                        throw new NullPointerException("Missing required view with ID: ".concat(name));
                    }

                }else{
                    // Reached when adPB and btnPremium exist but btnWatchAd does not.
                    String name = viewInflater1.getResources().getResourceName(btnWatchAd);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));

                }
            }else{
                // Reached when adPB exists but btnPremium does not.
                String name = viewInflater1.getResources().getResourceName(btnPremium);
                throw new NullPointerException("Missing required view with ID: ".concat(name));

            }
        }else{
            // adPB is the first view checked, so a layout without it fails here before anything
            // else is looked up.
            String name = viewInflater1.getResources().getResourceName(adPB);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

    }
}
