/*
 * Shows one trending clock design full-screen, lets the user set its background from a horizontal
 * strip of 102 downloadable wallpapers or from a gallery image, and applies the clock either as a
 * live wallpaper or through the foreground ServiceClock. onCreate builds the wallpaper list, wires
 * the click listeners and reads the clock number from the "item" extra. onResume re-reads that
 * number, may show a dialog for certain numbers, themes the Clock view and restores position, size
 * and background from the default shared preferences. The background is held in the static
 * backgroundBitmap, which onActivityResult and onWallpaperSelected replace, and a stored colour of
 * 0 tells onResume to draw that bitmap instead of a colour. Downloaded wallpapers are cached under
 * the app's files directory, so picking the same wallpaper again decodes it from disk without the
 * network.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks;

import util.BundleUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ActivityDialogBinding;
import app.ads.AdHolder;

import app.ads.loaders.WallpaperInterstitialAdLoader;

import ui.binding.AnalogShowBinding;

import app.trending.BackgroundDownloadTask;
import app.clock.ClockRunnable;
import app.clock.ClockThemeApplier;
import app.trending.DismissClickListener;
import app.trending.DownloadClickListener;
import app.trending.PermissionClickListener;

import app.clock.ClockActivity;

import app.clock.ui.LockScreenButtonListener;
import app.clock.ui.OverlayPermissionDialogListener;

import app.listeners.ActionClickListener;
import app.listeners.ClockButtonClickListener;
import app.listeners.DialogClickListener;
import app.listeners.SharedPrefsUtil;

import com.arbelkilani.clock.Clock;
import com.google.android.material.datepicker.MultiScreenClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogPreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.analoguewallpaper.AnalogueClockWallpaperService;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import androidx.core.content.ContextCompat;

import display.DialogActionListener;

import app.clock.DialogDismissListener;

import adapters.WallpaperAdapter;

import app.ads.AdHelper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements WallpaperAdapter.OnWallpaperSelectedListener so that taps in the wallpaper strip
 * arrive in onWallpaperSelected; onCreate makes the link by assigning this activity to the
 * adapter's listener field.
 */
public class TrendingClocksDisplayActivity extends ClockActivity implements WallpaperAdapter.OnWallpaperSelectedListener {
    /**
     * Static, so the chosen background outlives this activity instance and is reapplied by the
     * next onResume in the same process; after the process is restarted it is null again and
     * onResume falls back to black.
     */
    public static Bitmap backgroundBitmap;
    public View analogDigitalTimeLayout;
    /**
     * The initial 1 is replaced in onCreate by the "item" extra (default 0) and read again in
     * every onResume, so the extra, not this value, decides which clock design is themed, saved
     * and applied.
     */
    public int clockItem = 1;
    /**
     * Starts at 3 so that the first wallpaper pick raises it to 4, the value at which
     * onWallpaperSelected may launch an interstitial; after that launch it is reset to 0, so the
     * next one needs four more picks.
     */
    public int downloadCount = 3;
    /**
     * Filled in onCreate; index i holds wallpaper(i+1).webp, the same file name
     * onWallpaperSelected derives for position i, which keeps adapter positions and downloaded
     * files in step.
     */
    public ArrayList<String> wallpaperUrls;
    /**
     * Created in onCreate from wallpaperUrls; its listener field is pointed at this activity so
     * every selection comes back to onWallpaperSelected.
     */
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Created anew on each wallpaper pick; on a cache hit it is dismissed without having been
     * shown, on the network path it is shown before BackgroundDownloadTask is started with this
     * activity.
     */
    public ProgressDialog progressDialog;
    /**
     * showRewardDialog and showClockAppliedDialog each build a local Dialog with the same name,
     * which shadows this field, so neither of them updates it.
     */
    public Dialog dialog;

    /**
     * Assigned in onCreate before any other member uses it; onResume, onActivityResult,
     * onWallpaperSelected and showClockAppliedDialog all reach their views through this binding.
     */
    public AnalogShowBinding binding;

