/*
 * Shows a full-screen preview of one smart clock face and lets the user apply it as the active
 * clock. onCreate reads the clock item and category from the launching intent, inflates the layout
 * matching the item's clock number into the preview frame, and for several numbers, when no
 * subscription is recorded, stores a premium tag and may open the ad dialog. applyClock relies on
 * the clockItem, category and binding fields that onCreate fills, so it must not run first; it
 * saves the chosen clock number, starts ServiceClock in the foreground and shows a confirmation
 * dialog. Both methods set the Apply button and applied label by the same check.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks;

import app.rating.RatingHelper;
import util.BundleUtils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import ui.binding.ActivityDialogBinding;

import ui.binding.PreviewBinding;

import com.google.android.material.datepicker.MultiScreenClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import app.listeners.ActionClickListener;
import app.listeners.SharedPrefsUtil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.clock.ui.CancelClickListener;
import app.clock.ui.DialogDismissListener;


import models.ClockItem2;
import models.ClockItem3;

import app.clock.MultiClickListener;

import belvetec.FeedbackSubmitClickListener;
import belvetec.NetworkCheckClickListener;
import belvetec.ServiceStartDialogListener;

import java.util.Iterator;

import app.clock.ClockActivity;

import kotlin.jvm.internal.Intrinsics;

public class SmartClocksDisplayActivity extends ClockActivity {
    /**
     * Stored by applyClock as the enabled clock number when the category is not "smart", and
     * tested against two number ranges in onCreate; nothing in this class assigns it another
     * value.
     */
    public int unsetValue = -1;
    /**
     * The clock being previewed, set in onCreate from the "item" extra or built from the "digital"
     * extra, and read by applyClock and previewActivityDisplay.
     */
    public ClockItem3 clockItem;
    public FrameLayout previewLayout;
    public LayoutInflater inflater;
    public View layoutView;
    public PreviewBinding binding;
    /**
     * Registered in the constructor because activity result launchers must be registered before
     * the activity reaches the STARTED state; its result callback does nothing.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;
    public int position = 0;
    /**
     * Replaced in onCreate by the "category" extra; only the value "smart" makes applyClock store
     * this clock's number, any other value stores unsetValue.
     */
    public String category = "";

    public SmartClocksDisplayActivity() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    /**
     * Marks the clock as on and enabled, checks whether ServiceClock is already running, records
     * which clock is enabled, starts the service, refreshes the Apply button and shows the applied
     * dialog. The running check happens before the start call, so the background prompt appears
     * only when the service was not up when applyClock began.
     */
    public final void applyClock() {
        SharedPrefsUtil.setClockStatus(this, true);
        SharedPrefsUtil.setClockEnabled(this, true);
        boolean serviceRunning = false;
        // getRunningServices returns only the caller's own services on newer Android versions,
        // which still covers ServiceClock since it belongs to this app; Integer.MAX_VALUE puts no
        // cap on the list size.
        Iterator<ActivityManager.RunningServiceInfo> iterator = ((ActivityManager) this.getSystemService(ACTIVITY_SERVICE))
                .getRunningServices(Integer.MAX_VALUE).iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningServiceInfo service = iterator.next();
            // Matches by fully qualified class name, and the first match ends the scan.
            if (ServiceClock.class.getName().equals(service.service.getClassName())) {
                serviceRunning = true;
                break;
            }
        }

        // Ask the user to allow background running when the clock service is not running
        if (!serviceRunning) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Enable Digital Clock");
            builder.setMessage("Digital Clock needs permission to run in background. Please Allow it.");
            builder.setCancelable(true);
            builder.setPositiveButton("Turn On", new ServiceStartDialogListener(this));
            // This negative-button listener is the DialogDismissListener from app.clock, not the
            // app.clock.ui class of the same name imported above.
            builder.setNegativeButton("No", new app.clock.DialogDismissListener());
            builder.create().show();
        }

        // For example, a "smart" clock numbered 122 saves 122 both through SharedPrefsUtil and
        // under "CLOCK_NUMBER" in the "Settings" file; any other category saves unsetValue, so the
        // check below matches only if this clock's number equals that value.
        if (category.equals("smart")) {
            SharedPrefsUtil.setEnabledClockNumber(this, clockItem.clockNumber);
            // The always-on screen draws the clock stored here.
            getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("CLOCK_NUMBER", clockItem.clockNumber).apply();
        } else {
            SharedPrefsUtil.setEnabledClockNumber(this.getApplicationContext(), unsetValue);
        }

        // startForegroundService lets the start happen while the app is in the background on
        // Android 8 and later, on the condition that the service calls startForeground soon after
        // starting.
        ContextCompat.startForegroundService(this.getApplicationContext(), new Intent(this.getApplicationContext(), ServiceClock.class));
        // Same rule as at the end of onCreate: Apply is hidden and the applied label shown only
        // when permission is recorded and the saved enabled clock equals this one.
        if (SharedPrefsUtil.getPermissionAllowed(this) && SharedPrefsUtil.getEnabledClockNumber(this) == clockItem.clockNumber) {
            binding.applyButton.setVisibility(View.GONE);
            binding.appliedLabel.setVisibility(View.VISIBLE);
        } else {
        binding.applyButton.setVisibility(View.VISIBLE);
        binding.appliedLabel.setVisibility(View.GONE);
        }
        // The confirmation dialog has no title bar (feature 1 is FEATURE_NO_TITLE), a transparent
        // background so the layout's own shape shows, and fills the screen with -1 (MATCH_PARENT)
        // both ways. Touching outside does not close it, but back still does because it stays
        // cancelable.
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.clock_appled_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);
        ImageView closeBtn = dialog.findViewById(R.id.clockAppliedCloseBtn);
        closeBtn.setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.show();
    }

    /**
     * Shows a dialog built from ActivityDialogBinding whose three buttons each get their own
     * listener; the config key reaches only the download button's listener. With back and outside
     * touches disabled, the dialog closes only through those listeners. Width fills the screen and
     * height wraps the content (-1 and -2).
     */
    public final void showUnityAdDialog(String interstitialConfigKey) {
        ActivityDialogBinding binding = ActivityDialogBinding.inflate(this.getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView((CardView) binding.root);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -2);
        ((ImageView) binding.closeImage).setOnClickListener(new FeedbackSubmitClickListener(0, this, dialog));
        ((Button) binding.subscribeButton).setOnClickListener(new MultiClickListener(this, 1));
        ((Button) binding.downloadButton).setOnClickListener(new NetworkCheckClickListener(this, binding, dialog, interstitialConfigKey));
        dialog.show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces left-to-right layout so the clock preview keeps the same arrangement under
        // right-to-left locales.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.binding = PreviewBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.rootView);

        // Logs one SMART_DISPLAY event per creation, which includes re-creation after a
        // configuration change such as rotation.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        Bundle bundle2 = BundleUtils.stringBundle("SMART_DISPLAY", "SMART_DISPLAY");
        firebaseAnalytics.logEvent("SMART_DISPLAY", bundle2);

        // The static ServiceClock.state is reset to 0 here and again in onResume, so every return
        // to this screen sets it back.
        ServiceClock.state = 0;
        // Counts visits: the stored WALLPAPER_AD value defaults to 1 when absent and is written
        // back one higher, so the first visit stores 2.
        int num = PreferenceManager.getDefaultSharedPreferences(this).getInt("WALLPAPER_AD", 1);
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit.putInt("WALLPAPER_AD", num + 1);
        edit.apply();
        this.binding.backArrow.setOnClickListener(new CancelClickListener(this, 3));
        (new RatingHelper()).start(this);
        Intent intent = this.getIntent();
        // position defaults to 0 when the extra is missing.
        this.position = intent.getIntExtra("position", 0);
        this.category = intent.getStringExtra("category");
        // Two intent shapes are accepted: an "item" extra holding a ClockItem3, or a "digital"
        // extra holding a ClockItem2 whose image and clockId are copied into a new ClockItem3. The
        // getClass calls throw NullPointerException when the extra is absent, so a bad intent
        // fails here rather than later.
        if (intent.hasExtra("item")) {
            this.clockItem = intent.getParcelableExtra("item");
            this.clockItem.getClass();
        } else {
            ClockItem2 item = this.getIntent().getParcelableExtra("digital");
            item.getClass();
            this.clockItem = new ClockItem3(item.image, item.clockId);
        }

        this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        this.inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.previewLayout = this.findViewById(R.id.previewLayoutframeLayout);
        // Maps each known clock number to a preview layout; the layout file number does not follow
        // the clock number, for example 122 uses smart_layout_6 and 125 uses smart_layout_4. An
        // unknown number leaves layoutView null.
        switch (this.clockItem.clockNumber) {
            case 120:
                // Premium path, repeated in several cases below with a different tag and key:
                // without a purchased subscription the tag is stored, and the ad dialog opens
                // unless the int saved under this case's key equals the clockItemsPosition extra
                // (0 when absent). For example, saved 3 and position 3 skips the dialog; saved 3
                // and position 5 shows it.
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setSmartPremiumClockNumber(this, "PSmart1");
                    int clockItemsPosition = this.getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getIntPref(this, "UNITY_ADS_SMART_CLOCKS_NO_1") != clockItemsPosition) {
                        this.showUnityAdDialog("UNITY_ADS_SMART_CLOCKS_NO_1");
                    }
                }

                this.layoutView = this.inflater.inflate(R.layout.smart_layout_1, null);
                break;
            case 121:
                this.layoutView = this.inflater.inflate(R.layout.smart_layout_2, null);
                break;
            case 122:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setSmartPremiumClockNumber(this, "PSmart2");
                    int clockItemsPosition = this.getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getIntPref(this, "UNITY_ADS_SMART_CLOCKS_NO_2") != clockItemsPosition) {
                        this.showUnityAdDialog("UNITY_ADS_SMART_CLOCKS_NO_2");
                    }
                }

                this.layoutView = this.inflater.inflate(R.layout.smart_layout_6, null);
                break;
            case 123:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setSmartPremiumClockNumber(this, "PSmart3");
                    int clockItemsPosition = this.getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getIntPref(this, "UNITY_ADS_SMART_CLOCKS_NO_3") != clockItemsPosition) {
                        this.showUnityAdDialog("UNITY_ADS_SMART_CLOCKS_NO_3");
                    }
                }

                this.layoutView = this.inflater.inflate(R.layout.smart_layout_3, null);
                break;
            case 124:
                // Unlike the subscription cases, this one reads a per-clock status string from
                // MY_PREF and stores the tag only when it equals "Subscribed"; no ad dialog is
                // shown.
                if (this.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).getString("SMART_5_PREMIUM_STATUS", "").equals("Subscribed")) {
                    SharedPrefsUtil.setSmartPremiumClockNumber(this, "PSmart5");
                }

                this.layoutView = this.inflater.inflate(R.layout.smart_layout_5, null);
                break;
            case 125:
                this.layoutView = this.inflater.inflate(R.layout.smart_layout_4, null);
                break;
            case 126:
                this.layoutView = this.inflater.inflate(R.layout.smart_layout_7, null);
                break;
            case 127:
                this.layoutView = this.inflater.inflate(R.layout.smart_layout_8, null);
                break;
            case 128:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setSmartPremiumClockNumber(this, "PSmart3");
                    int clockItemsPosition = this.getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getIntPref(this, "UNITY_ADS_SMART_CLOCKS_NO_4") != clockItemsPosition) {
                        this.showUnityAdDialog("UNITY_ADS_SMART_CLOCKS_NO_4");
                    }
                }

                this.layoutView = this.inflater.inflate(R.layout.smart_layout_9, null);
                break;
            case 129:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int clockItemsPosition = this.getIntent().getIntExtra("clockItemsPosition", 0);
                    SharedPrefsUtil.setSmartPremiumClockNumber(this, "PSmart4");
                    if (SharedPrefsUtil.getIntPref(this, "UNITY_ADS_SMART_CLOCKS_NO_5") != clockItemsPosition) {
                        this.showUnityAdDialog("UNITY_ADS_SMART_CLOCKS_NO_5");
                    }
                }

                this.layoutView = this.inflater.inflate(R.layout.smart_layout_10, null);
                break;
            case 130:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setSmartPremiumClockNumber(this, "PSmart6");
                    int clockItemsPosition = this.getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getIntPref(this, "UNITY_ADS_SMART_CLOCKS_NO_6") != clockItemsPosition) {
                        this.showUnityAdDialog("UNITY_ADS_SMART_CLOCKS_NO_6");
                    }
                }

                this.layoutView = this.inflater.inflate(R.layout.smart_layout_11, null);
                break;
            case 131:
                this.layoutView = this.inflater.inflate(R.layout.smart_layout_13, null);
                break;
            case 150:
                // Same per-clock status check as case 124, but for the ANIM_4 status and through
                // the anim premium setter.
                if (this.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).getString("ANIM_4_PREMIUM_STATUS", "").equals("Subscribed")) {
                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim4");
                }

                this.layoutView = this.inflater.inflate(R.layout.anim_clock_9, null);
                break;
            default:
                break;
        }

        // Skips the default case, where no layout was inflated and there is nothing to add.
        if (this.layoutView != null) {
            this.previewLayout.addView(this.layoutView);
        }

        if (this.unsetValue >= 161 && this.unsetValue <= 174) {
            this.applyClockAction(this.unsetValue);
        }

        if (this.unsetValue >= 31 && this.unsetValue <= 42) {
            this.setBlackBackground();
        }

        this.applyClockTheme(this.clockItem.clockNumber);
        // Apply is hidden only when permission is recorded and the saved enabled clock equals this
        // one; otherwise Apply shows and the applied label hides.
        if (SharedPrefsUtil.getPermissionAllowed(this) && SharedPrefsUtil.getEnabledClockNumber(this) == this.clockItem.clockNumber) {
            this.binding.applyButton.setVisibility(View.GONE);
            this.binding.appliedLabel.setVisibility(View.VISIBLE);
        } else {
        this.binding.applyButton.setVisibility(View.VISIBLE);
        this.binding.appliedLabel.setVisibility(View.GONE);
        }
        // The settings and upload controls of the preview layout stay hidden on this screen.
        this.binding.settingButton.setVisibility(View.GONE);
        this.binding.uploadLayout.setVisibility(View.GONE);
        // The permission button appears only when MainActivity.isMiui() returns true, and even
        // then hides once overlays may be drawn and PERMISSION_GRANTED is true in default
        // preferences; while shown it opens PermissionsActivity.
        if (!MainActivity.isMiui()) {
            this.binding.permissionButton.setVisibility(View.GONE);
        } else {
            this.binding.permissionButton.setVisibility(View.VISIBLE);
            if (Settings.canDrawOverlays(this) &&
                    PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
                this.binding.permissionButton.setVisibility(View.GONE);
            } else {
                this.binding.permissionButton.setVisibility(View.VISIBLE);
                this.binding.permissionButton.setOnClickListener(view ->
                        startActivity(new Intent(getApplicationContext(), PermissionsActivity.class))
                );
            }
        }

        this.binding.previewLayout.setOnClickListener(new ActionClickListener(this, 3));
        this.binding.applyClockLayout.setOnClickListener(new MultiScreenClickListener(this, 5));
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled: an empty grantResults array or a first result other than
        // 0 (PERMISSION_GRANTED) shows a toast, and other request codes are ignored.
        if (requestCode == 1 && (grantResults.length == 0 || grantResults[0] != 0)) {
            Toast.makeText(this, "Permission denied.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecks the permission button on return, for example from PermissionsActivity; this
        // path only hides the button and never shows it or sets a listener.
        if (!MainActivity.isMiui()) {
            this.binding.permissionButton.setVisibility(View.GONE);
        } else if (Settings.canDrawOverlays(this) &&
                PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
            this.binding.permissionButton.setVisibility(View.GONE);
        }

        ServiceClock.state = 0;
    }

    /**
     * The single View parameter matches the signature a layout onClick attribute needs; opens the
     * preview screen with this clock's number under CLOCK_NUMBER and "All" as the from extra.
     */
    public void previewActivityDisplay(View view) {
        Intent intent = new Intent(this, PreviewScreenActivity.class);
        intent.putExtra("CLOCK_NUMBER", this.clockItem.clockNumber);
        intent.putExtra("from", "All");
        this.startActivity(intent);
    }
}
