/*
 * Shows one country-style analog clock over a chosen background and lets the user apply it either
 * as an always-on overlay clock or as a live wallpaper. onCreate builds the screen, the list of
 * 102 remote wallpaper links and the click handlers. onResume re-reads the stored clock position,
 * clock size and background choice from the default shared preferences, then applies the clock
 * theme for the "item" number taken from the launching intent. Picking a wallpaper decodes a
 * cached file or starts a download, and picking a gallery image returns through onActivityResult;
 * both write COUNTRY_BACKGROUND_COLOR as 0 so the next onResume draws the static backgroundBitmap
 * instead of a solid color. Applying as an overlay checks the overlay and phone-state permissions
 * before ServiceClock is started.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks;

import util.BundleUtils;

import android.annotation.SuppressLint;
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.clock.ClockRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;

import app.ads.loaders.WallpaperInterstitialAdLoader;

import app.clock.ClockActivity;

import app.ads.AdHolder;

import app.clock.ui.CloseClickListener;

import app.clicks.BackgroundImageDownloadTask;
import app.clicks.CountryClockConfig;
import app.clicks.DialogDismissClickListener;
import app.clicks.PhonePermissionClickListener;
import app.clicks.SettingsDialogClickListener;

import com.arbelkilani.clock.Clock;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClockSettingActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogPreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.analoguewallpaper.AnalogueClockWallpaperService;

import androidx.core.content.ContextCompat;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import ui.binding.AnalogShowBinding;

import app.clock.DialogDismissListener;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import app.listeners.SharedPrefsUtil;


import adapters.WallpaperAdapter;

import display.WidgetClickListenerEight;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Registers itself as the WallpaperAdapter listener in onCreate, so taps in the horizontal
 * wallpaper list reach onWallpaperSelected with an index that must line up with wallpaperUrls and
 * with the switch in that method.
 */