    /**
     * The separate "Settings" preferences file, which receives CLOCK_NUMBER when a clock is
     * applied; every other setting on this screen is written to the default shared preferences.
     */
    public SharedPreferences settingsPreferences;
    /**
     * Looked up in onCreate; setupClockItem themes it and applyClockSize changes its layout size,
     * so both rely on that lookup having run first.
     */
    public Clock clockView;
    /**
     * Container whose gravity places the clock at the top, centre or bottom according to
     * TRENDING_CLOCK_POSITION, applied in onResume.
     */
    public LinearLayout clockLayoutMovement;
    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the activity reaches the started state; its callback takes no action.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    /**
     * The only request code onActivityResult acts on; results with any other code go to the
     * superclass alone.
     */
    public int pickImageRequestCode = 1234;
    /**
     * Builds the screen once per instance: content view, analytics event, wallpaper strip, click
     * listeners, permission button and the apply/applied state for the requested clock. Theming,
     * position, size and background are left to onResume, which runs right after this and again
     * each time the screen returns to the front.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The static ServiceClock.state is reset to 0 here on creation and again at the end of
        // every onResume.
        ServiceClock.state=0;
        // Forces left-to-right layout so the screen is not mirrored under right-to-left locales.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The binding must be inflated and set as content before any findViewById call below,
        // because those look up views inside this layout.
        binding = AnalogShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
// for logging event
        FirebaseAnalytics  firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // One TRENDING_DISPLAY analytics event is logged per creation of the screen, not per
        // resume.
        Bundle eventBundle = BundleUtils.stringBundle("TRENDING_DISPLAY", "TRENDING_DISPLAY");
        firebaseAnalytics.logEvent("TRENDING_DISPLAY", eventBundle);
        // 102 entries, wallpaper1 to wallpaper102 in order; adding or removing one here also needs
        // a matching case in onWallpaperSelected, whose switch covers positions 0 to 101 only.
        wallpaperUrls = new ArrayList<>();
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper1.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper2.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper3.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper4.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper5.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper6.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper7.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper8.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper9.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper10.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper11.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper12.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper13.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper14.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper15.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper16.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper17.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper18.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper19.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper20.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper21.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper22.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper23.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper24.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper25.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper26.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper27.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper28.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper29.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper30.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper31.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper32.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper33.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper34.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper35.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper36.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper37.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper38.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper39.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper40.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper41.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper42.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper43.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper44.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper45.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper46.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper47.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper48.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper49.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper50.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper51.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper52.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper53.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper54.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper55.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper56.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper57.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper58.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper59.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper60.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper61.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper62.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper63.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper64.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper65.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper66.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper67.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper68.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper69.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper70.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper71.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper72.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper73.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper74.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper75.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper76.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper77.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper78.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper79.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper80.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper81.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper82.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper83.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper84.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper85.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper86.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper87.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper88.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper89.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper90.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper91.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper92.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper93.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper94.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper95.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper96.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper97.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper98.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper99.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper100.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper101.webp");
        wallpaperUrls.add("https://wallpapers.example/clockwallpaper/wallpaper102.webp");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Horizontal and not reversed, so position 0, wallpaper1, sits at the start edge of the
        // strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Counts creations of this screen under WALLPAPER_AD: the stored value (1 if the key is
        // absent) goes up by one on every onCreate, so a first visit stores 2, and
        // enableClockForWallpaper and the lock-screen path set it back to 1. apply() updates the
        // in-memory value at once and writes to disk asynchronously.
        int launchesCount = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("WALLPAPER_AD", 1);
        launchesCount++;
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("WALLPAPER_AD", launchesCount);
        editor.apply();

        // The adapter gets the same list instance that holds the catalogue; setting listener right
        // after construction routes every selection to onWallpaperSelected on this activity.
        wallpaperAdapter = new WallpaperAdapter(this, wallpaperUrls);
        wallpaperAdapter.listener = this;
      // set up the RecyclerView
        recyclerView.setItemViewCacheSize(wallpaperUrls.size());
        // The view cache above is sized to the whole catalogue, 102 items, before the adapter is
        // attached, so item views scrolled off screen are kept rather than rebound when they
        // scroll back.
        recyclerView.setAdapter(wallpaperAdapter);

        binding.settingButton.setOnClickListener(new ActionClickListener(this, 4));
        binding.backArrow.setOnClickListener(new MultiScreenClickListener(this, 6));

        binding.uploadLayout.setOnClickListener(new DialogClickListener(this, 4));

        // The permission button stays visible only when MainActivity.isMiui() is true and either
        // overlay drawing is not allowed or PERMISSION_GRANTED is not yet stored as true; only in
        // that case is it wired to open PermissionsActivity. onResume can hide it later but never
        // shows it again.
        if (!MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.GONE);
        } else {
            binding.permissionButton.setVisibility(View.VISIBLE);
            if (Settings.canDrawOverlays(this) && PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
                binding.permissionButton.setVisibility(View.GONE);
            } else {
                binding.permissionButton.setVisibility(View.VISIBLE);
                binding.permissionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getApplicationContext(), PermissionsActivity.class));
                    }
                });
            }
        }
        // The "item" extra decides the clock design for the whole screen; without it the value is
        // 0, which onResume themes directly without any dialog.
        Intent intent = getIntent();
        clockItem = intent.getIntExtra("item", 0);
        settingsPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        clockView = findViewById(R.id.clock_view);
        // The apply button is hidden and the applied label shown only when SharedPrefsUtil reports
        // the permission as allowed and the stored enabled clock number equals this item, e.g.
        // item 5 with enabled number 5; any other number keeps the button so the user can switch
        // clocks. showClockAppliedDialog later flips the same two views after applying.
        if (SharedPrefsUtil.getPermissionAllowed(this) && SharedPrefsUtil.getEnabledClockNumber(this) == clockItem) {
            binding.applyButton.setVisibility(View.GONE);
            binding.appliedLabel.setVisibility(View.VISIBLE);
        } else {
            binding.applyButton.setVisibility(View.VISIBLE);
            binding.appliedLabel.setVisibility(View.GONE);
        }
        analogDigitalTimeLayout = findViewById(R.id.linear_layout_analog_digital_time);
        if (clockItem <= 30 || clockItem >= 43) {
            analogDigitalTimeLayout.setVisibility(View.GONE);
        } else {
            analogDigitalTimeLayout.setVisibility(View.GONE);
        }

        // Logs PREVIEW_TRENDING and then opens the preview through displayPreviewActivity, which
        // passes the current clockItem.
        binding.previewLayout.setOnClickListener(view -> {
            FirebaseAnalytics  previewAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle previewBundle = BundleUtils.stringBundle("PREVIEW_TRENDING", "PREVIEW_TRENDING");
            previewAnalytics.logEvent("PREVIEW_TRENDING", previewBundle);
            displayPreviewActivity(view);
        });

        binding.applyClockLayout.setOnClickListener(new ClockButtonClickListener(this, 2));

        // The theme section in this layout is hidden for every clock on this screen.
        LinearLayout layoutTheme = (LinearLayout) findViewById(R.id.linear_layout_theme);
        layoutTheme.setVisibility(View.GONE);


    }

    /**
     * Runs on every return to the screen, including after the gallery and the permission screens,
     * so it rebuilds theme, position, size and background from preferences each time instead of
     * keeping state from onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // ClockRunnable is posted to the main looper with a 1500 ms delay, so it runs on the UI
        // thread about 1.5 seconds after this method returns.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(new ClockRunnable(this, 0), 1500);
        // hide the permission button once the overlay permission is granted
        if (!MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.GONE);
        } else {
            // This only ever hides the button, which onCreate made visible, so returning from
            // PermissionsActivity with both conditions met removes it without recreating the
            // screen.
            if (Settings.canDrawOverlays(this) && PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
                binding.permissionButton.setVisibility(View.GONE);
            }
        }

        // Re-read from the launching intent with the same default 0 that onCreate uses.
        Intent intent = getIntent();
        clockItem = intent.getIntExtra("item", 0);
        // Every listed number ends in setupClockItem; the cases differ only in whether a dialog
        // may appear first. Numbers leaving remainder 0 or 3 when divided by 4 (0, 3, 4, 7, 8 and
        // so on up to 44) are themed at once; those leaving remainder 1 or 2 (1, 2, 5, 6 and so on
        // up to 42) each read their own tag, ending _NO_1 to _NO_22 in ascending order.
        switch (clockItem) {
            case 0:
            case 3:
            case 4:
            case 7:
            case 8:
            case 11:
            case 12:
            case 15:
            case 16:
            case 19:
            case 20:
            case 23:
            case 24:
            case 27:
            case 28:
            case 31:
            case 32:
            case 35:
            case 36:
            case 39:
            case 40:
            case 43:
            case 44:
                setupClockItem(clockItem);
                break;
            // Dialog gate: subscribers skip it entirely; otherwise the int stored under this
            // case's tag is compared with the "clockItemsPosition" extra (default 0) and only a
            // mismatch shows the dialog, e.g. extra 7 with stored 7 shows nothing, extra 7 with
            // stored 3 shows it. The clock is themed either way, behind the dialog, and since this
            // runs on every resume the dialog comes back each time until the values match.
            case 1:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_1";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;

            // Same gate as case 1; each gated number reads its own tag, so a value stored for one
            // design does not stop the dialog for another.
            case 2:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_2";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 5:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_3";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 6:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_4";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 9:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_5";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 10:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_6";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 13:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_7";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 14:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_8";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 17:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_9";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 18:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_10";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 21:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_11";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 22:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_12";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;

            case 25:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_13";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;

            case 26:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_14";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 29:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_15";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;

            case 30:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_16";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 33:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_17";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;

            case 34:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_18";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 37:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_19";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;

            case 38:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_20";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            case 41:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_21";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;

            // Highest gated number; it uses the last tag, _NO_22, so the gated cases and their
            // tags run in the same ascending order.
            case 42:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    int currentViewForAds = getIntent().getIntExtra("clockItemsPosition", 0);
                    String unityAdsTag = "UNITY_ADS_TRENDING_CLOCKS_NO_22";
                    int savedViewForAds = SharedPrefsUtil.getIntPref(getApplicationContext(), unityAdsTag);
                    if (savedViewForAds != currentViewForAds) {
                        showRewardDialog(unityAdsTag);
                    }
                }
                setupClockItem(clockItem);
                break;
            // Numbers not listed, such as 45 or any negative value, are never passed to
            // setupClockItem, so clockView keeps the look it already has.
            default: {
                break;
            }
        }
        clockLayoutMovement = (LinearLayout) findViewById(R.id.clockLayoutMovement);
        // Placement from TRENDING_CLOCK_POSITION, default centre: each recognised value makes the
        // container fill its parent and sets gravity to top-centre, centre or bottom-centre; an
        // unrecognised string leaves the current layout parameters and gravity untouched.
        String position = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("TRENDING_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
        if (Objects.equals(position, "ANALOG_CLOCK_POSITION_TOP")) {
            LinearLayout.LayoutParams ll_parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            clockLayoutMovement.setLayoutParams(ll_parms);
            clockLayoutMovement.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        } else if (Objects.equals(position, "ANALOG_CLOCK_POSITION_CENTER")) {
            LinearLayout.LayoutParams ll_parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            clockLayoutMovement.setLayoutParams(ll_parms);
            clockLayoutMovement.setGravity(Gravity.CENTER);
        } else if (Objects.equals(position, "ANALOG_CLOCK_POSITION_BOTTOM")) {
            LinearLayout.LayoutParams ll_parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            clockLayoutMovement.setLayoutParams(ll_parms);
            clockLayoutMovement.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
        clockView = findViewById(R.id.clock_view);
        // Size in preference units, default 800: 400, 600, 800 and 1000 map to the tinny, small,
        // medium and large dimension resources; any other stored value keeps the current size. The
        // checks are separate ifs, but the values exclude each other, so at most one applies.
        int size = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TRENDING_CLOCK_SIZE", 800);
        if (size == 400) {
            applyClockSize(R.dimen.clock_size_tinny);
        }
        if (size == 600) {
            applyClockSize(R.dimen.clock_size_small);
        }
        if (size == 800) {
            applyClockSize(R.dimen.clock_size_medium);
        }
        if (size == 1000) {
            applyClockSize(R.dimen.clock_size_large);
        }
        // Black is only the default for when TRENDING_BACKGROUND_COLOR has never been written.
        int defaultColor = getResources().getColor(R.color.black);
        Context context = getApplicationContext();
        int color = PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("TRENDING_BACKGROUND_COLOR", defaultColor);

        String BACKGROUD_BITMAP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("BACKGROUD_BITMAP_TRENDING", "BACKGROUD_BITMAP_TRENDING");
        // A stored colour of 0 marks that a bitmap background was chosen, since onActivityResult
        // and onWallpaperSelected both write 0; any non-zero value, including the black default,
        // is painted as a flat colour.
        if (color != 0) {
            binding.contentLayout.setBackgroundColor(color);
        } else {
            // Bitmap mode uses the static backgroundBitmap only while it is still in memory; if
            // nothing was decoded yet or the process was restarted it is null and the layout is
            // painted black.
            if (!Objects.equals(BACKGROUD_BITMAP, "")) {
                BitmapDrawable backgroundDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
                if (backgroundBitmap != null) {
                    binding.contentLayout.setBackground(backgroundDrawable);
                } else {
                    binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));
                }
            } else {
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));
            }
        }
        ServiceClock.state=0;
    }

    /**
     * Builds a title-less dialog from ActivityDialogBinding with three actions, close, subscribe
     * and download; the download listener receives the binding, the dialog and the tag of the case
     * that asked for it. The Dialog is a local variable, so only these listeners hold it.
     */
    public final void showRewardDialog(String tag) {
        ActivityDialogBinding rewardDialogBinding = ActivityDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With both back-press cancel and outside-touch cancel turned off, the dialog closes only
        // through one of its three buttons' listeners.
        dialog.setCancelable(false);
        dialog.setContentView((CardView) rewardDialogBinding.root);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the card's own shape and edges show instead of the
        // default dialog frame; the width fills the screen while the height wraps the card.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ((ImageView) rewardDialogBinding.closeImage).setOnClickListener(new LockScreenButtonListener(this, 1, dialog));
        ((Button) rewardDialogBinding.subscribeButton).setOnClickListener(new DialogActionListener(this, dialog));
        ((Button) rewardDialogBinding.downloadButton).setOnClickListener(new DownloadClickListener(this, rewardDialogBinding, dialog, tag));
        dialog.show();
    }

