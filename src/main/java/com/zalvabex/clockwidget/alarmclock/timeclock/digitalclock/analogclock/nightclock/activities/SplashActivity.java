/*
 * Shows a full-screen splash with a looping clock image, the installed version and three timed
 * animations, and may start loading an interstitial ad in the background. onCreate builds the view
 * and schedules the animation tasks on the main looper; onResume, which runs after it and again on
 * every return, resolves and applies the UI language and resets the ad counters and flags kept in
 * shared preferences.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;

import app.ads.AdHolder;
import util.AppConstants;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.Locale;

import app.ads.loaders.ClockInterstitialAdLoader;

import app.clock.ClockActivity;
import app.tasks.SecondAnimationStarter;

import app.executor.BottomToTopStarter;

import app.listeners.SharedPrefsUtil;

import app.tasks.SplashAnimationTask;

import app.ads.AdHelper;

import ui.binding.SplashBinding;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/**
 * Suppresses the lint warning raised for an activity that acts as its own splash screen.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends ClockActivity {
    public static int counter;
    /**
     * Assigned in onCreate before setContentView, so it is set by the time any of the delayed
     * tasks, which receive this activity, run.
     */
    public SplashBinding binding;


    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value 1 equals AppCompatDelegate.MODE_NIGHT_NO, so this screen uses the light theme
        // whatever the system setting is.
        getDelegate().setLocalNightMode(1);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Handler handler = new Handler(Looper.getMainLooper());


        Boolean isFirstTime = getSharedPreferences("MY_PREF", 0).getBoolean("FIRST_TIME_IN", false);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        Animation secondAnimation = AnimationUtils.loadAnimation(this, R.anim.version_name_anim);
        Animation secondThirdAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_second);


        // Show the installed version name
        try {
            // Reads the version of this app's own package; if the lookup throws, the stack trace
            // is printed and the label keeps its layout text.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Set the text of the TextView to the retrieved version name
            binding.tvVersionName.setText("Version: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The three tasks are posted to the main looper with staggered delays, so they run in the
        // order 500 ms, 1000 ms, then 3000 ms after onCreate, each on the UI thread.
        new Handler(getMainLooper()).postDelayed(new BottomToTopStarter(this, 1, animation), 500);

        new Handler(getMainLooper()).postDelayed(new SplashAnimationTask(this, 1, secondAnimation), 3000);
        new Handler(getMainLooper()).postDelayed(new SecondAnimationStarter(this, 0, secondThirdAnimation), 1000);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Boolean isFirstTimeBool = sharedPreferences.getBoolean("isFirstTimeBool", true);


        // Glide loads the raw resource asynchronously into the splash image, so onCreate does not
        // wait for decoding.
        Glide.with(this).load(R.raw.splash_clock).into(binding.splashIV);


        // The ad is requested only when AdHelper reports ads enabled; the loader is launched in a
        // scope built on the IO dispatcher rather than on the main thread.
        if (AdHelper.isAdEnabled(this)) {
            String string = getResources().getString(R.string.Admob_InterstitialId_Clocks);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
            AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new ClockInterstitialAdLoader(this, string, null), 3);
        }
        // Written on every creation, so the flag is true again each time the splash is shown.
        SharedPrefsUtil.setBooleanPref(this, "isFirstTimeRatting", true);
        AdHelper.logEvent(this, "SPLASH_SCREEN_START");


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reset on every resume so the flag does not stay set from an earlier session.
        SharedPrefsUtil.setBooleanPref(this, "IS_WALL_PAPER_SCREEN_SHOWING", false);
        String defaultLanguage = AppConstants.DEFAULT_LANGUAGE;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String language = sharedPreferences.getString("language", defaultLanguage);
        // An empty stored language means none was chosen, so the device language picks it: each of
        // the 21 listed codes maps to itself, and any other maps to English, e.g. "pt" stays "pt"
        // while "nl" becomes "en".
        if (language.equals("")) {
            // Use the device language when it is supported, otherwise English
            String country = Locale.getDefault().getLanguage();
            switch (country) {
                case "ar":
                    language = "ar";
                    break;
                case "da":
                    language = "da";
                    break;
                case "de":
                    language = "de";
                    break;
                case "es":
                    language = "es";
                    break;
                case "fa":
                    language = "fa";
                    break;
                case "fr":
                    language = "fr";
                    break;
                case "hi":
                    language = "hi";
                    break;
                case "in":
                    language = "in";
                    break;
                case "it":
                    language = "it";
                    break;
                case "iw":
                    language = "iw";
                    break;
                case "ja":
                    language = "ja";
                    break;
                case "ko":
                    language = "ko";
                    break;
                case "ku":
                    language = "ku";
                    break;
                case "ms":
                    language = "ms";
                    break;
                case "pt":
                    language = "pt";
                    break;
                case "ru":
                    language = "ru";
                    break;
                case "sv":
                    language = "sv";
                    break;
                case "th":
                    language = "th";
                    break;
                case "tr":
                    language = "tr";
                    break;
                case "ur":
                    language = "ur";
                    break;
                case "zh":
                    language = "zh";
                    break;
                default:
                    language = "en";
                    break;
            }
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString("language", language);
            editor.apply();
        }
        // Setting both the JVM default locale and the base context's resource configuration makes
        // string lookups made after this point use the chosen language.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Stores the language now in use, so later resumes read it back and skip the device
        // lookup.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("language", language);
        editor.apply();
        // Each section's counter goes back to 0 and its first-ad flag to true on every resume, so
        // ad counting starts over each time this screen is shown; the alarm section has only a
        // flag.
        SharedPrefsUtil.setIntPref(0, this, "digitalCounterValue");
        SharedPrefsUtil.setBooleanPref(this, "isFirstDigitalAdShowed", true);
        SharedPrefsUtil.setIntPref(0, this, "trendingCounterValue");
        SharedPrefsUtil.setBooleanPref(this, "isFirstTrendingAdShowed", true);
        SharedPrefsUtil.setIntPref(0, this, "animCounterValue");
        SharedPrefsUtil.setBooleanPref(this, "isFirstAnimAdShowed", true);
        SharedPrefsUtil.setIntPref(0, this, "analogCounterValue");
        SharedPrefsUtil.setBooleanPref(this, "isFirstAnalogAdShowed", true);
        SharedPrefsUtil.setIntPref(0, this, "countryCounterValue");
        SharedPrefsUtil.setBooleanPref(this, "isFirstCountryAdShowed", true);
        SharedPrefsUtil.setIntPref(0, this, "smartCounterValue");
        SharedPrefsUtil.setBooleanPref(this, "isFirstSmartAdShowed", true);
        SharedPrefsUtil.setBooleanPref(this, "isFirstAlarmAdShowed", true);
        // Set last, after all counters are reset.
        SharedPrefsUtil.setBooleanPref(this, "isSplash", true);
    }


}