public class CountryClocksDisplayActivity extends ClockActivity implements WallpaperAdapter.OnWallpaperSelectedListener {
    /**
     * Starts at 1 but onCreate overwrites it from the "item" extra (default 0), and onResume reads
     * the extra again. The value is stored under CLOCK_NUMBER, sent to the preview and settings
     * screens, and compared with the enabled clock number to choose between the Apply button and
     * the Applied label.
     */
    public int clockNumber = 1;
    public AnalogShowBinding binding;
    /**
     * Static, so one bitmap is shared by every instance in the process and outlives a single
     * activity; a wallpaper chosen on an earlier visit is still drawn by onResume later. It stays
     * null until a cached file, a finished download path or a gallery image is decoded, and
     * onResume falls back to black while it is null.
     */
    public static Bitmap backgroundBitmap = null;
    /**
     * Replaced on every wallpaper pick; it is only shown on the network download path, and the
     * field is public so other code can reach the current instance.
     */
    public ProgressDialog downloadDialog;
    /**
     * pickImageRequestCode is both the request code passed by the upload handler to
     * startActivityForResult and the only code onActivityResult acts on, so results from any other
     * request are ignored.
     */
    public int adCounter = 3, pickImageRequestCode = 1234;
    /**
     * Filled in onCreate so that index i holds the link ending in wallpaper(i+1).webp, the same
     * name onWallpaperSelected derives for position i; for example index 0 ends in wallpaper1.webp
     * and index 101 in wallpaper102.webp.
     */
    public ArrayList<String> wallpaperUrls;
    public Dialog appliedDialog;
    /**
     * The private "Settings" preferences file, assigned in onCreate; both enable methods write
     * CLOCK_NUMBER here, while every other setting in this class goes to the default shared
     * preferences.
     */
    public SharedPreferences preferences;
    /**
     * Looked up in onCreate and again in onResume; setClockSize and the theme call both need it to
     * be non-null.
     */
    public Clock clockView;
    public LinearLayout clockLayout;
    public WallpaperAdapter wallpaperAdapter;
    public View analogDigitalTimeView;
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    /**
     * Marks this clock as the enabled one, starts the clock service, swaps the Apply button for
     * the Applied label and shows a full-screen confirmation. Within this class it is reached only
     * from enableClockForLockScreen, after the overlay and phone-state permissions are both held.
     */
    public void showClockAppliedDialog() {
        backgroundBitmap = backgroundBitmap;
        SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        // The same FROM_ACTIVITY tag, spelled exactly this way, is also put into the preview,
        // settings and live wallpaper intents, so any reader comparing it must use the identical
        // string.
        preferences.putString("FROM_ACTIVITY", "COUNTRY_CLCOK");
        preferences.apply();
        // These three SharedPrefsUtil writes record that a clock is on and which number it is;
        // onCreate later compares getEnabledClockNumber with clockNumber to decide whether this
        // screen starts in the applied state.
        SharedPrefsUtil.setClockStatus(CountryClocksDisplayActivity.this, true);
        SharedPrefsUtil.setClockEnabled(CountryClocksDisplayActivity.this, true);
        SharedPrefsUtil.setEnabledClockNumber(CountryClocksDisplayActivity.this, this.clockNumber);
        Intent serviceClock = new Intent(getApplicationContext(), ServiceClock.class);
        // ContextCompat calls startForegroundService on Android 8.0 and later and plain
        // startService on earlier versions, and the application context is used so the start does
        // not depend on this activity.
        ContextCompat.startForegroundService(getApplicationContext(), serviceClock);
        binding.applyButton.setVisibility(View.GONE);
        binding.appliedLabel.setVisibility(View.VISIBLE);
        //dialog
        Dialog dialog = new Dialog(this);
        // Back can cancel the dialog, but a tap outside it cannot, so the close image or Back are
        // the ways out.
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clock_appled_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background plus MATCH_PARENT in both directions removes the default
        // dialog frame and lets clock_appled_dialog fill the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ((ImageView) dialog.findViewById(R.id.clockAppliedCloseBtn)).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }

    @SuppressWarnings("deprecation")
    public void setClockSize(int clockSize) {
        int clockSizeResource = getResources().getDimensionPixelSize(clockSize);
        ViewGroup.LayoutParams layoutParams = clockView.getLayoutParams();
        layoutParams.height = clockSizeResource;
        layoutParams.width = clockSizeResource;
        clockView.setLayoutParams(layoutParams);
    }

    @Override
    public void onWallpaperSelected(int position) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Written before anything else, so the index is saved even when the image is neither
        // cached nor downloadable.
        editor.putInt("BACKGROUD_IMAGE_POSITION", position);
        editor.apply();
        String downloadName = "";
        AdHelper.logEvent(CountryClocksDisplayActivity.this, "WALLPAPER_DOWNLOAD_COUNTRY");
        // Raised on every pick, cached or not, before the ad check further down reads it.
        adCounter++;
        // Maps position p to wallpaper(p+1).webp for p from 0 to 101, the same name as
        // wallpaperUrls.get(p); for example position 4 gives wallpaper5.webp. A position outside
        // that range matches no case and leaves downloadName unchanged.
        switch (position) {
            case 0: {
                downloadName = "wallpaper1.webp";
                break;
            }
            case 1: {
                downloadName = "wallpaper2.webp";
                break;
            }
            case 2: {
                downloadName = "wallpaper3.webp";
                break;
            }
            case 3: {
                downloadName = "wallpaper4.webp";
                break;
            }
            case 4: {
                downloadName = "wallpaper5.webp";
                break;
            }
            case 5: {
                downloadName = "wallpaper6.webp";
                break;
            }
            case 6: {
                downloadName = "wallpaper7.webp";
                break;
            }
            case 7: {
                downloadName = "wallpaper8.webp";
                break;
            }
            case 8: {
                downloadName = "wallpaper9.webp";
                break;
            }
            case 9: {
                downloadName = "wallpaper10.webp";
                break;
            }
            case 10: {
                downloadName = "wallpaper11.webp";
                break;
            }
            case 11: {
                downloadName = "wallpaper12.webp";
                break;
            }
            case 12: {
                downloadName = "wallpaper13.webp";
                break;
            }
            case 13: {
                downloadName = "wallpaper14.webp";
                break;
            }
            case 14: {
                downloadName = "wallpaper15.webp";
                break;
            }
            case 15: {
                downloadName = "wallpaper16.webp";
                break;
            }
            case 16: {
                downloadName = "wallpaper17.webp";
                break;
            }
            case 17: {
                downloadName = "wallpaper18.webp";
                break;
            }
            case 18: {
                downloadName = "wallpaper19.webp";
                break;
            }
            case 19: {
                downloadName = "wallpaper20.webp";
                break;
            }
            case 20: {
                downloadName = "wallpaper21.webp";
                break;
            }
            case 21: {
                downloadName = "wallpaper22.webp";
                break;
            }
            case 22: {
                downloadName = "wallpaper23.webp";
                break;
            }
            case 23: {
                downloadName = "wallpaper24.webp";
                break;
            }
            case 24: {
                downloadName = "wallpaper25.webp";
                break;
            }
            case 25: {
                downloadName = "wallpaper26.webp";
                break;
            }
            case 26: {
                downloadName = "wallpaper27.webp";
                break;
            }
            case 27: {
                downloadName = "wallpaper28.webp";
                break;
            }
            case 28: {
                downloadName = "wallpaper29.webp";
                break;
            }
            case 29: {
                downloadName = "wallpaper30.webp";
                break;
            }
            case 30: {
                downloadName = "wallpaper31.webp";
                break;
            }
            case 31: {
                downloadName = "wallpaper32.webp";
                break;
            }
            case 32: {
                downloadName = "wallpaper33.webp";
                break;
            }
            case 33: {
                downloadName = "wallpaper34.webp";
                break;
            }
            case 34: {
                downloadName = "wallpaper35.webp";
                break;
            }
            case 35: {
                downloadName = "wallpaper36.webp";
                break;
            }
            case 36: {
                downloadName = "wallpaper37.webp";
                break;
            }
            case 37: {
                downloadName = "wallpaper38.webp";
                break;
            }
            case 38: {
                downloadName = "wallpaper39.webp";
                break;
            }
            case 39: {
                downloadName = "wallpaper40.webp";
                break;
            }
            case 40: {
                downloadName = "wallpaper41.webp";
                break;
            }
            case 41: {
                downloadName = "wallpaper42.webp";
                break;
            }
            case 42: {
                downloadName = "wallpaper43.webp";
                break;
            }
            case 43: {
                downloadName = "wallpaper44.webp";
                break;
            }
            case 44: {
                downloadName = "wallpaper45.webp";
                break;
            }
            case 45: {
                downloadName = "wallpaper46.webp";
                break;
            }
            case 46: {
                downloadName = "wallpaper47.webp";
                break;
            }
            case 47: {
                downloadName = "wallpaper48.webp";
                break;
            }
            case 48: {
                downloadName = "wallpaper49.webp";
                break;
            }
            case 49: {
                downloadName = "wallpaper50.webp";
                break;
            }
            case 50: {
                downloadName = "wallpaper51.webp";
                break;
            }
            case 51: {
                downloadName = "wallpaper52.webp";
                break;
            }
            case 52: {
                downloadName = "wallpaper53.webp";
                break;
            }
            case 53: {
                downloadName = "wallpaper54.webp";
                break;
            }
            case 54: {
                downloadName = "wallpaper55.webp";
                break;
            }
            case 55: {
                downloadName = "wallpaper56.webp";
                break;
            }
            case 56: {
                downloadName = "wallpaper57.webp";
                break;
            }
            case 57: {
                downloadName = "wallpaper58.webp";
                break;
            }
            case 58: {
                downloadName = "wallpaper59.webp";
                break;
            }
            case 59: {
                downloadName = "wallpaper60.webp";
                break;
            }
            case 60: {
                downloadName = "wallpaper61.webp";
                break;
            }
            case 61: {
                downloadName = "wallpaper62.webp";
                break;
            }
            case 62: {
                downloadName = "wallpaper63.webp";
                break;
            }
            case 63: {
                downloadName = "wallpaper64.webp";
                break;
            }
            case 64: {
                downloadName = "wallpaper65.webp";
                break;
            }
            case 65: {
                downloadName = "wallpaper66.webp";
                break;
            }
            case 66: {
                downloadName = "wallpaper67.webp";
                break;
            }
            case 67: {
                downloadName = "wallpaper68.webp";
                break;
            }
            case 68: {
                downloadName = "wallpaper69.webp";
                break;
            }
            case 69: {
                downloadName = "wallpaper70.webp";
                break;
            }
            case 70: {
                downloadName = "wallpaper71.webp";
                break;
            }
            case 71: {
                downloadName = "wallpaper72.webp";
                break;
            }
            case 72: {
                downloadName = "wallpaper73.webp";
                break;
            }
            case 73: {
                downloadName = "wallpaper74.webp";
                break;
            }
            case 74: {
                downloadName = "wallpaper75.webp";
                break;
            }
            case 75: {
                downloadName = "wallpaper76.webp";
                break;
            }
            case 76: {
                downloadName = "wallpaper77.webp";
                break;
            }
            case 77: {
                downloadName = "wallpaper78.webp";
                break;
            }
            case 78: {
                downloadName = "wallpaper79.webp";
                break;
            }
            case 79: {
                downloadName = "wallpaper80.webp";
                break;
            }
            case 80: {
                downloadName = "wallpaper81.webp";
                break;
            }
            case 81: {
                downloadName = "wallpaper82.webp";
                break;
            }
            case 82: {
                downloadName = "wallpaper83.webp";
                break;
            }
            case 83: {
                downloadName = "wallpaper84.webp";
                break;
            }
            case 84: {
                downloadName = "wallpaper85.webp";
                break;
            }
            case 85: {
                downloadName = "wallpaper86.webp";
                break;
            }
            case 86: {
                downloadName = "wallpaper87.webp";
                break;
            }
            case 87: {
                downloadName = "wallpaper88.webp";
                break;
            }
            case 88: {
                downloadName = "wallpaper89.webp";
                break;
            }
            case 89: {
                downloadName = "wallpaper90.webp";
                break;
            }
            case 90: {
                downloadName = "wallpaper91.webp";
                break;
            }
            case 91: {
                downloadName = "wallpaper92.webp";
                break;
            }
            case 92: {
                downloadName = "wallpaper93.webp";
                break;
            }
            case 93: {
                downloadName = "wallpaper94.webp";
                break;
            }
            case 94: {
                downloadName = "wallpaper95.webp";
                break;
            }
            case 95: {
                downloadName = "wallpaper96.webp";
                break;
            }
            case 96: {
                downloadName = "wallpaper97.webp";
                break;
            }
            case 97: {
                downloadName = "wallpaper98.webp";
                break;
            }
            case 98: {
                downloadName = "wallpaper99.webp";
                break;
            }
            case 99: {
                downloadName = "wallpaper100.webp";
                break;
            }
            case 100: {
                downloadName = "wallpaper101.webp";
                break;
            }
            case 101: {
                downloadName = "wallpaper102.webp";
                break;

            }
        }

        // A new progress dialog is built on every pick, in horizontal style at 0 progress, and can
        // be cancelled with Back; only the download path below actually shows it.
        downloadDialog = new ProgressDialog(CountryClocksDisplayActivity.this);
        downloadDialog.setMessage("Downloading image...");
        downloadDialog.setCancelable(true);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setProgress(0);

        //download code
        String bgImageLink = "https://wallpapers.example/clockwallpaper/" + downloadName;
        // The folder is the app's private files directory plus Download plus the file name. For
        // position 4 that is files/Download/wallpaper5.webp, and java.io.File collapses the
        // doubled separator that the concatenation produces.
        File directory = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + downloadName);
        // The last path segment of the link equals downloadName, so for position 4 imgFile becomes
        // files/Download/wallpaper5.webp/wallpaper5.webp; the download path below builds the same
        // location, so a finished download is found here on the next pick.
        String fileName = Uri.parse(bgImageLink).getLastPathSegment();
        File imgFile = new File(directory, fileName);

