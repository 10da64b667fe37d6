/*
 * Drives the app's main screen: onCreate applies the saved language, inflates and checks the
 * layout, then sets up ads (or hides ad views for subscribers), a navigation drawer with a live
 * clock header, a three-column theme grid and an exit dialog that back presses open. onResume
 * raises a persisted resume count, shared through SplashActivity.counter and the SHOW_DIALOG
 * preference. It uses that count and two preference flags to decide when to show the rating
 * dialog. It shows a permission button when a system property check succeeds and overlay
 * permission is not yet confirmed. onCreate must run before onResume and onBackPressed, because
 * both use binding and exitDialog.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;


import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHolder;
import util.AppConstants;

import ads.banner.BannerAdLoader;

import app.clock.ClockClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.SharedPrefsUtil;
import rating.PreferenceHelper;
import app.rating.RatingDialogKt;
import app.rating.RatingViewModel;

import repository.ItemRepository;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.nativeads.TemplateView;

import ads.AdsInitializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import analog.AnalogAdapter;
import analog.ThemeItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import color.ShowColorClickListener;

import navigation.MenuItemSelectedListener;

import nativeads.NativeAdBinder;

import app.ads.AdHelper;

import adapterlisteners.AdapterClickListener;

import ui.binding.MainBinding;

import util.BundleUtils;
import viewbinding.ViewBindings;

import com.bumptech.glide.Glide;

/**
 * The MainActivity class represents the main screen of the app, displaying a list of items and
 * providing user interaction and navigation.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Log tag used by onResume when it traces the rating counter.
     */
    public String TAG = "Main_Activity_1";
    /**
     * Activity-scoped rating view model, passed to each showRatingDialog call in onResume.
     */
    public RatingViewModel viewModel;
    /**
     * Built once in onCreate; onBackPressed only shows it, so a back press never finishes the
     * activity directly.
     */
    public Dialog exitDialog;
    /**
     * Replaced in onCreate by the list from ItemRepository, and that same list instance backs the
     * adapter.
     */
    public ArrayList<ThemeItem> items = new ArrayList<>();

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Assigned only inside onCreate's lookup block, once every required view is found; if it is
     * still null there, onCreate throws.
     */
    public MainBinding binding;

    public AnalogAdapter adapter;

    /**
     * Found in the drawer header in onCreate; their patterns are chosen once, from the hour at
     * creation time.
     */
    public TextClock hourClock, minuteClock, secondClock, dayOfWeekClock, dateClock, amPmClock;

    public int pendingCount;


    /**
     * Runs getprop for ro.miui.ui.version.name and returns true when the first output line is
     * non-empty. An IOException leaves line null, so a failed read counts as not matching.
     * onResume calls this every time, so each resume starts a process.
     */
    public static boolean isMiui() {
        BufferedReader bufferedReader = null;
        String line = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String value = bufferedReader.readLine();
            bufferedReader.close();
            line = value;
        } catch (final IOException ex) {
            // a failed read is treated as "not MIUI"
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // TextUtils.isEmpty is true for both null and "", so no output gives false.
        return !TextUtils.isEmpty(line);
    }


    /**
     * Pushes the language into the default Locale and the base context's resources, then stores it
     * under "language", the key onCreate reads at startup.
     */
    public final void setLocale(String selectedLanguage) {
        Locale locale = new Locale(selectedLanguage);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("language", selectedLanguage);
        editor.apply();
    }

    /**
     * The function `onBackPressed` overrides the default back button behavior: it closes the drawer
     * layout if it is open and shows the exit dialog.
     */
    @Override
    public final void onBackPressed() {
        // The exit dialog shows either way; an open drawer is closed first, so one back press both
        // closes the drawer and opens the dialog.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
            exitDialog.show();
        } else {
            exitDialog.show();
        }
    }


    /**
     * The `onCreate` function initializes the main activity, sets up the language, loads ads if
     * enabled, initializes UI elements, sets up click listeners, and manages navigation drawer
     * functionality.
     *
     * @param savedInstanceState the activity's previously saved state, if any
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to AppConstants.DEFAULT_LANGUAGE when nothing is stored; setLocale then
        // writes the value back.
        String selectedLang = PreferenceManager.getDefaultSharedPreferences(this).getString("language", AppConstants.DEFAULT_LANGUAGE);
        // Must run before inflation so the inflated views resolve their strings in the selected
        // locale.
        setLocale(selectedLang);

        // Inflate the layout and look up every required view; a missing one aborts with its resource name.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Set before each lookup, so after a break it holds the ID of the first missing view for
        // the exception message.
        int missingId;
        // Some IDs are only checked for presence; only the views passed to MainBinding are kept.
        bindViews:
        {
            missingId = R.id.adAttribution;
            if (ViewBindings.findChildViewById(rootView, R.id.adAttribution) == null) break bindViews;
            missingId = R.id.background;
            if (ViewBindings.findChildViewById(rootView, R.id.background) == null) break bindViews;
            missingId = R.id.body;
            if (ViewBindings.findChildViewById(rootView, R.id.body) == null) break bindViews;
            missingId = R.id.c1;
            if (ViewBindings.findChildViewById(rootView, R.id.c1) == null) break bindViews;
            missingId = R.id.content;
            if (ViewBindings.findChildViewById(rootView, R.id.content) == null) break bindViews;
            missingId = R.id.cta;
            if (ViewBindings.findChildViewById(rootView, R.id.cta) == null) break bindViews;
            missingId = R.id.descLL;
            if (ViewBindings.findChildViewById(rootView, R.id.descLL) == null) break bindViews;
            missingId = R.id.drawer_layout;
            DrawerLayout drawer = (DrawerLayout) ViewBindings.findChildViewById(rootView, R.id.drawer_layout);
            if (drawer == null) break bindViews;
            missingId = R.id.header;
            if (ViewBindings.findChildViewById(rootView, R.id.header) == null) break bindViews;
            missingId = R.id.headline;
            if (ViewBindings.findChildViewById(rootView, R.id.headline) == null) break bindViews;
            missingId = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) break bindViews;
            missingId = R.id.mainBannerAdView;
            BannerAdView bannerAdView = (BannerAdView) ViewBindings.findChildViewById(rootView, R.id.mainBannerAdView);
            if (bannerAdView == null) break bindViews;
            missingId = R.id.mainRcView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mainRcView);
            if (recyclerView == null) break bindViews;
            missingId = R.id.mainShimmerCV;
            if (ViewBindings.findChildViewById(rootView, R.id.mainShimmerCV) == null) break bindViews;
            missingId = R.id.middle;
            if (ViewBindings.findChildViewById(rootView, R.id.middle) == null) break bindViews;
            missingId = R.id.myTempleView;
            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(rootView, R.id.myTempleView);
            if (templateView == null) break bindViews;
            missingId = R.id.nvView;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.nvView);
            if (navigationView == null) break bindViews;
            missingId = R.id.permissionButton;
            ImageView permissionButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.permissionButton);
            if (permissionButton == null) break bindViews;
            missingId = R.id.premiumButton;
            ImageView premiumButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.premiumButton);
            if (premiumButton == null) break bindViews;
            missingId = R.id.primary;
            if (ViewBindings.findChildViewById(rootView, R.id.primary) == null) break bindViews;
            missingId = R.id.progress;
            ImageView progress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) break bindViews;
            missingId = R.id.relative_Layout_main7;
            if (ViewBindings.findChildViewById(rootView, R.id.relative_Layout_main7) == null) break bindViews;
            missingId = R.id.shimmerCardView;
            ConstraintLayout shimmerCardView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerCardView);
            if (shimmerCardView == null) break bindViews;
            missingId = R.id.shimmer_view_container;
            if (ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container) == null) break bindViews;

            binding = new MainBinding((ConstraintLayout) rootView, drawer, icon, bannerAdView, recyclerView,
                    templateView, navigationView, premiumButton, permissionButton, progress, shimmerCardView);
        }
        // binding is assigned only at the block's end, so it is still null exactly when a break
        // happened.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        setContentView(rootView);

        AdHelper.logEvent(this, "MAIN_ACTIVITY_START");

        // With ads enabled, a banner ad and a native ad are requested independently.
        if (AdHelper.isAdEnabled(this)) {
            String bannerId = AdHelper.getBannerAdId(this);

            // The banner loader runs in a new coroutine scope on the IO dispatcher. A
            // Resources.NotFoundException while building or launching it is printed and does not
            // stop the native ad load below.
            try {
                CoroutineDispatcher adDispatcher = Dispatchers.getIO();
                BannerAdLoader bannerAdLoader = new BannerAdLoader(this, bannerId, binding.bannerAdView, null);
                AdHolder.launch(CoroutineScopeKt.CoroutineScope(adDispatcher), null, bannerAdLoader, 3);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

            TemplateView templateView = binding.nativeAdTemplate;
            ConstraintLayout shimmerLayout = binding.rootLayout;
            String adUnitId = getResources().getString(R.string.Admob_Native_Id);
            // Requests a native ad for the unit in R.string.Admob_Native_Id; the binder passed to
            // forNativeAd receives the ad when it loads.
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, adUnitId);
            NativeAdBinder nativeAdBinder = new NativeAdBinder(templateView, shimmerLayout);
            // The loaded native ad is bound into the template, which then replaces the shimmer.
            adLoaderBuilder.forNativeAd(nativeAdBinder);
            AdLoader adLoader = adLoaderBuilder.build();

            AdRequest getAdRequest = new AdRequest.Builder().build();
            adLoader.loadAd(getAdRequest);


        } else {
            // With ads disabled, the ad views are hidden only when a subscription is purchased;
            // otherwise they keep their layout visibility.
            if (SharedPrefsUtil.isSubscriptionPurchased(this)) {
                binding.bannerAdView.setVisibility(View.GONE);
                binding.nativeAdTemplate.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
            }
        }

        Context appApplicationContext = getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appApplicationContext);
        // Cleared with apply, so a later read sees false until other code sets it true; onResume
        // gates its counter-reset rating branch on a flag with this key.
        sharedPreferences.edit()
                .putBoolean("FROM_ACTIVITY_ON_RESUME", false)
                .apply();

        // Obtains the RatingViewModel scoped to this activity.
        viewModel = new ViewModelProvider(this).get(RatingViewModel.class);

        // toolbar setup
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the action bar for the drawer toggle and for the home item handled
        // in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR_OF_DAY ranges 0 to 23, so hours past noon take the 12-hour branch.
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        // Hour 12 counts as AM here: at 12:30, hours is 12 and amPm is "AM".
        String amPm = (hours > 12) ? "PM" : "AM";

        // Inflated without attaching so it gets the parent's layout params; addHeaderView then
        // attaches it.
        View headerView = getLayoutInflater().inflate(R.layout.nav_drawer_header, binding.navigationView, false);
        binding.navigationView.addHeaderView(headerView);
        // Clears the top padding of the menu list and keeps the existing bottom padding.
        View menuView = binding.navigationView.getChildAt(0);
        menuView.setPadding(0, 0, 0, menuView.getPaddingBottom());
        hourClock = headerView.findViewById(R.id.text_view_Time);
        minuteClock = headerView.findViewById(R.id.text_view_Time_mm);
        secondClock = headerView.findViewById(R.id.text_view_Time_m);
        dayOfWeekClock = headerView.findViewById(R.id.textClock6);
        amPmClock = headerView.findViewById(R.id.timeFormat);
        dateClock = headerView.findViewById(R.id.tcDateYear);

        // At 15:00, hours is 15 and amPm is "PM", so the PM branch sets 24-hour patterns using
        // "hh", a 1–12 hour, plus an "a" marker. At 09:00 the else branch sets "kk", the 1–24 hour
        // field.
        if (hours > 12) {
            if (amPm.equals("AM")) {
                hourClock.setFormat12Hour("hh");
                minuteClock.setFormat12Hour("mm");
                secondClock.setFormat12Hour("ss");
                dayOfWeekClock.setFormat12Hour("EEEE");
                dateClock.setFormat12Hour("dd:MMM:yyyy");
            } else if (amPm.equals("PM")) {
                hourClock.setFormat24Hour("hh");
                minuteClock.setFormat24Hour("mm");
                secondClock.setFormat24Hour("ss");
                dayOfWeekClock.setFormat24Hour("EEEE");
                dateClock.setFormat24Hour("dd:MMM:yyyy");
                amPmClock.setFormat24Hour("a");
            }
        } else {
            hourClock.setFormat24Hour("kk");
            minuteClock.setFormat24Hour("mm");
            secondClock.setFormat24Hour("ss");
            dayOfWeekClock.setFormat24Hour("EEEE");
            amPmClock.setFormat24Hour("a");
            dateClock.setFormat24Hour("dd:MMM:yyyy");
        }

        // Falls back to the activity itself if no application context is available.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        AdsInitializer adsInitializer = new AdsInitializer(context);
        Handler mainHandler = new Handler(Looper.getMainLooper());

        // The exit dialog shown on back press: content view, background, size, animation and
        // the OK / Cancel buttons.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialogcustom_exit_layout);
        // A transparent window background lets the custom layout's own shape show, stretched to
        // full width.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back presses and outside taps leave it open; the OK and Cancel
        // listeners set at the end of onCreate are the only handlers wired here.
        exitDialog.setCancelable(false);
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        LottieAnimationView ratingLottieAnimation = exitDialog.findViewById(R.id.ratingLottieAnimation);
        ratingLottieAnimation.setAnimation(R.raw.star_rating_animation);
        ratingLottieAnimation.playAnimation();

        TextView okButton = exitDialog.findViewById(R.id.okaybutton);
        TextView cancelButton = exitDialog.findViewById(R.id.cancelbutton);

        // A null tint list keeps the menu icons in their own colors instead of a tint.
        binding.navigationView.setItemIconTintList(null);

        NavigationView navigationView = this.findViewById(R.id.nvView);
        navigationView.setNavigationItemSelectedListener(new MenuItemSelectedListener(this));

        // The loaded items feed a three-column grid; setHasFixedSize tells the RecyclerView that
        // item changes do not resize it.
        items = ItemRepository.loadItems(this);
        binding.mainRecycler.setHasFixedSize(true);
        binding.mainRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AnalogAdapter(items, this);
        binding.mainRecycler.setAdapter(adapter);

        // For subscribers this view is hidden, though it still gets its click listener below.
        if (SharedPrefsUtil.isSubscriptionPurchased(this)) {
            binding.closeIcon.setVisibility(View.GONE);
        }

        binding.closeIcon.setOnClickListener(new NavigationClickListener(this, 4));
        Glide.with(this).load(R.raw.splash_clock).into(binding.settingsIcon);

        // Set after setAdapter; item clicks from the grid go to AdapterClickListener.
        adapter.listener = new AdapterClickListener(this);

        drawerLayout = this.findViewById(R.id.drawer_layout);
        // The two strings describe the open and close actions of the toolbar's drawer indicator.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Enable the drawer indicator on the toolbar and sync it with the drawer's current state.
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerToggle.syncState();

        // Registered as a drawer listener so the indicator follows the drawer as it slides.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Wires the exit dialog's two buttons, the only exits from that non-cancelable dialog.
        okButton.setOnClickListener(new ShowColorClickListener(this, 4));

        cancelButton.setOnClickListener(new ClockClickListener(this, 3));

    }

    /**
     * The function `onOptionsItemSelected` handles the selection of menu items.
     *
     * @param item the menu item that was selected by the user
     * @return `true` if the item ID is `android.R.id.home`, after handing it to the drawer layout;
     * otherwise the result of calling `super.onOptionsItemSelected(item)`.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's navigation button; it always opens the drawer from the
        // start edge.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The `onResume` function updates the dialog counter, shows rating dialogs when due and
     * handles the MIUI permission button.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The counter is the stored SHOW_DIALOG value plus one, kept in the static
        // SplashActivity.counter and written back, so each resume raises it by one: a stored 1
        // becomes 2.
        SplashActivity.counter = PreferenceHelper.getInt(0, this, "SHOW_DIALOG") + 1;
        // store the incremented counter in shared prefs
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        sharedPreferences.edit()
                .putInt("SHOW_DIALOG", SplashActivity.counter)
                .apply();

        Log.d(TAG, "onResume: RATING_COUNTER_VALUE -> " + SplashActivity.counter);

        // On the first rating attempt, show the rating dialog at the second resume.
        if (SharedPrefsUtil.getBooleanPref(this, "isFirstTimeRatting", false)) {
            // The flag is cleared on the first resume that sees it, whether or not the count
            // equals 2, so this check runs once each time the flag is set.
            if (PreferenceHelper.getInt(0, this, "SHOW_DIALOG") == 2) {
                RatingDialogKt.showRatingDialog(this, this, viewModel);
            }
            SharedPrefsUtil.setBooleanPref(this, "isFirstTimeRatting", false);
        }

        // Returning from another activity with in-app review enabled: reset the counter and show the rating dialog.
        if (PreferenceHelper.getBoolean(getApplicationContext(), "FROM_ACTIVITY_ON_RESUME", false)
                && PreferenceHelper.getBoolean(getApplicationContext(), "IN_APP_REVIEW_MAIN", true)) {
            // At 4 or more, the count resets to 0 before the dialog shows. A stored 3 becomes 4 on
            // this resume and triggers the dialog, and the next resume starts again at 1.
            if (PreferenceHelper.getInt(0, this, "SHOW_DIALOG") >= 4) {
                SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                sharedPreferences2.edit()
                        .putInt("SHOW_DIALOG", 0)
                        .apply();
                RatingDialogKt.showRatingDialog(this, this, viewModel);
            }
        }

        // The code is checking if the current device is running on the MIUI platform.
        if (!isMiui()) {
            // The permission button is hidden whenever the property check returns false.
            binding.menuIcon.setVisibility(View.GONE);
        } else {
            binding.menuIcon.setVisibility(View.VISIBLE);
            // Hidden only when overlay permission is granted and the PERMISSION_GRANTED flag is
            // also set; if either is missing, the button stays visible and clickable.
            if (Settings.canDrawOverlays(this) && PreferenceHelper.getBoolean(getApplicationContext(), "PERMISSION_GRANTED", false)) {
                binding.menuIcon.setVisibility(View.GONE);
            } else {
                binding.menuIcon.setVisibility(View.VISIBLE);
                // A new listener is set on each such resume; a click logs an analytics event and
                // opens PermissionsActivity.
                binding.menuIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        MainActivity context = MainActivity.this;
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle dataBundle = BundleUtils.stringBundle("MAIN_ACTIVITY_MIUI_PERMISSION_BUTTON", "MAIN_ACTIVITY_MIUI_PERMISSION_BUTTON");
                        firebaseAnalytics.logEvent("MAIN_ACTIVITY_MIUI_PERMISSION_BUTTON", dataBundle);

                        startActivity(new Intent(getApplicationContext(), PermissionsActivity.class));
                    }
                });
            }

        }

    }
}
