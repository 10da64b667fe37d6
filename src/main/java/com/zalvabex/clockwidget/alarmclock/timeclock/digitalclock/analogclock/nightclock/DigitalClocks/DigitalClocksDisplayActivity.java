/*
 * Shows a full-screen preview of one digital clock style, picked by the clock item in the
 * launching intent, lets the user restyle its background, and turns it on as the always-on clock
 * service. onCreate reads the clock item, inflates and styles the clock view through
 * applyDigitalLayout, opens an unlock dialog for premium ids and wires the buttons. onResume then
 * re-reads the text colour, size, position and visibility preferences, so changes made elsewhere
 * show on return. The background is driven by default shared preferences: a nonzero
 * DIGITAL_BACKGROUD_COLOR means a plain colour, and zero means the static backgroundBitmap, which
 * onWallpaperSelected fills from a cached or downloaded wallpaper and onActivityResult fills from
 * the gallery. Applying the clock stores its id, starts ServiceClock and checks the overlay and
 * phone-state permissions before the applied dialog is shown.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks;

import app.rating.RatingHelper;
import adapters.WallpaperAdapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.WallpaperFlagAndBillingTask;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clock.ClockActivity;

import util.BundleUtils;

import app.clock.ApplyClickListener;
import app.clock.ClockDialogClickListener;
import app.clock.WallpaperListLoader;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import app.clock.ClockClickListener;
import app.listeners.DialogClickListener;
import app.listeners.SharedPrefsUtil;

import ui.binding.PreviewBinding;

import app.ads.AdHelper;

import app.ads.loaders.WallpaperInterstitialAdLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.clock.ui.DialogButtonClickListener;
import app.clock.ui.OverlayPermissionDialogListener;

import models.ClockItem2;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import ui.binding.ActivityDialogBinding;
import app.ads.AdHolder;

import display.WidgetClickListenerEight;

/**
 * Receives taps from the wallpaper strip through onWallpaperSelected, which the adapter calls
 * through the listener field set in onCreate.
 */
public class DigitalClocksDisplayActivity extends ClockActivity implements WallpaperAdapter.OnWallpaperSelectedListener {
    /**
     * Private preferences file named Settings; the shown code uses it only for CLOCK_NUMBER. It is
     * assigned in onCreate, so the apply handlers must not run before creation finishes.
     */
    public SharedPreferences settings;
    /**
     * Static, so the chosen wallpaper outlives this activity instance while the process lives.
     * applyBackground shows it whenever the stored colour is 0, and shows black while it is null,
     * for example after a process restart.
     */
    public static Bitmap backgroundBitmap;
    /**
     * View binding for the preview layout; every button and the background container are reached
     * through it once onCreate has set the content view.
     */
    public PreviewBinding binding;
    /**
     * Root of the inflated clock layout and parent of every static clock view found below; it
     * stays null until onCreate's switch inflates a layout.
     */
    public View clockView;
    /**
     * Filled by WallpaperListLoader on the executor and shared by reference with WallpaperAdapter,
     * so both see the same list object.
     */
    public ArrayList<String> wallpapers;
    public LayoutInflater layoutInflater;
    /**
     * A single background thread, so the list load and the image downloads run one after another
     * and never in parallel.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Created anew for each wallpaper selection; shown only on the download path.
     */
    public ProgressDialog downloadDialog;
    /**
     * Frame that hosts clockView; the view's gravity inside it comes from the
     * DIGITAL_CLOCK_POSITION preference.
     */
    public FrameLayout previewLayout;
    public Dialog dialog;
    /**
     * Starts at -1; onCreate tests it against the ranges 161 to 174 and 31 to 42.
     */
    public int selectedPosition = -1;
    /**
     * The clock chosen on the previous screen, read from the listdigi extra; its clockId drives
     * the layout, the unlock check and the apply handlers.
     */
    public ClockItem2 clockItem;
    /**
     * Formatted hour text for timeView; formatHour fills it in onCreate and again on each resume.
     */
    public String timeText = "";
    /** The hour shown; taken again on every resume. */
    public String currentHour = "" + Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
    /**
     * Static clock views are rebound from clockView by applyDigitalLayout and again on every
     * resume, so they point at the views of the most recently styled layout.
     */
    public static TextView timeView;
    public static TextClock timeClock, secondClock, dayClock, dateClock, formatClock;
    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    public int imageRequestCode = 1234;
    public static TextView dotView;
    /**
     * Registered from the constructor because the activity-result API needs registration before
     * the activity is created; its callback ignores the result.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;
    public int adCounter = 3;
    /**
     * Box for one bitmap, created once per activity in the constructor.
     */
    public final CachedBitmap holder;
    public WallpaperAdapter wallpaperAdapter;

    public DigitalClocksDisplayActivity() {
        super();
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        holder = new CachedBitmap();
    }