        // The cached branch needs no network, shows no ad and never displays the progress dialog.
        if (imgFile.exists()) {
            SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit();
            // Color 0 is the signal onResume reads as "draw the image"; any non-zero stored color
            // would take precedence over the bitmap.
            editor2.putInt("COUNTRY_BACKGROUND_COLOR", 0);
            editor2.apply();
            // decodeFile returns null for a file it cannot decode; backgroundBitmap is then null,
            // and the next onResume paints black instead of the image.
            backgroundBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            binding.contentLayout.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
            // The dialog was never shown on this branch, so hide and dismiss only make sure it is
            // closed.
            downloadDialog.hide();
            downloadDialog.dismiss();
        } else {
            // The network check guards both the ad and the download; offline, a toast appears and
            // no background is changed.
            if (AdHelper.isNetworkAvailable(getApplicationContext())) {
                // adCounter starts at 3 and is raised before this check on every pick, cached or
                // not, so the first pick in a new activity reaches 4 and can show an ad. After
                // that it resets to 0, so an ad can come at most once every four picks, on the
                // first download pick once the counter has reached 4. Cached picks still count
                // toward the four, but they never show an ad themselves.
                if (AdHelper.isAdEnabled(this) && adCounter >= 4) {
                    adCounter = 0;
                    // The interstitial is launched on a main-thread coroutine scope before the
                    // progress dialog is shown and before the download task is created.
                    String adUnitId = AdHelper.getInterstitialAdId(this);
                    AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null,
                            new WallpaperInterstitialAdLoader(this, adUnitId, null), 3);
                }
                // Shown before the file work below, so it is visible even if creating the folder
                // or the marker file fails.
                downloadDialog.show();
                // Rebuilds exactly the same path as directory above, since the same expression is
                // used with the same downloadName.
                File directory1 = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + downloadName);
                Log.d("AnalogClockDisplayActivity", "DigitalClockBackgroundColorAndImage: directory is " + directory1);
                // mkdirs creates both Download and the per-image folder. Its result is ignored, so
                // a failure only shows up at createNewFile, which then throws.
                if (!directory1.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    directory1.mkdirs();
                }
                String fileName1 = Uri.parse(bgImageLink).getLastPathSegment();
                File imgFile1 = new File(directory1, fileName1);
                // A .nomedia file tells the Android media scanner to skip this folder, so
                // downloaded wallpapers stay out of the user's gallery; createNewFile simply
                // returns false when the marker already exists.
                File noMediaFile1 = new File(directory1, ".nomedia");
                try {
                    //noinspection ResultOfMethodCallIgnored
                    noMediaFile1.createNewFile();
                } catch (IOException e) {
                    // The IOException leaves onWallpaperSelected unchanged and unwrapped through
                    // sneakyThrow; writing throw in front lets the compiler treat this path as
                    // ending here.
                    throw sneakyThrow(e);
                }
                // The same file was found missing a few lines earlier, so this check normally
                // fails again and the download task is started.
                if (imgFile1.exists()) {
                    SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
                    editor2.putInt("COUNTRY_BACKGROUND_COLOR", 0);
                    editor2.apply();
                    backgroundBitmap = BitmapFactory.decodeFile(imgFile1.getAbsolutePath());
                    binding.contentLayout.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
                    downloadDialog.hide();
                    downloadDialog.dismiss();
                } else {
                    // The task receives this activity, the remote link and the destination file.
                    // The progress dialog is left showing; nothing in this method closes it on
                    // this path.
                    new BackgroundImageDownloadTask(CountryClocksDisplayActivity.this, bgImageLink, imgFile1).execute();
                }
            } else {
                // The application context is used for the toast, so it does not depend on this
                // activity staying alive.
                Toast.makeText(getApplicationContext(), "no internet connection", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Opens the preview screen with the FROM_ACTIVITY tag and the current clockNumber under
     * clockNum; the View argument is not used.
     */
    public void displayPreviewActivity(View view) {
        Intent intent = new Intent(this, AnalogPreviewScreenActivity.class);
        intent.putExtra("FROM_ACTIVITY", "COUNTRY_CLCOK");
        intent.putExtra("clockNum", clockNumber);
        startActivity(intent);
    }

    /**
     * Applies the clock as an always-on overlay only when both checks pass: drawing over other
     * apps first, then READ_PHONE_STATE. A missing permission shows a dialog and stops, so the
     * user must tap again after granting it. CLOCK_NUMBER is saved first, even when a permission
     * is refused.
     */
    public void enableClockForLockScreen(View view) {
        boolean homeScreenPermission = true;
        // preferences is assigned in onCreate, so this method must not run before onCreate has
        // finished.
        preferences.edit()
                .putInt("CLOCK_NUMBER", clockNumber)
                .apply();
        // Settings.canDrawOverlays exists from API 23. When it returns false, the YES button hands
        // over to SettingsDialogClickListener and NO just closes the dialog.
        if (!Settings.canDrawOverlays(this)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(CountryClocksDisplayActivity.this);
            alertDialog.setMessage("Draw over other apps permission needed for Always On Display to work.");
            alertDialog.setCancelable(true);
            alertDialog.setPositiveButton("YES", new SettingsDialogClickListener(CountryClocksDisplayActivity.this, 0));
            alertDialog.setNegativeButton("NO", new DialogDismissListener());
            AlertDialog dialog = alertDialog.create();
            dialog.show();
            // Clearing this flag skips the phone-state check entirely, so at most one permission
            // dialog appears per tap.
            homeScreenPermission = false;
        }
        boolean nextCondition = false;
        if (homeScreenPermission) {
            // The phone-state dialog cannot be cancelled, so the user must pick Allow, which goes
            // to PhonePermissionClickListener, or Deny.
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required");
                builder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call." + "Please Allow it .");
                builder.setCancelable(false);
                builder.setPositiveButton("Allow", new PhonePermissionClickListener(CountryClocksDisplayActivity.this));
                builder.setNegativeButton("Deny", new DialogDismissListener());
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                nextCondition = true;
            }
            // True only when overlay permission and phone-state permission are both held at this
            // moment.
            if (nextCondition) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                // Resets the WALLPAPER_AD count to 1; onCreate increments it on each creation of
                // this screen, so it counts creations since the last apply.
                editor.putInt("WALLPAPER_AD", 1);
                editor.apply();
                showClockAppliedDialog();
            }
        }
    }

    /**
     * Applies the clock as a live wallpaper without any permission check: it saves CLOCK_NUMBER,
     * resets WALLPAPER_AD and writes the FROM_ACTIVITY tag, then opens the system live wallpaper
     * screen with AnalogueClockWallpaperService preselected.
     */
    public void enableClockForWallpaper(View view) {
        preferences.edit()
                .putInt("CLOCK_NUMBER", clockNumber)
                .apply();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("WALLPAPER_AD", 1);
        editor.apply();
        backgroundBitmap = backgroundBitmap;
        SharedPreferences.Editor preference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        preference.putString("FROM_ACTIVITY", "COUNTRY_CLCOK");
        preference.apply();
        try {
            // ACTION_CHANGE_LIVE_WALLPAPER together with EXTRA_LIVE_WALLPAPER_COMPONENT asks the
            // system to open the preview for that one service rather than the full picker.
            Intent intent2 = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent2.putExtra("FROM_ACTIVITY", "COUNTRY_CLCOK");
            intent2.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, AnalogueClockWallpaperService.class));
            intent2.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, AnalogueClockWallpaperService.class)
            );
            startActivity(intent2);
        } catch (Exception e) {
            // Any failure to start the wallpaper screen, for example a device with no activity for
            // this action, is only logged and the method carries on.
            Log.d("AnalogClockDisplayActivity", "Exception: " + e.getMessage());
        }
        // The static selectedDial is set from the "item" extra (default 0) even when the launch
        // above failed, because the catch block does not return.
        AnalogueClockWallpaperService.selectedDial = getIntent().getIntExtra("item", 0);
    }

    /**
     * Overload with a View parameter so it can be wired as a click handler; the View is ignored
     * and the activity simply finishes.
     */
    public void finish(View view) {
        CountryClocksDisplayActivity.this.finish();
    }


    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // clockLayout is looked up here because onActivityResult can run before onResume, which is
        // the other place the field is set.
        clockLayout = findViewById(R.id.clockLayoutMovement);
        super.onActivityResult(i, i1, intent);
        // A cancelled pick or any other request code leaves the background and all preferences
        // untouched.
        if (i == pickImageRequestCode && i1 == RESULT_OK) {
            if (intent != null && intent.getData() != null) {
                Uri imageUri = intent.getData();
                try {
                    // getBitmap decodes the full-size image on the main thread. If it throws, the
                    // stack trace is printed and backgroundBitmap keeps its earlier value, which
                    // is still drawn, and the preferences below are still written.
                    backgroundBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final Drawable background;
                background = new BitmapDrawable(getResources(), backgroundBitmap);
                binding.contentLayout.setBackground(background);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                // BACKGROUD_IMAGE_COUNTRY gets the bitmap marker, and position -1 means no list
                // wallpaper is selected. Color 0 makes onResume take the image branch.
                editor.putString("BACKGROUD_IMAGE_COUNTRY", "BACKGROUD_BITMAP_COUNTRY");
                editor.apply();
                SharedPreferences.Editor editor1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                editor1.putInt("BACKGROUD_IMAGE_POSITION", -1);
                editor1.apply();
                SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                editor2.putInt("COUNTRY_BACKGROUND_COLOR", 0);
                editor2.apply();
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    int permissionCheck = grantResults[0];
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because AndroidX registers the activity result launcher
        // and restores state there.
        super.onCreate(savedInstanceState);

        // The static ServiceClock.state is reset to 0 here and again in every onResume.
        ServiceClock.state = 0;
        // Forces left-to-right layout so clock and button positions are not mirrored under
        // right-to-left locales.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // The binding must be inflated and set as the content view before any binding field or
        // findViewById below is used.
        binding = AnalogShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle eventBundle = BundleUtils.stringBundle("COUNTRY_DISPLAY", "COUNTRY_DISPLAY");
        analytics.logEvent("COUNTRY_DISPLAY", eventBundle);
        // A fresh list is built on each creation; its order must match the switch in
        // onWallpaperSelected, with index i ending in wallpaper(i+1).webp, 102 entries in total.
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
        // The list scrolls horizontally, and a cache size equal to the list length (102) keeps
        // views that scroll off screen instead of recycling them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        wallpaperAdapter = new WallpaperAdapter(this, wallpaperUrls);
        // The listener is set after construction but before setAdapter, so taps on the first bound
        // items already reach this activity.
        wallpaperAdapter.listener = this;
        recyclerView.setItemViewCacheSize(wallpaperUrls.size());
        recyclerView.setAdapter(wallpaperAdapter);
        // Counts how many times this screen has been created since the last apply: the default 1
        // becomes 2 on the first visit, and both enable methods reset it to 1.
        int wallpaperAd = PreferenceManager.getDefaultSharedPreferences(this).getInt("WALLPAPER_AD", 1);
        wallpaperAd++;
        SharedPreferences.Editor editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor2.putInt("WALLPAPER_AD", wallpaperAd);
        editor2.apply();
        // Opens the settings screen with the current clockNumber. Because it is read at click
        // time, it carries the value loaded from the intent further down, not the field's initial
        // 1.
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(CountryClocksDisplayActivity.this);
                Bundle eventBundle = BundleUtils.stringBundle("SETTING_COUNTRY", "SETTING_COUNTRY");
                analytics.logEvent("SETTING_COUNTRY", eventBundle);
                Intent intent = new Intent(CountryClocksDisplayActivity.this, AnalogClockSettingActivity.class);
                intent.putExtra("CLOCK_NUMBER", clockNumber);
                intent.putExtra("FROM_ACTIVITY", "COUNTRY_CLCOK");
                startActivity(intent);
            }
        });
        // Logs the tap to Firebase Analytics and then runs the normal back handling.
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(CountryClocksDisplayActivity.this);
                Bundle eventBundle = BundleUtils.stringBundle("ACK_PRESS_COUNTRY", "ACK_PRESS_COUNTRY");
                analytics.logEvent("ACK_PRESS_COUNTRY", eventBundle);
                onBackPressed();
            }
        });
        // Starts the system image picker with pickImageRequestCode; the chosen image comes back
        // through onActivityResult.
        binding.uploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(CountryClocksDisplayActivity.this);
                Bundle eventBundle = BundleUtils.stringBundle("UPLOAD_COUNTRY", "UPLOAD_COUNTRY");
                analytics.logEvent("UPLOAD_COUNTRY", eventBundle);
                Intent imagePickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(imagePickerIntent, pickImageRequestCode);
            }
        });

        // The permission button appears only on MIUI, and there only while the overlay permission
        // is missing or the PERMISSION_GRANTED flag is false. The button opens
        // PermissionsActivity.
        if (!MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.GONE);
        } else {
            binding.permissionButton.setVisibility(View.VISIBLE);
            if (!Settings.canDrawOverlays(this) || !PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
                binding.permissionButton.setVisibility(View.VISIBLE);
                binding.permissionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(CountryClocksDisplayActivity.this.getApplicationContext(), PermissionsActivity.class));
                    }
                });
            } else {
                binding.permissionButton.setVisibility(View.GONE);
            }
        }
        // Read after the click handlers are created but before any of them can fire, so each
        // handler sees this value; without an "item" extra the value is 0.
        clockNumber = getIntent().getIntExtra("item", 0);
        final TextView tvReminder = findViewById(R.id.text_view_reminder_analog);
        // Assigned here and nowhere else; enableClockForLockScreen and enableClockForWallpaper
        // depend on it.
        preferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);

        clockView = findViewById(R.id.clock_view);
        // The screen starts as applied only when the permission flag is set and the enabled clock
        // number equals this clockNumber; otherwise the Apply button is shown.
        if (SharedPrefsUtil.getPermissionAllowed(this) && SharedPrefsUtil.getEnabledClockNumber(this) == clockNumber) {
            binding.applyButton.setVisibility(View.GONE);
            binding.appliedLabel.setVisibility(View.VISIBLE);
        } else {
            binding.applyButton.setVisibility(View.VISIBLE);
            binding.appliedLabel.setVisibility(View.GONE);
        }

        analogDigitalTimeView = findViewById(R.id.linear_layout_analog_digital_time);
        if (clockNumber > 30 && clockNumber < 43) {
            analogDigitalTimeView.setVisibility(View.GONE);
        } else {
            analogDigitalTimeView.setVisibility(View.GONE);
        }
        findViewById(R.id.linear_layout_cancel_action).setOnClickListener(new WidgetClickListenerEight(this, 1));

        // Logs the tap to Firebase Analytics, then opens the preview with the current clockNumber.
        binding.previewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(CountryClocksDisplayActivity.this);
                Bundle eventBundle = BundleUtils.stringBundle("PREVIEW_COUNTRY", "PREVIEW_COUNTRY");
                analytics.logEvent("PREVIEW_COUNTRY", eventBundle);
                displayPreviewActivity(v);
            }
        });
        binding.applyClockLayout.setOnClickListener(new CloseClickListener(this, 1));
        LinearLayout linearLayout = findViewById(R.id.linear_layout_theme);
        // The theme row in the shared layout is hidden on this screen.
        linearLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler(getMainLooper());
        // Each resume creates a new Handler and posts another ClockRunnable 1.5 seconds later on
        // the main looper; none of them are removed in this class.
        handler.postDelayed(new ClockRunnable(this, 0), 1500);

        // onResume only ever hides the permission button; showing it again is left to onCreate.
        if (!MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.GONE);
        } else if (Settings.canDrawOverlays(this) && PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
            binding.permissionButton.setVisibility(View.GONE);
        }
        clockLayout = findViewById(R.id.clockLayoutMovement);
        // Defaults to center. A stored string that matches none of the three values leaves the
        // clock layout's params and gravity as they were.
        String position = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getString("COUNTRY_CLOCK_POSITION", "ANALOG_CLOCK_POSITION_CENTER");
        Log.d("AnalogClockDisplayActivity", "applyAnalogClock position: " + position);
        if ("ANALOG_CLOCK_POSITION_TOP".equals(position)) {
            // All three branches give the layout the same full-size params and differ only in
            // gravity: top, center or bottom, horizontally centered each time.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            clockLayout.setLayoutParams(linearParams);
            clockLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        } else if ("ANALOG_CLOCK_POSITION_CENTER".equals(position)) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            clockLayout.setLayoutParams(linearParams);
            clockLayout.setGravity(Gravity.CENTER);
        } else if ("ANALOG_CLOCK_POSITION_BOTTOM".equals(position)) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            clockLayout.setLayoutParams(linearParams);
            clockLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }

        clockView = findViewById(R.id.clock_view);
        // Only the stored values 400, 600, 800 and 1000 map to the tiny, small, medium and large
        // dimensions; the default 800 gives medium, and any other value leaves the clock at its
        // current size.
        int clocksize = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getInt("COUNTRY_CLOCK_SIZE", 800);
        if (clocksize == 400) {
            setClockSize(R.dimen.clock_size_tinny);
        }
        if (clocksize == 600) {
            setClockSize(R.dimen.clock_size_small);
        }
        if (clocksize == 800) {
            setClockSize(R.dimen.clock_size_medium);
        }
        if (clocksize == 1000) {
            setClockSize(R.dimen.clock_size_large);
        }
        // The default is the black color resource. Any non-zero stored color is drawn as a solid
        // background, and the image paths store 0 precisely to reach the bitmap branch.
        int defaultColor = getResources().getColor(R.color.black);
        Context context = this.getApplicationContext();
        int colorSelected = PreferenceManager.getDefaultSharedPreferences(context).getInt("COUNTRY_BACKGROUND_COLOR", defaultColor);
        // Defaults to the bitmap marker, so the image branch is taken whenever the color is 0,
        // unless an empty string was stored under this key.
        String imageLocation = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getString("BACKGROUD_IMAGE_COUNTRY", "BACKGROUD_BITMAP_COUNTRY");
        if (colorSelected != 0) {
            binding.contentLayout.setBackgroundColor(colorSelected);
        } else if (!"".equals(imageLocation)) {
            final Drawable background;
            // The drawable is built before the null check but is only set when backgroundBitmap is
            // non-null; otherwise the background falls back to black.
            background = new BitmapDrawable(getResources(), backgroundBitmap);
            if (backgroundBitmap != null) {
                binding.contentLayout.setBackground(background);
            } else {
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));
            }
        } else {
            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));
        }
        ServiceClock.state = 0;
        Intent intent = getIntent();
        Log.d("AnalogClockDisplayActivity", "onCreate: " + intent.hasExtra("item"));
        // Re-reads "item" from the same intent on every resume, so clockNumber matches what
        // onCreate read unless the activity's intent is replaced.
        clockNumber = intent.getIntExtra("item", 0);
        CountryClockConfig analogClockConfig = new CountryClockConfig();
        // The country theme is applied last, after size and position are set, using the clockView
        // found above and the current clockNumber.
        analogClockConfig.applyCountryTheme(clockView, this, clockNumber);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at run time and the original exception, for
        // example an IOException, propagates unchanged; the declared RuntimeException return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