    /**
     * Converts a dimension resource to pixels for the current density and sets it as both width
     * and height, which keeps the clock square; clockView must already carry layout params, as it
     * does once inflated inside its parent layout.
     */
    public final void applyClockSize(int sizeResId) {
        int size = getResources().getDimensionPixelSize(sizeResId);
        ViewGroup.LayoutParams params = clockView.getLayoutParams();
        params.height = size;
        params.width = size;
        clockView.setLayoutParams(params);
    }

    /**
     * Handles the gallery pick: decodes the returned image into the static backgroundBitmap,
     * paints it at once and records in preferences that a custom image, not a catalogue wallpaper
     * or a colour, is the background. onResume runs after this callback and, finding colour 0,
     * reapplies the same bitmap.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        clockLayoutMovement = (LinearLayout) findViewById(R.id.clockLayoutMovement);

        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions are needed: another request code belongs to a different caller, a
        // cancelled picker does not return RESULT_OK, and a null intent or URI leaves nothing to
        // decode.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                // Getting the Bitmap from Gallery
                backgroundBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // If decoding threw, backgroundBitmap still holds the previous picture, or null, and
            // that is what gets painted and recorded here.
            BitmapDrawable backgroundDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
            binding.contentLayout.setBackground(backgroundDrawable);
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("BACKGROUD_IMAGE_TRENDING", "BACKGROUD_BITMAP_TRENDING");
            editor.apply();
            SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            SharedPreferences.Editor editor3 = sharedPreferences3.edit();
            // -1 records that the background is no longer one of the catalogue positions 0 to 101
            // that onWallpaperSelected stores under this same key.
            editor3.putInt("BACKGROUD_IMAGE_POSITION", -1);
            editor3.apply();
            SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
            // 0 makes the next onResume take the bitmap branch instead of painting a colour.
            editor2.putInt("TRENDING_BACKGROUND_COLOR", 0);
            editor2.apply();
        }
    }

    /**
     * Empty override with no call to super; permission results are not read here, so after
     * granting, the lock-screen flow re-checks permissions only when enableClockForLockScreen is
     * invoked again.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
    /**
     * Called by the adapter with the tapped position. It stores the position, counts the pick,
     * maps the position to a file name, then either decodes a cached copy from internal storage
     * or, when online, hands the download to BackgroundDownloadTask. The body is wrapped so that
     * the IOException from createNewFile can leave a listener method that declares no checked
     * exceptions.
     */
    @Override
    public final void onWallpaperSelected(int position) {
        try {
            SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this
            );
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
            // Stored before any other check, so the position is saved even when there is no
            // network and nothing is downloaded.
            editor2.putInt("BACKGROUD_IMAGE_POSITION", position);
            editor2.apply();


            // Logged on every pick, cached or not, before the download decision.
            AdHelper.logEvent(this,"WALLPAPER_DOWNLOAD_TRENDING");
            // Incremented on every pick, but the ad check below happens only on the network path;
            // e.g. from the initial 3, a first pick that needs downloading sees 4.
            downloadCount++;

            String wallpaper_name = "";
            // Position i maps to wallpaper(i+1).webp, e.g. 0 gives wallpaper1.webp and 101 gives
            // wallpaper102.webp, matching index i of wallpaperUrls; a position outside 0 to 101
            // matches no case and the name stays unset.
            switch (position) {
                case 0:
                    wallpaper_name = "wallpaper1.webp";
                    break;
                case 1:
                    wallpaper_name = "wallpaper2.webp";
                    break;

                case 2:
                    wallpaper_name = "wallpaper3.webp";
                    break;
                case 3:
                    wallpaper_name = "wallpaper4.webp";
                    break;
                case 4:
                    wallpaper_name = "wallpaper5.webp";
                    break;
                case 5:
                    wallpaper_name = "wallpaper6.webp";
                    break;
                case 6:
                    wallpaper_name = "wallpaper7.webp";
                    break;
                case 7:
                    wallpaper_name = "wallpaper8.webp";
                    break;case 8:
                    wallpaper_name = "wallpaper9.webp";
                    break;
                case 9:
                    wallpaper_name = "wallpaper10.webp";
                    break;
                case 10:
                    wallpaper_name = "wallpaper11.webp";
                    break;
                case 11:
                    wallpaper_name = "wallpaper12.webp";
                    break;
                case 12:
                    wallpaper_name = "wallpaper13.webp";
                    break;
                case 13:
                    wallpaper_name = "wallpaper14.webp";
                    break;
                case 14:
                    wallpaper_name = "wallpaper15.webp";
                    break;
                case 15:
                    wallpaper_name = "wallpaper16.webp";
                    break;
                case 16:
                    wallpaper_name = "wallpaper17.webp";
                    break;
                case 17:
                    wallpaper_name = "wallpaper18.webp";
                    break;
                case 18:
                    wallpaper_name = "wallpaper19.webp";
                    break;
                case 19:
                    wallpaper_name = "wallpaper20.webp";
                    break;
                case 20:
                    wallpaper_name = "wallpaper21.webp";
                    break;
                case 21:
                    wallpaper_name = "wallpaper22.webp";
                    break;
                case 22:
                    wallpaper_name = "wallpaper23.webp";
                    break;
                case 23:
                    wallpaper_name = "wallpaper24.webp";
                    break;
                case 24:
                    wallpaper_name = "wallpaper25.webp";
                    break;
                case 25:
                    wallpaper_name = "wallpaper26.webp";
                    break;
                case 26:
                    wallpaper_name = "wallpaper27.webp";
                    break;
                case 27:
                    wallpaper_name = "wallpaper28.webp";
                    break;
                case 28:
                    wallpaper_name = "wallpaper29.webp";
                    break;
                case 29:
                    wallpaper_name = "wallpaper30.webp";
                    break;
                case 30:
                    wallpaper_name = "wallpaper31.webp";
                    break;
                case 31:
                    wallpaper_name = "wallpaper32.webp";
                    break;
                case 32:
                    wallpaper_name = "wallpaper33.webp";
                    break;
                case 33:
                    wallpaper_name = "wallpaper34.webp";
                    break;
                case 34:
                    wallpaper_name = "wallpaper35.webp";
                    break;
                case 35:
                    wallpaper_name = "wallpaper36.webp";
                    break;
                case 36:
                    wallpaper_name = "wallpaper37.webp";
                    break;
                case 37:
                    wallpaper_name = "wallpaper38.webp";
                    break;
                case 38:
                    wallpaper_name = "wallpaper39.webp";
                    break;
                case 39:
                    wallpaper_name = "wallpaper40.webp";
                    break;
                case 40:
                    wallpaper_name = "wallpaper41.webp";
                    break;
                case 41:
                    wallpaper_name = "wallpaper42.webp";
                    break;
                case 42:
                    wallpaper_name = "wallpaper43.webp";
                    break;
                case 43:
                    wallpaper_name = "wallpaper44.webp";
                    break;
                case 44:
                    wallpaper_name = "wallpaper45.webp";
                    break;
                case 45:
                    wallpaper_name = "wallpaper46.webp";
                    break;
                case 46:
                    wallpaper_name = "wallpaper47.webp";
                    break;
                case 47:
                    wallpaper_name = "wallpaper48.webp";
                    break;
                case 48:
                    wallpaper_name = "wallpaper49.webp";
                    break;
                case 49:
                    wallpaper_name = "wallpaper50.webp";
                    break;
                case 50:
                    wallpaper_name = "wallpaper51.webp";
                    break;
                case 51:
                    wallpaper_name = "wallpaper52.webp";
                    break;
                case 52:
                    wallpaper_name = "wallpaper53.webp";
                    break;
                case 53:
                    wallpaper_name = "wallpaper54.webp";
                    break;
                case 54:
                    wallpaper_name = "wallpaper55.webp";
                    break;
                case 55:
                    wallpaper_name = "wallpaper56.webp";
                    break;
                case 56:
                    wallpaper_name = "wallpaper57.webp";
                    break;
                case 57:
                    wallpaper_name = "wallpaper58.webp";
                    break;
                case 58:
                    wallpaper_name = "wallpaper59.webp";
                    break;
                case 59:
                    wallpaper_name = "wallpaper60.webp";
                    break;
                case 60:
                    wallpaper_name = "wallpaper61.webp";
                    break;
                case 61:
                    wallpaper_name = "wallpaper62.webp";
                    break;
                case 62:
                    wallpaper_name = "wallpaper63.webp";
                    break;
                case 63:
                    wallpaper_name = "wallpaper64.webp";
                    break;
                case 64:
                    wallpaper_name = "wallpaper65.webp";
                    break;
                case 65:
                    wallpaper_name = "wallpaper66.webp";
                    break;
                case 66:
                    wallpaper_name = "wallpaper67.webp";
                    break;
                case 67:
                    wallpaper_name = "wallpaper68.webp";
                    break;
                case 68:
                    wallpaper_name = "wallpaper69.webp";
                    break;
                case 69:
                    wallpaper_name = "wallpaper70.webp";
                    break;
                case 70:
                    wallpaper_name = "wallpaper71.webp";
                    break;
                case 71:
                    wallpaper_name = "wallpaper72.webp";
                    break;
                case 72:
                    wallpaper_name = "wallpaper73.webp";
                    break;
                case 73:
                    wallpaper_name = "wallpaper74.webp";
                    break;
                case 74:
                    wallpaper_name = "wallpaper75.webp";
                    break;
                case 75:
                    wallpaper_name = "wallpaper76.webp";
                    break;
                case 76:
                    wallpaper_name = "wallpaper77.webp";
                    break;
                case 77:
                    wallpaper_name = "wallpaper78.webp";
                    break;
                case 78:
                    wallpaper_name = "wallpaper79.webp";
                    break;
                case 79:
                    wallpaper_name = "wallpaper80.webp";
                    break;
                case 80:
                    wallpaper_name = "wallpaper81.webp";
                    break;
                case 81:
                    wallpaper_name = "wallpaper82.webp";
                    break;
                case 82:
                    wallpaper_name = "wallpaper83.webp";
                    break;
                case 83:
                    wallpaper_name = "wallpaper84.webp";
                    break;
                case 84:
                    wallpaper_name = "wallpaper85.webp";
                    break;
                case 85:
                    wallpaper_name = "wallpaper86.webp";
                    break;
                case 86:
                    wallpaper_name = "wallpaper87.webp";
                    break;
                case 87:
                    wallpaper_name = "wallpaper88.webp";
                    break;
                case 88:
                    wallpaper_name = "wallpaper89.webp";
                    break;
                case 89:
                    wallpaper_name = "wallpaper90.webp";
                    break;
                case 90:
                    wallpaper_name = "wallpaper91.webp";
                    break;
                case 91:
                    wallpaper_name = "wallpaper92.webp";
                    break;
                case 92:
                    wallpaper_name = "wallpaper93.webp";
                    break;
                case 93:
                    wallpaper_name = "wallpaper94.webp";
                    break;
                case 94:
                    wallpaper_name = "wallpaper95.webp";
                    break;
                case 95:
                    wallpaper_name = "wallpaper96.webp";
                    break;
                case 96:
                    wallpaper_name = "wallpaper97.webp";
                    break;
                case 97:
                    wallpaper_name = "wallpaper98.webp";
                    break;
                case 98:
                    wallpaper_name = "wallpaper99.webp";
                    break;
                case 99:
                    wallpaper_name = "wallpaper100.webp";
                    break;
                case 100:
                    wallpaper_name = "wallpaper101.webp";
                    break;
                case 101:
                    wallpaper_name = "wallpaper102.webp";
                    break;


            }
            // Horizontal style starting at 0, and cancellable, so the back key can dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Downloading image...");
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setProgress(0);
            // The download URL is the catalogue base followed by the file name, the same string
            // wallpaperUrls holds at this position.
            String fileUrl = "https://wallpapers.example/clockwallpaper/" + wallpaper_name;
            // Cache path traced for position 0: filesDir + "/" + "/Download/" + "wallpaper1.webp"
            // names a directory <filesDir>/Download/wallpaper1.webp (java.io.File collapses the
            // doubled slash), and the URL's last path segment, also "wallpaper1.webp", is the file
            // inside it. Each wallpaper thus gets its own directory holding one file of the same
            // name.
            File firstFileDir = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + wallpaper_name);
            String name = Uri.parse(fileUrl).getLastPathSegment();
            File firstLocalFile = new File(firstFileDir, name);
            // Cache hit: no network or ad is involved; colour 0 makes the next onResume keep this
            // bitmap, and the progress dialog, never shown on this path, is dismissed.
            if (firstLocalFile.exists()) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                        getApplicationContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("TRENDING_BACKGROUND_COLOR", 0);
                editor.apply();
                // decodeFile returns null for a file it cannot decode; the background then shows
                // no image, and the next onResume, finding colour 0 and a null bitmap, paints
                // black.
                backgroundBitmap = BitmapFactory.decodeFile(firstLocalFile.getAbsolutePath());
                BitmapDrawable backgroundDrawable = new BitmapDrawable(getResources(), backgroundBitmap);