    /**
     * Re-applies every display preference to the already inflated clockView, repeating
     * applyDigitalLayout's colour, size, position and visibility work but not its font, so edits
     * made in the settings screen take effect on return. It relies on onCreate having produced a
     * clockView.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // A background colour or image picked meanwhile (settings, gallery) shows on return.
        applyBackground();
        // 1.5 seconds after each resume, clears the wallpaper-screen flag if this app's live wallpaper is set.
        new Handler(getMainLooper()).postDelayed(new WallpaperFlagAndBillingTask(this, 2), 1500);

        // The permission button stays only while isMiui is true and either overlay drawing is
        // refused or PERMISSION_GRANTED is still false; on other devices it is always hidden.
        if (MainActivity.isMiui()) {
            if (Settings.canDrawOverlays(this)) {
                if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
                    binding.permissionButton.setVisibility(View.GONE);
                }
            }
        } else {
            binding.permissionButton.setVisibility(View.GONE);
        }

        // Resets the counter kept on ServiceClock, as onCreate also does.
        ServiceClock.counter = 0;
        // Recomputes the hour from the current time, stores it in currentHour and formats it. For
        // example, 15 gives "03" with SHOW_ZERO on and 24-hour mode off.
        timeText = formatHour(currentHour = "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        // Rebinding here makes the styling below reach the views shown in this preview.
        timeView = clockView.findViewById(R.id.text_view_Time);
        timeClock = clockView.findViewById(R.id.text_view_Time_1);
        secondClock = clockView.findViewById(R.id.text_view_Time_m);
        dayClock = clockView.findViewById(R.id.textClock6);
        formatClock = clockView.findViewById(R.id.timeFormat);
        dateClock = clockView.findViewById(R.id.tcDateYear);
        if (dotView != null) {
            dotView = clockView.findViewById(R.id.dotTv);
        }
        timeView.setText(timeText);
        int color;
        // A TEXT_COLOR of 0 counts as unset, so the colours chosen by applyDigitalLayout stay; any
        // other stored int replaces them on every clock text.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_COLOR", 0) != 0) {
            color = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_COLOR", 0);
            timeView.setTextColor(color);
            timeView.setTextColor(color);
            timeClock.setTextColor(color);
            secondClock.setTextColor(color);
            dayClock.setTextColor(color);
            formatClock.setTextColor(color);
            dateClock.setTextColor(color);
            if (dotView != null) {
                dotView.setTextColor(color);
            }
        }
        int size;
        // TEXT_SIZE defaults to 130 sp and is capped there. The secondary texts get a third of it
        // by integer division, so 100 gives 33 and 130 gives 43.
        int actSize = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_SIZE", 130);
        if (actSize <= 130) {
            size = actSize;
        } else {
            size = 130;
        }
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        timeClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int smallSize = size / 3;
        secondClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        dayClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        formatClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        dateClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        timeView.setText(timeText);

        if (dotView != null) {
            dotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        }
        // A missing preference means centred. A stored string that matches none of the three
        // branches leaves the view's current layout params unchanged.
        String clockPosition = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("DIGITAL_CLOCK_POSITION", "DIGITAL_CLOCK_POSITION_CENTER");
        if (clockPosition.equals("DIGITAL_CLOCK_POSITION_TOP")) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            clockView.setLayoutParams(params);
        } else if (clockPosition.equals("DIGITAL_CLOCK_POSITION_CENTER")) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            clockView.setLayoutParams(params);
        } else if (clockPosition.equals("DIGITAL_CLOCK_POSITION_BOTTOM")) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            clockView.setLayoutParams(params);
        }

        // INVISIBLE rather than GONE keeps the space of a hidden date, day or seconds text
        // reserved, so the remaining texts keep their place in the layout.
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
    }

    /**
     * Opens PreviewScreenActivity for the current clock id, tagged as coming from the digital
     * screen. The View parameter fits a layout onClick handler, and clockItem must already be set.
     */
    public void previewDisplayActivity(View view) {
        Intent intent = new Intent(DigitalClocksDisplayActivity.this, PreviewScreenActivity.class);
        intent.putExtra("CLOCK_NUMBER", clockItem.clockId);
        intent.putExtra("from", "Digital");
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the screen in a fixed order: binding and listeners, preference bookkeeping, the
     * wallpaper list and the background, then the clock item from the intent, its inflated view
     * and its theme. layoutInflater and timeText are set before the switch because
     * applyDigitalLayout reads both.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Forces left-to-right layout so the clock preview is not mirrored under a right-to-left
        // locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        binding = PreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Logs one DIGITAL_DISPLAYED analytics event each time the screen is created, with a
        // bundle built by BundleUtils.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(DigitalClocksDisplayActivity.this);
        Bundle bundle1 = BundleUtils.stringBundle("DIGITAL_DISPLAYED", "DIGITAL_DISPLAYED");
        mFirebaseAnalytics.logEvent("DIGITAL_DISPLAYED", bundle1);

        ServiceClock.counter = 0;
        binding.settingButton.setVisibility(View.VISIBLE);
        binding.settingButton.setOnClickListener(new DialogClickListener(this, 2));

        // Opens the system image picker; the chosen image arrives in onActivityResult under
        // imageRequestCode.
        binding.uploadLayout.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra("return-data", true);
            startActivityForResult(intent, imageRequestCode);
        });

        // Same rule as in onResume, except that here a button left visible also gets a handler
        // that opens PermissionsActivity. An exception anywhere in this block is swallowed and
        // leaves the button as last set.
        try {
            if (!MainActivity.isMiui()) {
                binding.permissionButton.setVisibility(View.GONE);
            } else {
                binding.permissionButton.setVisibility(View.VISIBLE);
                if (Settings.canDrawOverlays(this)
                        && PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
                    binding.permissionButton.setVisibility(View.GONE);
                } else {
                    binding.permissionButton.setVisibility(View.VISIBLE);
                    binding.permissionButton.setOnClickListener(view -> {
                        Intent intent = new Intent(getApplicationContext(), PermissionsActivity.class);
                        startActivity(intent);
                    });
                }
            }
        } catch (Exception e) {

        }

        // Counts visits to this screen in WALLPAPER_AD: the default 1 becomes 2 on the first
        // visit, and enableDigitalClock resets it to 1 when a clock is applied.
        int wallpaperClickCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("WALLPAPER_AD", 1);

        wallpaperClickCount++;

        SharedPreferences.Editor wall_ad = PreferenceManager.getDefaultSharedPreferences(this).edit();
        wall_ad.putInt("WALLPAPER_AD", wallpaperClickCount);
        wall_ad.apply();

        new RatingHelper().start(this);

        binding.previewLayout.setOnClickListener(new ClockClickListener(this, 0));

        // The ad counter restarts at 3 on each creation, before any wallpaper tap.
        adCounter = 3;
        wallpapers = new ArrayList<>();
        // Starts filling wallpapers in the background; the adapter created below holds the same
        // list object.
        executor.execute(new WallpaperListLoader(this));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        wallpaperAdapter = new WallpaperAdapter(this, wallpapers);
        // The adapter reports taps back to onWallpaperSelected through this listener.
        wallpaperAdapter.listener = this;
        recyclerView.setItemViewCacheSize(wallpapers.size());
        recyclerView.setAdapter(wallpaperAdapter);

        // Applies the stored colour or the cached bitmap now, before any clock view exists;
        // applyDigitalLayout applies it again after inflating.
        applyBackground();

        // Retrieve the clock item from the intent
        Intent intent = getIntent();
        // The intent must carry listdigi. Without it clockItem stays null and the clockId reads
        // below throw.
        if (intent.hasExtra("listdigi")) {
            clockItem = intent.getParcelableExtra("listdigi");
        }
        // currentHour was captured when the field was initialised, so the hour is formatted before
        // any layout reads timeText.
        timeText = formatHour(currentHour);
        settings = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // Set before the switch, because applyDigitalLayout and the id-107 branch inflate through
        // it.
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        previewLayout = findViewById(R.id.previewLayoutframeLayout);
        int clockItemsPosition = 0;
        // On every visit the clock id is also saved as FONT_FAMILY in default preferences,
        // whichever branch of the switch it takes.
        int position = clockItem.clockId;
        SharedPreferences.Editor numberEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        numberEditor.putInt("FONT_FAMILY", position);
        numberEditor.apply();

        // Inflate a view for the selected digital clock and display it in the preview layout
        switch (clockItem.clockId) {
            // These eleven ids are free: they go straight to applyDigitalLayout with no unlock
            // check.
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 106:
            case 108:
            case 109:
            case 111:
            case 113:
            case 114:
                applyDigitalLayout(clockItem.clockId);
                break;
            // Premium ids all follow one pattern. Without a subscription, the premium key is
            // recorded, and the unlock dialog opens unless the stored unlocked position for this
            // key equals clockItemsPosition from the intent (default 0). The clock is inflated in
            // both cases, so the preview shows behind the dialog. Id 105 pairs with PDigital1 and
            // key number 1, 116 with 2, 117 with 3, 112 with 4, 115 with 5, 118 with 6, 119 with 7
            // and 110 with 8.
            case 105:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital1");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_1") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_1");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            case 116:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital2");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_2") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_2");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            case 117:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital3");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_3") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_3");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            case 112:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital4");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_4") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_4");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            case 115:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital5");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_5") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_5");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            case 118:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital6");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_6") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_6");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            case 119:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital7");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_7") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_7");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            case 110:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {
                    SharedPrefsUtil.setPremiumKey(this, "PDigital8");
                    clockItemsPosition = getIntent().getIntExtra("clockItemsPosition", 0);
                    if (SharedPrefsUtil.getUnlockedPosition(this, "UNITY_ADS_DIGI_CLOCKS_NO_8") != clockItemsPosition) {
                        showAdDialog("UNITY_ADS_DIGI_CLOCKS_NO_8");
                    }
                }
                applyDigitalLayout(clockItem.clockId);
                break;
            // Id 107 inflates its own layout and skips applyDigitalLayout, so no font, colour or
            // background pass runs for it here.
            case 107:
                clockView = layoutInflater.inflate(R.layout.digital_layout_17, null);
                break;
            default:
                break;
        }
        // Covers the default branch, where no layout was inflated and nothing is added to the
        // preview.
        if (clockView != null) {
            previewLayout.addView(clockView);
        }

        // Ids 161 to 174 go to applyClockAction and 31 to 42 to setBlackBackground; the initial
        // value of -1 matches neither range.
        if (selectedPosition >= 161 && selectedPosition <= 174) {
            applyClockAction(selectedPosition);
        }

        if (selectedPosition >= 31 && selectedPosition <= 42) {
            setBlackBackground();
        }
        applyClockTheme(clockItem.clockId);

        binding.backArrow.setOnClickListener(view2 -> {
            finish();
        });
        binding.applyClockLayout.setOnClickListener(view3 -> {
            new app.clock.ui.ClickListener(this, 1).onClick(view3);
        });
    }

    /**
     * Applies the previewed clock: it saves the id, starts ServiceClock, then works through the
     * permission chain. Each step that shows a dialog ends the method, so the user taps apply
     * again after granting. Only when both the overlay permission and READ_PHONE_STATE are granted
     * does it label the button Applied, reset WALLPAPER_AD to 1 and show the applied dialog.
     */
    public void enableDigitalClock(View view) {
        // Written to the private Settings file rather than to default preferences, so this needs
        // onCreate to have assigned settings.
        settings.edit().putInt("CLOCK_NUMBER", clockItem.clockId).apply();

        // FROM_ACTIVITY ہمیشہ DIGITAL_CLOCK_ACTIVITY ہوگا
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("FROM_ACTIVITY", "DIGITAL_CLOCK_ACTIVITY");
        editor.apply();

        // سروس شروع
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ServiceClock.class));
        } else {
            startService(new Intent(getApplicationContext(), ServiceClock.class));
        }

        // Overlay permission check
        if (checkOverlayPermission()) {
            // Reached only with the overlay permission granted; the phone-state dialog then takes
            // the place of the applied state until the user applies again.
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                showPhoneStatePermissionDialog();
            } else {
                binding.applyButton.setText("Applied");

                SharedPreferences.Editor editor_ad = PreferenceManager.getDefaultSharedPreferences(this).edit();
                editor_ad.putInt("WALLPAPER_AD", 1);
                editor_ad.apply();

                showClockAppliedDialog();
            }
        }
    }


    /**
     * Records the clock as enabled, applied and numbered through SharedPrefsUtil, starts the
     * service again, swaps the apply button for the applied label and shows a full-screen
     * confirmation. It overwrites FROM_ACTIVITY with DIGITAL_CLOCK, so after a successful apply
     * this is the stored value, not the one enableDigitalClock wrote just before.
     */
    public final void showClockAppliedDialog() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString("FROM_ACTIVITY", "DIGITAL_CLOCK");
        editor.apply();

        SharedPrefsUtil.setClockEnabled(this, true);
        SharedPrefsUtil.setClockApplied(this, true);
        SharedPrefsUtil.setClockNumber(this, clockItem.clockId);
        Intent serviceIntent = new Intent(getApplicationContext(), ServiceClock.class);
        // ContextCompat falls back to startService below API 26, so no version check is needed
        // here.
        ContextCompat.startForegroundService(getApplicationContext(), serviceIntent);

        binding.applyButton.setVisibility(View.GONE);
        binding.appliedLabel.setVisibility(View.VISIBLE);

        Dialog dialog2 = new Dialog(this);
        // Back dismisses the dialog but a touch outside it does not; the close icon is the other
        // way out.
        dialog2.setCancelable(true);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.clock_appled_dialog);
        dialog2.setCanceledOnTouchOutside(false);

        // A transparent window background and a MATCH_PARENT size let the dialog layout draw its
        // own content over the whole screen.
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImageView dialogCloseBtn = dialog2.findViewById(R.id.clockAppliedCloseBtn);
        dialogCloseBtn.setOnClickListener(view -> dialog2.dismiss());

        dialog2.show();
    }

    /**
     * Not cancellable, so the user must choose Allow, which ClockDialogClickListener handles, or
     * Deny, which only closes the dialog.
     */
    public final void showPhoneStatePermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Permission Required");
        builder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");
        builder.setCancelable(false);

        builder.setPositiveButton("Allow", new ClockDialogClickListener(this, 0));
        builder.setNegativeButton("Deny", null);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Handles only request code 1. The toast appears when the result array is empty, as when the
     * request is interrupted, or when the first result is not PERMISSION_GRANTED (0).
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1 && (grantResults.length <= 0 || grantResults[0] != 0)) {
            Toast.makeText(this, "Permission denied.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true at once when overlay drawing is allowed. Otherwise it shows a prompt whose YES
     * goes to OverlayPermissionDialogListener and returns false, so callers stop and the user must
     * apply again after granting.
     */
    public final boolean checkOverlayPermission() {
        if (Settings.canDrawOverlays(this)) {
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Draw over other apps permission needed for Always On Display to work.");
        builder.setCancelable(true);

        builder.setPositiveButton("YES", new OverlayPermissionDialogListener(this, 1));
        builder.setNegativeButton("NO", null);

        AlertDialog alert = builder.create();
        alert.show();
        return false;
    }

    /**
     * Handles a tap in the wallpaper strip. It records the position, maps it to a file name, then
     * shows the wallpaper from internal storage if it was downloaded before, or downloads it,
     * possibly after an interstitial ad. A shown wallpaper sets DIGITAL_BACKGROUD_COLOR to 0, so
     * applyBackground picks the bitmap over a colour on later resumes.
     */
    @Override
    public final void onWallpaperSelected(int position) {
        AdHelper.logEvent(this, "WALLPAPER_1: ");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("BACKGROUD_IMAGE_POSITION", position);
        editor.apply();

        adCounter++;
        String fileName = "";
        // Positions 0 to 101 map to wallpaper1.webp to wallpaper102.webp by adding one; position
        // 4, for example, gives wallpaper5.webp.
        switch (position) {
            case 0:
                fileName = "wallpaper1.webp";
                break;
            case 1:
                fileName = "wallpaper2.webp";
                break;
            case 2:
                fileName = "wallpaper3.webp";
                break;
            case 3:
                fileName = "wallpaper4.webp";
                break;
            case 4:
                fileName = "wallpaper5.webp";
                break;
            case 5:
                fileName = "wallpaper6.webp";
                break;
            case 6:
                fileName = "wallpaper7.webp";
                break;
            case 7:
                fileName = "wallpaper8.webp";
                break;
            case 8:
                fileName = "wallpaper9.webp";
                break;
            case 9:
                fileName = "wallpaper10.webp";
                break;
            case 10:
                fileName = "wallpaper11.webp";
                break;
            case 11:
                fileName = "wallpaper12.webp";
                break;
            case 12:
                fileName = "wallpaper13.webp";
                break;
            case 13:
                fileName = "wallpaper14.webp";
                break;
            case 14:
                fileName = "wallpaper15.webp";
                break;
            case 15:
                fileName = "wallpaper16.webp";
                break;
            case 16:
                fileName = "wallpaper17.webp";
                break;
            case 17:
                fileName = "wallpaper18.webp";
                break;
            case 18:
                fileName = "wallpaper19.webp";
                break;
            case 19:
                fileName = "wallpaper20.webp";
                break;
            case 20:
                fileName = "wallpaper21.webp";
                break;
            case 21:
                fileName = "wallpaper22.webp";
                break;
            case 22:
                fileName = "wallpaper23.webp";
                break;
            case 23:
                fileName = "wallpaper24.webp";
                break;
            case 24:
                fileName = "wallpaper25.webp";
                break;
            case 25:
                fileName = "wallpaper26.webp";
                break;
            case 26:
                fileName = "wallpaper27.webp";
                break;
            case 27:
                fileName = "wallpaper28.webp";
                break;
            case 28:
                fileName = "wallpaper29.webp";
                break;
            case 29:
                fileName = "wallpaper30.webp";
                break;
            case 30:
                fileName = "wallpaper31.webp";
                break;
            case 31:
                fileName = "wallpaper32.webp";
                break;
            case 32:
                fileName = "wallpaper33.webp";
                break;
            case 33:
                fileName = "wallpaper34.webp";
                break;
            case 34:
                fileName = "wallpaper35.webp";
                break;
            case 35:
                fileName = "wallpaper36.webp";
                break;
            case 36:
                fileName = "wallpaper37.webp";
                break;
            case 37:
                fileName = "wallpaper38.webp";
                break;
            case 38:
                fileName = "wallpaper39.webp";
                break;
            case 39:
                fileName = "wallpaper40.webp";
                break;
            case 40:
                fileName = "wallpaper41.webp";
                break;
            case 41:
                fileName = "wallpaper42.webp";
                break;
            case 42:
                fileName = "wallpaper43.webp";
                break;
            case 43:
                fileName = "wallpaper44.webp";
                break;
            case 44:
                fileName = "wallpaper45.webp";
                break;
            case 45:
                fileName = "wallpaper46.webp";
                break;
            case 46:
                fileName = "wallpaper47.webp";
                break;
            case 47:
                fileName = "wallpaper48.webp";
                break;
            case 48:
                fileName = "wallpaper49.webp";
                break;
            case 49:
                fileName = "wallpaper50.webp";
                break;
            case 50:
                fileName = "wallpaper51.webp";
                break;
            case 51:
                fileName = "wallpaper52.webp";
                break;
            case 52:
                fileName = "wallpaper53.webp";
                break;
            case 53:
                fileName = "wallpaper54.webp";
                break;
            case 54:
                fileName = "wallpaper55.webp";
                break;
            case 55:
                fileName = "wallpaper56.webp";
                break;
            case 56:
                fileName = "wallpaper57.webp";
                break;
            case 57:
                fileName = "wallpaper58.webp";
                break;
            case 58:
                fileName = "wallpaper59.webp";
                break;
            case 59:
                fileName = "wallpaper60.webp";
                break;
            case 60:
                fileName = "wallpaper61.webp";
                break;
            case 61:
                fileName = "wallpaper62.webp";
                break;
            case 62:
                fileName = "wallpaper63.webp";
                break;
            case 63:
                fileName = "wallpaper64.webp";
                break;
            case 64:
                fileName = "wallpaper65.webp";
                break;
            case 65:
                fileName = "wallpaper66.webp";
                break;
            case 66:
                fileName = "wallpaper67.webp";
                break;
            case 67:
                fileName = "wallpaper68.webp";
                break;
            case 68:
                fileName = "wallpaper69.webp";
                break;
            case 69:
                fileName = "wallpaper70.webp";
                break;
            case 70:
                fileName = "wallpaper71.webp";
                break;
            case 71:
                fileName = "wallpaper72.webp";
                break;
            case 72:
                fileName = "wallpaper73.webp";
                break;
            case 73:
                fileName = "wallpaper74.webp";
                break;
            case 74:
                fileName = "wallpaper75.webp";
                break;
            case 75:
                fileName = "wallpaper76.webp";
                break;
            case 76:
                fileName = "wallpaper77.webp";
                break;
            case 77:
                fileName = "wallpaper78.webp";
                break;
            case 78:
                fileName = "wallpaper79.webp";
                break;
            case 79:
                fileName = "wallpaper80.webp";
                break;
            case 80:
                fileName = "wallpaper81.webp";
                break;
            case 81:
                fileName = "wallpaper82.webp";
                break;
            case 82:
                fileName = "wallpaper83.webp";
                break;
            case 83:
                fileName = "wallpaper84.webp";
                break;
            case 84:
                fileName = "wallpaper85.webp";
                break;
            case 85:
                fileName = "wallpaper86.webp";
                break;
            case 86:
                fileName = "wallpaper87.webp";
                break;
            case 87:
                fileName = "wallpaper88.webp";
                break;
            case 88:
                fileName = "wallpaper89.webp";
                break;
            case 89:
                fileName = "wallpaper90.webp";
                break;
            case 90:
                fileName = "wallpaper91.webp";
                break;
            case 91:
                fileName = "wallpaper92.webp";
                break;
            case 92:
                fileName = "wallpaper93.webp";
                break;
            case 93:
                fileName = "wallpaper94.webp";
                break;
            case 94:
                fileName = "wallpaper95.webp";
                break;
            case 95:
                fileName = "wallpaper96.webp";
                break;
            case 96:
                fileName = "wallpaper97.webp";
                break;
            case 97:
                fileName = "wallpaper98.webp";
                break;
            case 98:
                fileName = "wallpaper99.webp";
                break;
            case 99:
                fileName = "wallpaper100.webp";
                break;
            case 100:
                fileName = "wallpaper101.webp";
                break;
            case 101:
                fileName = "wallpaper102.webp";
                break;
        }

        // Prepared on both paths but shown only before a download; the cached path dismisses it
        // without having shown it.
        downloadDialog = new ProgressDialog(DigitalClocksDisplayActivity.this);
        downloadDialog.setMessage("Downloading image...");
        downloadDialog.setCancelable(true);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setProgress(0);

        String imageUrl = "https://clock-wallpapers.example/clockwallpaper/" + fileName;

        // Get the internal storage directory
        File imageDir = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + fileName);

        // Use the last path segment of the URI as the file name
        String fileName1 = Uri.parse(imageUrl).getLastPathSegment();

        // Create a new file to download the image to
        File imageFile = new File(imageDir, fileName1);
        // Cache check: the image lives in a folder named after the file under Download in internal
        // storage, as a file of the same name taken from the URL's last segment, for example
        // Download/wallpaper5.webp/wallpaper5.webp.
        if (imageFile.exists()) {
            Log.d("Digital_Clocks_Display_Activity", "onItemClick: if imageFile: " + imageFile);

            SharedPreferences.Editor colorEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            // Zero switches applyBackground from colour mode to bitmap mode.
            colorEditor.putInt("DIGITAL_BACKGROUD_COLOR", 0);
            colorEditor.apply();

            // Decoded on the main thread; the static field keeps the bitmap for applyBackground on
            // later resumes.
            backgroundBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            binding.contentLayout.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));

            // Save background bitmap preference
            SharedPreferences.Editor imageEditor = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
            // Marks the background as image-based; applyBackground reads this key.
            imageEditor.putString("BACKGROUD_IMAGE_DiGITAL", "BACKGROUD_BITMAP_DiGITAL");
            imageEditor.apply();
            downloadDialog.dismiss();
        } else {
            Log.d("Digital_Clocks_Display_Activity", "onItemClick: else counter: " + adCounter + " image File: " + imageFile
                    + " ImageName: " + fileName);
            // Without a network nothing is downloaded and only a toast appears; the stored
            // position was already updated above.
            if (AdHelper.isNetworkAvailable(getApplicationContext())) {
                // Ads are considered only when AdHelper reports them enabled; the download below
                // runs either way.
                if (AdHelper.isAdEnabled(this)) {
                    // adCounter starts at 3 and is incremented at the top of onWallpaperSelected, so
                    // the first selection that needs a download reaches 4 and may show an
                    // interstitial; resetting to 0 means the next one is shown on the first
                    // download after four more selections, cached ones included.
                    if (adCounter >= 4) {
                        Log.d("Digital_Clocks_Display_Activity", "onItemClick: adsCounter: " + adCounter);
                        String interId = AdHelper.getInterstitialAdId(this);
                        AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new WallpaperInterstitialAdLoader(this,
                                interId, null), 3);
                        adCounter = 0;
                    }
                }
                // The progress dialog is cancellable, so the user can dismiss it while the task on
                // the executor carries on.
                downloadDialog.show();
                String imageUrl2 = "https://clock-wallpapers.example/clockwallpaper/" + fileName;

                // Get the internal storage directory
                File imageDir2 = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + fileName);
                // Creates the per-image folder before the downloader writes into it.
                if (!imageDir2.exists()) {
                    imageDir2.mkdirs();
                }

                // Use the last path segment of the URI as the file name
                String fileName2 = Uri.parse(imageUrl2).getLastPathSegment();

                // Create a new file to download the image to
                File downloadFile = new File(imageDir2, fileName2);
                // A .nomedia file makes the media scanner skip this folder, which keeps downloaded
                // wallpapers out of gallery apps; a failure to create it is only printed.
                File file = new File(imageDir2, ".nomedia");
                try { file.createNewFile(); } catch (IOException e) { e.printStackTrace(); }
                // Checks the same path that was tested at the top of the method; a hit here
                // repeats the cached path.
                if (downloadFile.exists()) {
                    Log.d("Digital_Clocks_Display_Activity", "downloadAndSetBackground: if exist: " + downloadFile);
                    SharedPreferences.Editor colorEditor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    colorEditor.putInt("DIGITAL_BACKGROUD_COLOR", 0);
                    colorEditor.apply();
                    backgroundBitmap = BitmapFactory.decodeFile(downloadFile.getAbsolutePath());
                    binding.contentLayout.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));

                    // Save background bitmap preference
                    SharedPreferences.Editor imageEditor = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                    imageEditor.putString("BACKGROUD_IMAGE_DiGITAL", "BACKGROUD_BITMAP_DiGITAL");
                    imageEditor.apply();
                    downloadDialog.dismiss();
                } else {
                    Log.d("Digital_Clocks_Display_Activity", "downloadAndSetBackground: if exist: " + downloadFile + " imageUrl: " + imageUrl2);
                    // Queued behind any earlier task on the single-thread executor;
                    // ImageDownloader receives this activity, the URL and the target file.
                    executor.execute(new ImageDownloader(this, imageUrl2, downloadFile, 0));
                }
            } else {
                Toast.makeText(getApplicationContext(), "no internet connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the non-cancellable unlock dialog for a premium clock. Closing, subscribing and
     * downloading are each handed to a listener, and only the download listener gets adId, the key
     * under which onCreate checks the unlocked position.
     */
    public final void showAdDialog(String adId) {
        ActivityDialogBinding dialog1 = ActivityDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView((CardView) dialog1.root);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        ((ImageView) dialog1.closeImage).setOnClickListener(new DialogButtonClickListener(this, 1, dialog));
        ((Button) dialog1.subscribeButton).setOnClickListener(new WidgetClickListenerEight(this, 2));
        ((Button) dialog1.downloadButton).setOnClickListener(new ApplyClickListener(this, dialog1, dialog, adId));
        dialog.show();
    }

    /**
     * Inflates digital_layout_1 for any id it is given and styles it: a font by id group, a colour
     * by id, then the same colour, size, position and visibility preferences that onResume
     * applies. It needs layoutInflater and timeText set first, and it leaves clockView for
     * onCreate to add to the preview.
     */
    public final void applyDigitalLayout(int position) {
        clockView = layoutInflater.inflate(R.layout.digital_layout_1, null);
        // Default font. Ids 102, 109 and 113 and the premium 105, 110, 116, 117 and 118 switch to
        // digital; 112, 114 and 115 switch to new_digital; 103 switches to agencyfb. Ids in no
        // group, such as 101, 104, 106 and 108, keep this one.
        Typeface font = ResourcesCompat.getFont(getApplicationContext(), R.font.calcuatlor);

        // Default colour. Ids with no case in the colour switch (101, 104 and 106) keep it and
        // also trigger the No id matched toast.
        int color = getResources().getColor(R.color.mColorGreen);
        if (position == 102 || position == 109 || position == 113 || position == 105 || position == 116 || position == 117 || position == 118 || position == 110) {
            font = ResourcesCompat.getFont(getApplicationContext(), R.font.digital);
        } else if (position == 114 || position == 112 || position == 115) {
            font = ResourcesCompat.getFont(getApplicationContext(), R.font.new_digital);
        } else if (position == 111 || position == 100 || position == 119) {
            font = ResourcesCompat.getFont(getApplicationContext(), R.font.calcuatlor);
        } else if (position == 103) {
            font = ResourcesCompat.getFont(getApplicationContext(), R.font.agencyfb);
        }

        switch (position) {
            case 100:
                color = getResources().getColor(R.color.olive);
                break;
            case 102:
                color = getResources().getColor(R.color.mColorGreen);
                break;
            case 103:
            case 116:
                color = getResources().getColor(R.color.mColorYellow);
                break;
            case 105:
                color = getResources().getColor(R.color.white);
                break;
            case 108:
                color = getResources().getColor(R.color.bluegg);
                break;
            case 109:
                color = getResources().getColor(R.color.mColorlightBlue);
                break;
            case 111:
                color = getResources().getColor(R.color.red);
                break;
            case 113:
                color = getResources().getColor(R.color.purple_200);
                break;
            case 114:
                color = getResources().getColor(R.color.highRed);
                break;
            case 115:
                color = getResources().getColor(R.color.highyello);
                break;
            case 112:
                color = getResources().getColor(R.color.pink);
                break;
            case 117:
                color = getResources().getColor(R.color.orangec);
                break;
            case 118:
                color = getResources().getColor(R.color.secondpinkish);
                break;
            case 119:
                color = getResources().getColor(R.color.dark_blue);
                break;
            case 110:
                color = getResources().getColor(R.color.pink);
                break;
            default:
                Toast.makeText(this, "No id matched", Toast.LENGTH_SHORT).show();
                break;
        }
        // A stored TEXT_COLOR overrides the per-id colour, so once the user picks a colour every
        // style shows it.
        if (PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_COLOR", 0) != 0) {
            color = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_COLOR", 0);
        }
        timeView = clockView.findViewById(R.id.text_view_Time);
        timeClock = clockView.findViewById(R.id.text_view_Time_1);
        secondClock = clockView.findViewById(R.id.text_view_Time_m);
        dayClock = clockView.findViewById(R.id.textClock6);
        formatClock = clockView.findViewById(R.id.timeFormat);
        dateClock = clockView.findViewById(R.id.tcDateYear);
        // Unlike onResume, this always rebinds dotView, so it refers to this layout's dot.
        dotView = clockView.findViewById(R.id.dotTv);
        timeView.setText(timeText);
        timeView.setTypeface(font);
        timeView.setTypeface(font);
        timeClock.setTypeface(font);
        secondClock.setTypeface(font);
        dayClock.setTypeface(font);
        formatClock.setTypeface(font);
        dateClock.setTypeface(font);
        timeView.setTextColor(color);
        timeView.setTextColor(color);
        timeClock.setTextColor(color);
        secondClock.setTextColor(color);
        dayClock.setTextColor(color);
        formatClock.setTextColor(color);
        dateClock.setTextColor(color);
        dotView.setTextColor(color);

        int size;
        // Same cap as in onResume: a stored 160 is clamped to 130 sp, which gives 43 for the small
        // texts.
        int actSize = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("TEXT_SIZE", 130);
        if (actSize <= 130) {
            size = actSize;
        } else {
            size = 130;
        }

        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        timeClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int smallSize = size / 3;
        secondClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        dayClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        formatClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        dateClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        timeView.setText(timeText);

        if (dotView != null) {
            dotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, smallSize);
        }
        // A stored value other than the three positions leaves the new view without params, so the
        // parent's defaults apply when it is added.
        String clockPosition = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("DIGITAL_CLOCK_POSITION", "DIGITAL_CLOCK_POSITION_CENTER");
        switch (clockPosition) {
            case "DIGITAL_CLOCK_POSITION_TOP": {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                clockView.setLayoutParams(params);
                break;
            }
            case "DIGITAL_CLOCK_POSITION_CENTER": {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                clockView.setLayoutParams(params);
                break;
            }
            case "DIGITAL_CLOCK_POSITION_BOTTOM": {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                clockView.setLayoutParams(params);
                break;
            }
        }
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
        // Refreshes the background last, after the clock view is styled.
        applyBackground();

    }

    /**
     * Chooses the preview background from default preferences. A nonzero DIGITAL_BACKGROUD_COLOR
     * wins, and black is used when none was ever stored. Zero means image mode, which shows the
     * static backgroundBitmap, or black when none is loaded. For example, after a gallery pick the
     * colour is 0 and the picked bitmap is shown.
     */
    public final void applyBackground() {

        int color = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("DIGITAL_BACKGROUD_COLOR", getResources().getColor(R.color.black));
        String bitmap = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("BACKGROUD_IMAGE_DiGITAL", "BACKGROUD_BITMAP_DiGITAL");
        if (color != 0) {
            binding.contentLayout.setBackgroundColor(color);
        } else if (bitmap != "") {


            if (backgroundBitmap != null) {

                BitmapDrawable background = new BitmapDrawable(getResources(), backgroundBitmap);
                binding.contentLayout.setBackground(background);
            } else {
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));
            }
        } else {
            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Shorter apply path: after the overlay check it enables the clock, starts ServiceClock and
     * swaps the button. Unlike enableDigitalClock, it does not check READ_PHONE_STATE, set the
     * applied flag or reset WALLPAPER_AD.
     */
    public void enableClock(View view) {
        settings.edit().putInt("CLOCK_NUMBER", clockItem.clockId).apply();
        if (checkOverlayPermission()) {
            if (Settings.canDrawOverlays(this)) {
                SharedPrefsUtil.setClockEnabled(this, true);
                Intent serviceIntent = new Intent(getApplicationContext(), ServiceClock.class);
                ContextCompat.startForegroundService(getApplicationContext(), serviceIntent);

                binding.applyButton.setVisibility(View.GONE);
                binding.appliedLabel.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Clock is Applied .", Toast.LENGTH_SHORT).show();
            } else {
                showPhoneStatePermissionDialog();
            }
        }
    }

    public final class CachedBitmap {
        public Bitmap bitmap;
    }

    /**
     * Accepts only the gallery pick (imageRequestCode) with RESULT_OK (-1) and a data URI. It then
     * stores image mode with no strip position: position -1 and colour 0.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == imageRequestCode && resultCode == -1 && intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                try {
                    // Decodes the full-size image on the main thread through MediaStore.
                    backgroundBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs even when decoding threw, so the previous bitmap is shown, or an empty drawable
            // when there was none.
            BitmapDrawable background = new BitmapDrawable(getResources(), backgroundBitmap);
            binding.contentLayout.setBackground(background);


            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
            editor.putString("BACKGROUD_IMAGE_DiGITAL", "BACKGROUD_BITMAP_DiGITAL");
            editor.apply();
            SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
            // Position -1 means no wallpaper from the strip is the current one.
            editor1.putInt("BACKGROUD_IMAGE_POSITION", -1);
            editor1.apply();

            SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
            editor2.putInt("DIGITAL_BACKGROUD_COLOR", 0);
            editor2.apply();
        }
    }

    /**
     * Turns an hour string from 0 to 23 into display text. With HOUR_24_FORMET off, 0 and 12 show
     * as 12 and 13 to 23 wrap to 1 to 11, so 15 gives "03" with SHOW_ZERO on and "3" with it off.
     * With 24-hour mode on, 7 gives "07" or "7", and 0 gives "00" either way. Values outside 0 to
     * 23 give an empty string, and non-numeric input makes parseInt throw.
     */
    public final String formatHour(String hour) {
        int hour2 = Integer.parseInt(hour);
        boolean leadingZero = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("SHOW_ZERO", true);
        boolean format24Hours = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("HOUR_24_FORMET", false);
        return !format24Hours ? leadingZero ? hour2 == 1 ? "01" : hour2 == 2 ? "02" : hour2 == 3 ? "03" : hour2 == 4 ? "04" : hour2 == 5 ? "05" : hour2 == 6 ? "06" : hour2 == 7 ? "07" : hour2 == 8 ? "08" : hour2 == 9 ? "09" : hour2 == 10 ? "10" : hour2 == 11 ? "11" : hour2 == 0 ? "12" : hour2 == 12 ? "12" : hour2 == 13 ? "01" : hour2 == 14 ? "02" : hour2 == 15 ? "03" : hour2 == 16 ? "04" : hour2 == 17 ? "05" : hour2 == 18 ? "06" : hour2 == 19 ? "07" : hour2 == 20 ? "08" : hour2 == 21 ? "09" : hour2 == 22 ? "10" : hour2 == 23 ? "11" : "" : hour2 == 1 ? "1" : hour2 == 2 ? "2" : hour2 == 3 ? "3" : hour2 == 4 ? "4" : hour2 == 5 ? "5" : hour2 == 6 ? "6" : hour2 == 7 ? "7" : hour2 == 8 ? "8" : hour2 == 9 ? "9" : hour2 == 10 ? "10" : hour2 == 11 ? "11" : hour2 == 12 ? "12" : hour2 == 13 ? "1" : hour2 == 14 ? "2" : hour2 == 15 ? "3" : hour2 == 16 ? "4" : hour2 == 17 ? "5" : hour2 == 18 ? "6" : hour2 == 19 ? "7" : hour2 == 20 ? "8" : hour2 == 21 ? "9" : hour2 == 22 ? "10" : hour2 == 23 ? "11" : hour2 == 0 ? "12" : hour2 == 12 ? "12" : "" : leadingZero ? hour2 == 1 ? "01" : hour2 == 2 ? "02" : hour2 == 3 ? "03" : hour2 == 4 ? "04" : hour2 == 5 ? "05" : hour2 == 6 ? "06" : hour2 == 7 ? "07" : hour2 == 8 ? "08" : hour2 == 9 ? "09" : hour2 == 10 ? "10" : hour2 == 11 ? "11" : hour2 == 12 ? "12" : hour2 == 13 ? "13" : hour2 == 14 ? "14" : hour2 == 15 ? "15" : hour2 == 16 ? "16" : hour2 == 17 ? "17" : hour2 == 18 ? "18" : hour2 == 19 ? "19" : hour2 == 20 ? "20" : hour2 == 21 ? "21" : hour2 == 22 ? "22" : hour2 == 23 ? "23" : hour2 == 0 ? "00" : "" : hour2 == 1 ? "1" : hour2 == 2 ? "2" : hour2 == 3 ? "3" : hour2 == 4 ? "4" : hour2 == 5 ? "5" : hour2 == 6 ? "6" : hour2 == 7 ? "7" : hour2 == 8 ? "8" : hour2 == 9 ? "9" : hour2 == 10 ? "10" : hour2 == 11 ? "11" : hour2 == 12 ? "12" : hour2 == 13 ? "13" : hour2 == 14 ? "14" : hour2 == 15 ? "15" : hour2 == 16 ? "16" : hour2 == 17 ? "17" : hour2 == 18 ? "18" : hour2 == 19 ? "19" : hour2 == 20 ? "20" : hour2 == 21 ? "21" : hour2 == 22 ? "22" : hour2 == 23 ? "23" : hour2 == 0 ? "00" : "";
    }
}