                binding.contentLayout.setBackground(backgroundDrawable);
                progressDialog.hide();
                progressDialog.dismiss();
            } else {
                // Offline, nothing is downloaded and only a short toast appears, while the stored
                // position and the counter change made above remain.
                if (AdHelper.isNetworkAvailable(this.getApplicationContext())) {

                    // An interstitial is queued only when ads are enabled and the counter is
                    // exactly 4; AdHolder.launch receives a coroutine scope on Dispatchers.IO, an
                    // empty second argument and a WallpaperInterstitialAdLoader built with the
                    // interstitial ad id.
                    if (AdHelper.isAdEnabled(this)) {
                        if(downloadCount==4) {
                            String unityAdUnitId = AdHelper.getInterstitialAdId(this);

                            AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new WallpaperInterstitialAdLoader(this,unityAdUnitId,null), 3);
                            // Reset right after queuing the ad, so counting toward the next
                            // interstitial starts again from zero.
                            downloadCount=0;
                        }
                    }
                    // Shown before the directory work and the download start, so the user sees
                    // feedback for the whole network path.
                    progressDialog.show();

                    String fileUrl2 = "https://wallpapers.example/clockwallpaper/" + wallpaper_name;
                    File firstFileDir2 = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + wallpaper_name);
                    // mkdirs creates Download and the per-wallpaper directory in one call; its
                    // result is not checked, and if the directory is missing afterwards
                    // createNewFile below throws IOException.
                    if (!firstFileDir2.exists()) {
                        firstFileDir2.mkdirs();
                    }
                    String fileName2 = Uri.parse(fileUrl2).getLastPathSegment();

                    File firstLocalFile2 = new File(firstFileDir2, fileName2);

                    // An empty .nomedia file tells Android's media scanner not to index images in
                    // this directory, keeping cached wallpapers out of gallery apps; createNewFile
                    // leaves an existing file alone and returns false.
                    File file = new File(firstFileDir2, ".nomedia");
                    file.createNewFile();
                    if (firstLocalFile2.exists()) {
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                                getApplicationContext());
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("TRENDING_BACKGROUND_COLOR", 0);
                        editor.apply();
                        backgroundBitmap = BitmapFactory.decodeFile(firstLocalFile2.getAbsolutePath());
                        BitmapDrawable backgroundDrawable = new BitmapDrawable(getResources(), backgroundBitmap);

                        binding.contentLayout.setBackground(backgroundDrawable);
                        progressDialog.hide();
                        progressDialog.dismiss();

                    } else {
                        // The task receives this activity together with the URL and the
                        // destination file; the background is not changed in this method on this
                        // path.
                        new BackgroundDownloadTask(this, fileUrl2, firstLocalFile2).execute();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "no internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the caught throwable unchanged, so an IOException or a runtime
            // failure reaches the caller as itself rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * Opens AnalogPreviewScreenActivity with the current clockItem as "clockNum"; the
     * FROM_ACTIVITY value is the same TRENDING_CLCOK literal that the apply paths store in
     * preferences.
     */
    public void displayPreviewActivity(View view) {
        Intent myIntent = new Intent(this, AnalogPreviewScreenActivity.class);
        myIntent.putExtra("FROM_ACTIVITY", "TRENDING_CLCOK");
        myIntent.putExtra("clockNum", clockItem);
        startActivity(myIntent);
    }

    /**
     * Live-wallpaper apply path: saves the clock number, sets WALLPAPER_AD back to 1, records the
     * source tag and opens the system live-wallpaper chooser on AnalogueClockWallpaperService. Any
     * exception while starting the chooser is caught and ignored, so on a device without it the
     * method just continues.
     */
    public void enableClockForWallpaper(View view) {
        // CLOCK_NUMBER goes to the "Settings" file held in settingsPreferences, not to the default
        // preferences used for the other values here.
        settingsPreferences.edit().putInt("CLOCK_NUMBER", clockItem).apply();
        SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        // 1 is the same start value onCreate assumes when the key is absent, so the next onCreate
        // stores 2.
        editor3.putInt("WALLPAPER_AD", 1);
        editor3.apply();

        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        editor2.putString("FROM_ACTIVITY", "TRENDING_CLCOK");
        editor2.apply();


        try {
            // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens the chooser
            // directly on this app's wallpaper service instead of the general wallpaper list.
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra("FROM_ACTIVITY", "TRENDING_CLCOK");
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, AnalogueClockWallpaperService.class));
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, AnalogueClockWallpaperService.class));

            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {

        } catch (Exception e) {
        }

        // selectedDial is a static on the service class, so the dial number taken from the "item"
        // extra is shared with the wallpaper service in this process.
        Intent intentImagePicker = getIntent();
        AnalogueClockWallpaperService.selectedDial = intentImagePicker.getIntExtra("item", 0);
    }
    /**
     * Lock-screen apply path, in order: store the clock number, require overlay permission, then
     * require READ_PHONE_STATE, and only with both granted reset WALLPAPER_AD and call
     * showClockAppliedDialog. A missing permission shows a dialog and ends this call, so the user
     * has to apply again after granting.
     */
    public void enableClockForLockScreen(View view) {
        // Store the clock number on the shared preferences
        settingsPreferences.edit().putInt("CLOCK_NUMBER", clockItem).apply();

        // Stays false when the overlay dialog is shown, which skips the phone-state check below
        // for this call.
        boolean canDrawOverlays = false;
        if (Settings.canDrawOverlays(this)) {
            canDrawOverlays = true;
        } else {
            // NO only dismisses; YES hands this activity and the code 2 to
            // OverlayPermissionDialogListener.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setMessage("Draw over other apps permission needed for Always On Display to work.");
            alertDialog.setCancelable(true);
            alertDialog.setPositiveButton("YES", new OverlayPermissionDialogListener(this, 2));
            alertDialog.setNegativeButton("NO", new DialogDismissListener());
            alertDialog.create().show();
        }

        // Check whether the permission has been granted or not
        if (canDrawOverlays) {
            // Runtime check of READ_PHONE_STATE; the dialog cannot be cancelled, so the user must
            // pick Allow, which goes to PermissionClickListener with this activity, or Deny.
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required");
                builder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");
                builder.setCancelable(false);
                builder.setPositiveButton("Allow", new PermissionClickListener(this));
                builder.setNegativeButton("Deny", new DialogDismissListener());
                builder.create().show();
            } else {
                // Same WALLPAPER_AD reset as in enableClockForWallpaper, done only once both
                // permissions are already granted.
                SharedPreferences sharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(this
                );
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                editor3.putInt("WALLPAPER_AD", 1);
                editor3.apply();
                // Start the clock service
                showClockAppliedDialog();
            }
        }


    }

    /**
     * Marks this clock as the active one: records the source tag, sets the clock status and
     * enabled flags and the enabled clock number through SharedPrefsUtil, starts ServiceClock as a
     * foreground service, swaps the apply button for the applied label and shows a full-screen
     * confirmation dialog.
     */
    public final void showClockAppliedDialog() {
        SharedPreferences shared_preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = shared_preferences.edit();
        editor.putString("FROM_ACTIVITY", "TRENDING_CLCOK");
        editor.apply();
        // The enabled clock number written two lines below is what onCreate compares with the
        // "item" extra to choose between the apply button and the applied label.
        SharedPrefsUtil.setClockStatus(TrendingClocksDisplayActivity.this, true);
        SharedPrefsUtil.setClockEnabled(TrendingClocksDisplayActivity.this, true);
        SharedPrefsUtil.setEnabledClockNumber(TrendingClocksDisplayActivity.this, clockItem);
        // Start the clock service
        ContextCompat.startForegroundService(getApplicationContext(),
                new Intent(getApplicationContext(), ServiceClock.class));

        // Mirrors the applied state that onCreate sets up, so the screen reflects the change
        // without being recreated.
        binding.applyButton.setVisibility(View.GONE);
        binding.appliedLabel.setVisibility(View.VISIBLE);
        // Local dialog, separate from the dialog field; it can be closed by back press or by its
        // close button through DismissClickListener, but not by touching outside.
        Dialog dialog = new Dialog( TrendingClocksDisplayActivity.this);
        dialog.setCancelable(true );
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.setContentView( R.layout.clock_appled_dialog );
        dialog.setCanceledOnTouchOutside( false );
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
        // MATCH_PARENT in both directions makes the confirmation cover the whole screen, unlike
        // the dialog from showRewardDialog, which wraps its height.
        dialog.getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        ImageView dialogButton = dialog.findViewById(R.id.clockAppliedCloseBtn);
        dialogButton.setOnClickListener( new DismissClickListener( dialog ));
        dialog.show();
    }
    /**
     * Hands clockView and this activity to a new ClockThemeApplier for the given number; the view
     * is passed and then stored back under the same reference, so clockView still points at the
     * view in the layout afterwards.
     */
    public final void setupClockItem(int clockItem) {
        ClockThemeApplier themeApplier = new ClockThemeApplier();
        Clock clock = clockView;
        themeApplier.applyTheme(clock, this, clockItem);
        clockView = clock;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the original throwable is thrown as it is; at the call site T is inferred as
        // RuntimeException, which is why onWallpaperSelected can rethrow a checked IOException
        // without declaring it. The RuntimeException return type is never produced and only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
