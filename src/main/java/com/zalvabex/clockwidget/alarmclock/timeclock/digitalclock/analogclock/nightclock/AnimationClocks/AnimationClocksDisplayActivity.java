/*
 * Shows a full-screen preview of one animated clock, picked by the clock number in the incoming
 * AnimationClockItem, and lets the user choose its background and apply it. onCreate inflates a
 * Lottie layout, selects its animation by clock number, builds a horizontal strip of remote
 * wallpapers and, for some clock numbers, opens an unlock dialog when no subscription is recorded.
 * The background comes from a gallery image, a cached or downloaded wallpaper, or a stored color.
 * These choices are shared through default SharedPreferences keys and the static bitmap, which
 * applyBackground reads again on each resume. enableClock checks the overlay and phone-state
 * permissions, then showClockAppliedDialog saves the applied flags and starts ServiceClock.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks;

import app.rating.RatingHelper;
import util.BundleUtils;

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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.WallpaperAdapter;

import app.ads.loaders.WallpaperInterstitialAdLoader;

import app.clock.ClockActivity;

import ui.binding.ActivityDialogBinding;

import ui.binding.PreviewBinding;

import app.ads.AdHolder;
import app.clock.DialogDismissListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import display.BackgroundDownloadTask;
import handlers.CloseAdDialogListener;
import handlers.OverlayPermissionListener;
import handlers.PermissionAllowListener;
import handlers.UnlockClickListener;
import display.WidgetClickListenerEight;

import app.ads.AdHelper;

import nav.BackClickListener;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import models.AnimationClockItem;


import app.listeners.ShareClickListener;
import app.listeners.SharedPrefsUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Registered as the WallpaperAdapter's listener in onCreate, so a tap on a wallpaper thumbnail
 * comes back here as onWallpaperSelected with the tapped index.
 */
public class AnimationClocksDisplayActivity extends ClockActivity implements WallpaperAdapter.OnWallpaperSelectedListener {

    /**
     * Filled in onCreate with 102 entries in order, so adapter index n corresponds to the file
     * name "wallpaper(n+1).webp" that onWallpaperSelected builds for the same index.
     */
    public ArrayList<String> wallpaperUrls;
    public WallpaperAdapter wallpaperAdapter;

    /**
     * Frame that receives the inflated animation view at the end of onCreate; applyAnimation
     * inflates without attaching, so this is where the view joins the screen.
     */
    public FrameLayout previewLayout;
    /**
     * The private "Settings" preferences file, opened in onCreate; enableClock writes CLOCK_NUMBER
     * here, separate from the default preferences used for background keys.
     */
    public SharedPreferences settings;
    /**
     * Static, so the last decoded wallpaper or picked gallery image outlives this activity
     * instance and is what applyBackground draws whenever the stored color is 0.
     */
    public static Bitmap bitmap;
    /**
     * Read from the "position" extra (default 0); compared with the stored applied position to
     * choose between the apply button and the applied label, and saved as the applied position by
     * showClockAppliedDialog.
     */
    public int backgroundPosition = 0;
    public LayoutInflater layoutInflater;
    /**
     * Set only by applyAnimation; if the clock number matched no case in onCreate it stays null
     * and nothing is added to previewLayout.
     */
    public View inflatedView;
    /**
     * Starts at -1 and nothing in this class assigns it, so with that value neither of the two
     * range checks in onCreate passes.
     */
    public int selectedIndex = -1;
    /**
     * Recreated on every onWallpaperSelected call; the branches that find the file already on disk
     * dismiss it, while the download branch leaves it showing.
     */
    public ProgressDialog progressDialog;
    public AnimationClockItem clockItem;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; its callback is empty, and gallery picks are handled in
     * onActivityResult instead.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Request code used by the upload click handler and matched in onActivityResult to recognise
     * the gallery pick result.
     */
    public int pickImageRequestCode = 1234;
    /**
     * Starts at 3, so the first selection raises it to 4 and meets the interstitial check, which
     * compares for exactly 4; the count is reset to 0 after launching, so four more selections are
     * needed to reach 4 again.
     */
    public int downloadCount = 3;
    public PreviewBinding binding;

    /**
     * Only wires the result launcher; all view and data setup waits for onCreate.
     */
    public AnimationClocksDisplayActivity() {
        this.pickImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    /**
     * Click handler that opens PreviewScreenActivity with this clock's number and the source tag
     * "ANIMATION_CLOCK"; it reads clockItem, so it relies on onCreate having loaded the item.
     */
    public void PreviewActivitydisplay(View view) {
        Intent intent = new Intent(this, PreviewScreenActivity.class);
        intent.putExtra("CLOCK_NUMBER", clockItem.clockNumber);
        intent.putExtra("FROM_ACTIVITY", "ANIMATION_CLOCK");
        startActivity(intent);
    }

    /**
     * Final step of enableClock once both permissions are granted: marks the clock enabled and
     * applied, stores backgroundPosition as the applied position, starts ServiceClock as a
     * foreground service, swaps the apply button for the applied label and shows the confirmation
     * dialog.
     */
    public void showClockAppliedDialog() {
        Log.d("AnimationClockDisplayActivity", "ClockApplied: number is " + backgroundPosition);
        SharedPrefsUtil.setClockEnabled(AnimationClocksDisplayActivity.this, true);
        SharedPrefsUtil.setClockApplied(AnimationClocksDisplayActivity.this, true);
        SharedPrefsUtil.setAppliedPosition(AnimationClocksDisplayActivity.this, backgroundPosition);
        // ContextCompat picks startForegroundService or plain startService by platform level; the
        // application context is used so the start does not depend on this activity's lifetime.
        ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ServiceClock.class));
        binding.applyButton.setVisibility(View.GONE);
        binding.appliedLabel.setVisibility(View.VISIBLE);

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
        // Android throws.
        dialog.requestWindowFeature(1);

        dialog.setContentView(R.layout.clock_appled_dialog);
        dialog.setCanceledOnTouchOutside(false);

        // A transparent ColorDrawable lets the layout's own shape show through, and setLayout(-1,
        // -1) makes the dialog window MATCH_PARENT in both directions.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);


        ImageView imageView = dialog.findViewById(R.id.clockAppliedCloseBtn);

        // Uses the fully qualified display.DialogDismissListener, bound to this dialog, because
        // the imported app.clock.DialogDismissListener is a different class used by enableClock.
        imageView.setOnClickListener(new display.DialogDismissListener(dialog));
        dialog.show();

    }

    /**
     * Inflates the shared anim_clock_9 layout and sets its Lottie animation from the clock number,
     * then applies the stored background. The view is not attached here, and onCreate adds it to
     * previewLayout afterwards. A number that matches no case keeps whatever animation the layout
     * itself declares.
     */
    public void applyAnimation(int clockNumber) {
        Toast.makeText(this, "Clock Number: " + clockNumber, Toast.LENGTH_SHORT).show();
        // Inflate the layout with the LottieAnimationView
        inflatedView = layoutInflater.inflate(R.layout.anim_clock_9, findViewById(android.R.id.content), false);
        LottieAnimationView animationView = inflatedView.findViewById(R.id.lottieAnimationView);

        // Set the Lottie animation resource based on the clock number
        switch (clockNumber) {
            case 138:
                animationView.setAnimation(R.raw.sound_circle_animation);
                break;

            case 139:
                animationView.setAnimation(R.raw.circle_xloading_animation);
                break;
            case 140:
                animationView.setAnimation(R.raw.line_art_animation_sequence);
                break;

            case 141:
                animationView.setAnimation(R.raw.circle_animated_1);
                break;

            case 143:
                animationView.setAnimation(R.raw.animation_clock_smal_3);
                break;
            case 144:
            case 160:
                animationView.setAnimation(R.raw.circle_light_animation);
                break;

            case 146:
            case 155:
            case 158:
                animationView.setAnimation(R.raw.red_circle_animation);
                break;
            case 142:
            case 152:
                animationView.setAnimation(R.raw.flower_move_animation);
                break;
            case 147:
            case 148:
                animationView.setAnimation(R.raw.ripple_animation);
                break;

            case 149:
                animationView.setAnimation(R.raw.reward_light_effect_animation);
                break;
            case 150:
            case 154:
            case 156:
            case 159:
                animationView.setAnimation(R.raw.rings_circles_wave_animation);
                break;

            case 151:
                animationView.setAnimation(R.raw.watermelon_clock_animation);
                break;

            case 153:
            case 136:
                animationView.setAnimation(R.raw.flowers_move_animation_2);
                break;

            case 161:
            case 157:
                animationView.setAnimation(R.raw.dail_animation_1);
                break;

            case 137:
            case 145:
                animationView.setAnimation(R.raw.flower_spinner__animation_3);
                break;
        }

        // Runs after inflation so the preview opens on the stored background rather than the
        // layout default.
        applyBackground();


    }


    @Override
    public void onWallpaperSelected(int imageSource) {
        AdHelper.logEvent(this, "WALLPAPER_DOWNLOAD_ANIMATION_1");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("BACKGROUD_IMAGE_POSITION", imageSource);
        editor.apply();
        downloadCount++;

        // Stays as set here if imageSource falls outside 0–101, since the switch below has no
        // default case.
        String WallpaperBitmap = "";

        // Index n maps to "wallpaper(n+1).webp"; for example index 7 gives "wallpaper8.webp" and
        // index 101 gives "wallpaper102.webp", matching the order of wallpaperUrls.
        switch (imageSource){
            case 0: WallpaperBitmap = "wallpaper1.webp"; break;
            case 1: WallpaperBitmap = "wallpaper2.webp"; break;
            case 2: WallpaperBitmap = "wallpaper3.webp"; break;
            case 3: WallpaperBitmap = "wallpaper4.webp"; break;
            case 4: WallpaperBitmap = "wallpaper5.webp"; break;
            case 5: WallpaperBitmap = "wallpaper6.webp"; break;
            case 6: WallpaperBitmap = "wallpaper7.webp"; break;
            case 7: WallpaperBitmap = "wallpaper8.webp"; break;
            case 8: WallpaperBitmap = "wallpaper9.webp"; break;
            case 9: WallpaperBitmap = "wallpaper10.webp"; break;
            case 10: WallpaperBitmap = "wallpaper11.webp"; break;
            case 11: WallpaperBitmap = "wallpaper12.webp"; break;
            case 12: WallpaperBitmap = "wallpaper13.webp"; break;
            case 13: WallpaperBitmap = "wallpaper14.webp"; break;
            case 14: WallpaperBitmap = "wallpaper15.webp"; break;
            case 15: WallpaperBitmap = "wallpaper16.webp"; break;
            case 16: WallpaperBitmap = "wallpaper17.webp"; break;
            case 17: WallpaperBitmap = "wallpaper18.webp"; break;
            case 18: WallpaperBitmap = "wallpaper19.webp"; break;
            case 19: WallpaperBitmap = "wallpaper20.webp"; break;
            case 20: WallpaperBitmap = "wallpaper21.webp"; break;
            case 21: WallpaperBitmap = "wallpaper22.webp"; break;
            case 22: WallpaperBitmap = "wallpaper23.webp"; break;
            case 23: WallpaperBitmap = "wallpaper24.webp"; break;
            case 24: WallpaperBitmap = "wallpaper25.webp"; break;
            case 25: WallpaperBitmap = "wallpaper26.webp"; break;
            case 26: WallpaperBitmap = "wallpaper27.webp"; break;
            case 27: WallpaperBitmap = "wallpaper28.webp"; break;
            case 28: WallpaperBitmap = "wallpaper29.webp"; break;
            case 29: WallpaperBitmap = "wallpaper30.webp"; break;
            case 30: WallpaperBitmap = "wallpaper31.webp"; break;
            case 31: WallpaperBitmap = "wallpaper32.webp"; break;
            case 32: WallpaperBitmap = "wallpaper33.webp"; break;
            case 33: WallpaperBitmap = "wallpaper34.webp"; break;
            case 34: WallpaperBitmap = "wallpaper35.webp"; break;
            case 35: WallpaperBitmap = "wallpaper36.webp"; break;
            case 36: WallpaperBitmap = "wallpaper37.webp"; break;
            case 37: WallpaperBitmap = "wallpaper38.webp"; break;
            case 38: WallpaperBitmap = "wallpaper39.webp"; break;
            case 39: WallpaperBitmap = "wallpaper40.webp"; break;
            case 40: WallpaperBitmap = "wallpaper41.webp"; break;
            case 41: WallpaperBitmap = "wallpaper42.webp"; break;
            case 42: WallpaperBitmap = "wallpaper43.webp"; break;
            case 43: WallpaperBitmap = "wallpaper44.webp"; break;
            case 44: WallpaperBitmap = "wallpaper45.webp"; break;
            case 45: WallpaperBitmap = "wallpaper46.webp"; break;
            case 46: WallpaperBitmap = "wallpaper47.webp"; break;
            case 47: WallpaperBitmap = "wallpaper48.webp"; break;
            case 48: WallpaperBitmap = "wallpaper49.webp"; break;
            case 49: WallpaperBitmap = "wallpaper50.webp"; break;
            case 50: WallpaperBitmap = "wallpaper51.webp"; break;
            case 51: WallpaperBitmap = "wallpaper52.webp"; break;
            case 52: WallpaperBitmap = "wallpaper53.webp"; break;
            case 53: WallpaperBitmap = "wallpaper54.webp"; break;
            case 54: WallpaperBitmap = "wallpaper55.webp"; break;
            case 55: WallpaperBitmap = "wallpaper56.webp"; break;
            case 56: WallpaperBitmap = "wallpaper57.webp"; break;
            case 57: WallpaperBitmap = "wallpaper58.webp"; break;
            case 58: WallpaperBitmap = "wallpaper59.webp"; break;
            case 59: WallpaperBitmap = "wallpaper60.webp"; break;
            case 60: WallpaperBitmap = "wallpaper61.webp"; break;
            case 61: WallpaperBitmap = "wallpaper62.webp"; break;
            case 62: WallpaperBitmap = "wallpaper63.webp"; break;
            case 63: WallpaperBitmap = "wallpaper64.webp"; break;
            case 64: WallpaperBitmap = "wallpaper65.webp"; break;
            case 65: WallpaperBitmap = "wallpaper66.webp"; break;
            case 66: WallpaperBitmap = "wallpaper67.webp"; break;
            case 67: WallpaperBitmap = "wallpaper68.webp"; break;
            case 68: WallpaperBitmap = "wallpaper69.webp"; break;
            case 69: WallpaperBitmap = "wallpaper70.webp"; break;
            case 70: WallpaperBitmap = "wallpaper71.webp"; break;
            case 71: WallpaperBitmap = "wallpaper72.webp"; break;
            case 72: WallpaperBitmap = "wallpaper73.webp"; break;
            case 73: WallpaperBitmap = "wallpaper74.webp"; break;
            case 74: WallpaperBitmap = "wallpaper75.webp"; break;
            case 75: WallpaperBitmap = "wallpaper76.webp"; break;
            case 76: WallpaperBitmap = "wallpaper77.webp"; break;
            case 77: WallpaperBitmap = "wallpaper78.webp"; break;
            case 78: WallpaperBitmap = "wallpaper79.webp"; break;
            case 79: WallpaperBitmap = "wallpaper80.webp"; break;
            case 80: WallpaperBitmap = "wallpaper81.webp"; break;
            case 81: WallpaperBitmap = "wallpaper82.webp"; break;
            case 82: WallpaperBitmap = "wallpaper83.webp"; break;
            case 83: WallpaperBitmap = "wallpaper84.webp"; break;
            case 84: WallpaperBitmap = "wallpaper85.webp"; break;
            case 85: WallpaperBitmap = "wallpaper86.webp"; break;
            case 86: WallpaperBitmap = "wallpaper87.webp"; break;
            case 87: WallpaperBitmap = "wallpaper88.webp"; break;
            case 88: WallpaperBitmap = "wallpaper89.webp"; break;
            case 89: WallpaperBitmap = "wallpaper90.webp"; break;
            case 90: WallpaperBitmap = "wallpaper91.webp"; break;
            case 91: WallpaperBitmap = "wallpaper92.webp"; break;
            case 92: WallpaperBitmap = "wallpaper93.webp"; break;
            case 93: WallpaperBitmap = "wallpaper94.webp"; break;
            case 94: WallpaperBitmap = "wallpaper95.webp"; break;
            case 95: WallpaperBitmap = "wallpaper96.webp"; break;
            case 96: WallpaperBitmap = "wallpaper97.webp"; break;
            case 97: WallpaperBitmap = "wallpaper98.webp"; break;
            case 98: WallpaperBitmap = "wallpaper99.webp"; break;
            case 99: WallpaperBitmap = "wallpaper100.webp"; break;
            case 100: WallpaperBitmap = "wallpaper101.webp"; break;
            case 101: WallpaperBitmap = "wallpaper102.webp"; break;
        }


        // Configured up front but only shown on the network path; the cached path just dismisses
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading image...");
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);

        // The local path is a directory named after the file, with the file inside it. Index 0
        // gives files/Download/wallpaper1.webp/wallpaper1.webp, because fileName, the URL's last
        // segment, equals WallpaperBitmap.
        String fileUrl = "https://wallpapers.example/clockwallpaper/"+WallpaperBitmap;
        File downloadDir = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/"+WallpaperBitmap);
        String fileName = Uri.parse(fileUrl).getLastPathSegment();
        File file = new File(downloadDir, fileName);


        // Cached case: no network or ad logic runs, and the image is decoded straight from
        // internal storage.
        if (file.exists()) {


            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                    getApplicationContext()
            );
            SharedPreferences.Editor editor2 = preferences.edit();
            // Writing color 0 is what makes applyBackground fall through to the static bitmap
            // later, for example on onResume; without it a stored color would cover the wallpaper.
            editor2.putInt("ANIMATED_BACKGROUD_COLOR", 0);
            editor2.apply();

            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

            binding.contentLayout.setBackground(drawable);
            progressDialog.hide();
            progressDialog.dismiss();
        } else {
            // Not on disk yet, so a network connection is required; offline, only a toast appears.
            if (AdHelper.isNetworkAvailable(getApplicationContext())) {

                // Interstitial gate: ads must be enabled and the counter must be exactly 4. Trace:
                // with downloadCount at 3 on entry, the increment above gives 4, the ad launches
                // on the main dispatcher, and the counter resets to 0.
                if (AdHelper.isAdEnabled(this) && downloadCount == 4) {
                    String adUnitId = AdHelper.getInterstitialAdId(this);
                    AdHolder.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new WallpaperInterstitialAdLoader(this, adUnitId, null), 3);
                    downloadCount = 0;
                }

                // Shown before the directory and file work so the user sees progress while
                // BackgroundDownloadTask runs.
                progressDialog.show();
                String fileUrl2 = "https://wallpapers.example/clockwallpaper/"+WallpaperBitmap;
                File downloadDir2 = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/"+WallpaperBitmap);

                // mkdirs creates both Download and the per-file directory in one call; it is
                // skipped if they already exist.
                if (!downloadDir2.exists()) {
                    downloadDir2.mkdirs(); // Create the directory if it doesn't exist
                }

                String fileName2 = Uri.parse(fileUrl2).getLastPathSegment();
                File wallpaperFile = new File(downloadDir2, fileName2);
                // An empty .nomedia file tells Android's media scanner to leave this directory out
                // of gallery apps; createNewFile returns false if it already exists, and an
                // IOException is only logged.
                File nomedia = new File(downloadDir2, ".nomedia");
                try { nomedia.createNewFile(); } catch (IOException e) { e.printStackTrace(); }
                // Same path as the earlier check; if the file is present by now it is shown
                // exactly as in the cached branch, and the progress dialog is closed.
                if (wallpaperFile.exists()) {

                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                            getApplicationContext()
                    );
                    SharedPreferences.Editor editor2 = preferences.edit();
                    editor2.putInt("ANIMATED_BACKGROUD_COLOR", 0);
                    editor2.apply();

                    bitmap = BitmapFactory.decodeFile(wallpaperFile.getAbsolutePath());
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);

                    binding.contentLayout.setBackground(drawable);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } else {
                    // Download case: the task gets this activity, the source URL and the target
                    // file, so it can write the wallpaper into the directory prepared above.
                    new BackgroundDownloadTask(this, fileUrl2, wallpaperFile).execute();
                }
            } else {
                Toast.makeText(getApplicationContext(), "no internet connection", Toast.LENGTH_SHORT).show();
            }


        }
    }


    /**
     * Builds the unlock dialog used for premium clocks in onCreate. It cannot be dismissed by back
     * or an outside touch, so its own buttons are the only way out. adId is the per-clock
     * preference key, handed to UnlockClickListener together with the binding and the dialog.
     */
    public void showAdDialog(String adId) {

        final ActivityDialogBinding dialogBinding = ActivityDialogBinding.inflate(getLayoutInflater());

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);



        dialog.setContentView(dialogBinding.root);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT)
        );
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the screen
        // but only as tall as its content.
        dialog.getWindow().setLayout(-1, -2);




        // The close button goes through CloseAdDialogListener with this activity and the dialog,
        // the subscribe button uses ShareClickListener with mode 1, and the download button uses
        // UnlockClickListener.
        dialogBinding.closeImage.setOnClickListener(new CloseAdDialogListener(this, dialog));
        dialogBinding.subscribeButton.setOnClickListener(new ShareClickListener(this, 1));
        dialogBinding.downloadButton.setOnClickListener(new UnlockClickListener(this, dialogBinding, dialog, adId));

        dialog.show();
    }

    /**
     * Sets the preview background from preferences in priority order. A nonzero
     * ANIMATED_BACKGROUD_COLOR wins; otherwise the static bitmap is drawn if present, else black.
     * With nothing stored, the default is the black color resource, which is nonzero, so a fresh
     * install shows black. Once a wallpaper or gallery image has written color 0, the bitmap is
     * used.
     */
    public void applyBackground() {
        int i = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("ANIMATED_BACKGROUD_COLOR", getResources().getColor(R.color.black));


        // Defaults to the same marker string that onActivityResult stores after a gallery pick.
        String b = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("BACKGROUD_IMAGE_ANIMATED", "BACKGROUD_BITMAP_ANIMATED");
        if (i != 0) {
            binding.contentLayout.setBackgroundColor(i);
        } else if (b != "") {

            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                binding.contentLayout.setBackground(drawable);
            } else {
                binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));
            }
        } else {
            binding.contentLayout.setBackgroundColor(getResources().getColor(R.color.black));

        }
    }

    /**
     * Click handler for applying the clock. It saves CLOCK_NUMBER in the "Settings" file first,
     * whatever the permission outcome. It then asks for the overlay permission if missing, and
     * only when that is granted checks READ_PHONE_STATE. Nothing here runs again after a grant, so
     * the clock is applied on a later call, once both permissions are in place.
     */
    public void enableClock(View view) {

        settings.edit().putInt("CLOCK_NUMBER", clockItem.clockNumber).apply();

        boolean overlaycheck = true;
        // Settings.canDrawOverlays reports whether the overlay permission is granted; when it is,
        // overlaycheck stays true and the phone-state check runs.
        if (Settings.canDrawOverlays(this)) {
        } else {
            overlaycheck = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Draw over other apps permission needed for Always On Display to work.");
            builder.setCancelable(true);

            // YES hands off to OverlayPermissionListener and NO to
            // app.clock.DialogDismissListener; either way this call applies nothing.
            builder.setPositiveButton(
                    "YES",
                    new OverlayPermissionListener(this));

            builder.setNegativeButton(
                    "NO",
                    new DialogDismissListener());

            AlertDialog alert11 = builder.create();
            alert11.show();
        }

        if (overlaycheck) {
            // Checked only after the overlay permission is granted; the dialog is not cancelable,
            // so the user has to pick Allow, which goes to PermissionAllowListener, or Deny.
            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required");
                builder
                        .setMessage(
                                "We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it ."
                        );
                builder.setCancelable(false);

                builder.setPositiveButton(
                        "Allow",
                        new PermissionAllowListener(this));
                builder.setNegativeButton(
                        "Deny",
                        new DialogDismissListener());
                AlertDialog alert11 = builder.create();
                alert11.show();
            } else {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Resets the counter that onCreate increments on every open, so after an apply the
                // next visit reads 1 and stores 2.
                edit.putInt("WALLPAPER_AD", 1);
                edit.apply();
                showClockAppliedDialog();
            }
        }
    }

    /**
     * Click hook that simply closes this screen.
     */
    public void finishAct(View view) {
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri c2 = data.getData();
            if (c2 != null) {
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), c2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            binding.contentLayout.setBackground(drawable);

            // Mark the picked image as the background
            final SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
            // Marks the background as a bitmap, sets position -1 because the image is not one of
            // the 102 list wallpapers, and sets color 0 so the applyBackground call in onResume
            // keeps the picked image instead of a stored color.
            edit2.putString("BACKGROUD_IMAGE_ANIMATED", "BACKGROUD_BITMAP_ANIMATED");
            edit2.apply();
            final SharedPreferences.Editor edit3 = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
            edit3.putInt("BACKGROUD_IMAGE_POSITION", -1);
            edit3.apply();

            final SharedPreferences.Editor edit4 = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
            edit4.putInt("ANIMATED_BACKGROUD_COLOR", 0);
            edit4.apply();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.d("AnimationClockDisplayActivity", "onBackPressed: ");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final View decorView = getWindow().getDecorView();
        // Forces left-to-right layout on the decor view so the clock preview is laid out the same
        // way in right-to-left locales.
        decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        binding = PreviewBinding.inflate(getLayoutInflater());
        // Sets the static ServiceClock.state to 0 on creation; onResume sets it again.
        ServiceClock.state = 0;


        // Must come before the findViewById calls for recycler_view and previewLayoutframeLayout
        // below, which search this content view.
        setContentView(binding.rootView);




        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Bundle bundle2 = BundleUtils.stringBundle("ANIMATION_DISPLAY", "ANIMATION_DISPLAY");
        instance.logEvent("ANIMATION_DISPLAY", bundle2);

        // Per-open counter: the stored value defaults to 1 and gets 1 added, so the first open
        // stores 2, the next 3, and so on until enableClock resets it to 1.
        int anInt2 = PreferenceManager.getDefaultSharedPreferences(this).getInt("WALLPAPER_AD", 1) + 1;
        final SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit2.putInt("WALLPAPER_AD", anInt2);
        edit2.apply();
        new RatingHelper().start(this);
        // The settings button from the shared preview layout is hidden on this screen.
        binding.settingButton.setVisibility(View.GONE);


        // Logs a close event before delegating to onBackPressed, so hardware back does not produce
        // this event.
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AnimationClocksDisplayActivity.this);
                Bundle bundle = BundleUtils.stringBundle("ANIMATION_CLOSE", "ANIMATION_CLOSE");
                instance.logEvent("ANIMATION_CLOSE", bundle);

                onBackPressed();
            }
        });


        // The permission button shows only when MainActivity.isMiui() is true and either the
        // overlay permission or the stored PERMISSION_GRANTED flag is missing; its click opens
        // PermissionsActivity.
        if (!MainActivity.isMiui()) {



            binding.permissionButton.setVisibility(View.GONE);
        } else {

            binding.permissionButton.setVisibility(View.VISIBLE);

            if (Settings.canDrawOverlays(this) && PreferenceManager.getDefaultSharedPreferences(
                    getApplicationContext()
            ).getBoolean("PERMISSION_GRANTED", false)) {
                binding.permissionButton.setVisibility(View.GONE);
                binding.permissionButton.setVisibility(View.GONE);

            } else {
                binding.permissionButton.setVisibility(View.VISIBLE);
                binding.permissionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getApplicationContext(), PermissionsActivity.class));
                    }
                });
            }

        }


        // Order matters: position i in this list must be the same image that onWallpaperSelected
        // maps index i to, "wallpaper(i+1).webp", or a tap would load a different picture than the
        // thumbnail.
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
        // Horizontal, non-reversed strip of thumbnails.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        wallpaperAdapter = new WallpaperAdapter(this, wallpaperUrls);

        // Set through the adapter's public field; taps come back to onWallpaperSelected.
        wallpaperAdapter.listener = this;
        // Caching as many offscreen item views as there are URLs (102) keeps scrolled-away
        // thumbnails instead of rebinding them.
        recyclerView.setItemViewCacheSize(wallpaperUrls.size());

        recyclerView.setAdapter(wallpaperAdapter);


        Intent intent = getIntent();
        // The clock switch below dereferences clockItem, so this activity expects the
        // "AnimationOneItem" extra to be present.
        if (intent.hasExtra("AnimationOneItem")) {
            clockItem = intent.getParcelableExtra("AnimationOneItem");
        }
        backgroundPosition = intent.getIntExtra("position", 0);
        // Mode 0 is Context.MODE_PRIVATE.
        settings = getSharedPreferences("Settings", 0);
        // Must be set before the switch below, since applyAnimation inflates with it.
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        previewLayout = findViewById(R.id.previewLayoutframeLayout);

        // Covers 136–161. Fourteen numbers apply the animation directly. For the other twelve,
        // when no subscription is recorded, the code stores a premium id and compares the
        // "clockItemsPosition" extra with an int saved under that clock's own key, opening the
        // unlock dialog when they differ. The animation is applied underneath in both cases.
        // Example: for 154 with clockItemsPosition 5, a stored 5 skips the dialog, while a stored
        // 0 shows it.
        int clockNumber = clockItem.clockNumber;
        switch (clockNumber) {
            case 136:
            case 139:
            case 140:
            case 143:
            case 144:
            case 145:
            case 147:
            case 149:
            case 150:
            case 153:
            case 155:
            case 157:
            case 158:
            case 161:
                applyAnimation(clockNumber);
                break;

            // Premium case: the stored int acts as a marker of which list position was unlocked,
            // so a different position still gets the dialog.
            case 154:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAni1");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(this, "UNITY_ADS_ANIM_CLOCKS_NO_1");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_1");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 152:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAni5");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_5");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_5");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 148:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim8");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(this, "UNITY_ADS_ANIM_CLOCKS_NO_8");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_8");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 146:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim7");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_7");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_7");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 159:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim9");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_9");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_9");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 151:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim6");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_6");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_6");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 156:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAni2");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_2");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_2");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 142:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAni11");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_12");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_12");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 137:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim3");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_3");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_3");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;
            case 138:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim4");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_4");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_4");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 160:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim10");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_10");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_10");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

            case 141:
                if (!SharedPrefsUtil.isSubscriptionPurchased(this)) {

                    SharedPrefsUtil.setAnimPremiumClockNumber(this, "PAnim11");
                    int intExtra = getIntent().getIntExtra("clockItemsPosition", 0);

                    int f4 = SharedPrefsUtil.getIntPref(getApplicationContext(), "UNITY_ADS_ANIM_CLOCKS_NO_11");
                    if (f4 != intExtra) {
                        showAdDialog("UNITY_ADS_ANIM_CLOCKS_NO_11");
                    }
                }
                applyAnimation(clockItem.clockNumber);
                break;

        }


        // Adds the animation only if a case above inflated one; an unlisted clock number leaves
        // the preview frame empty.
        if (inflatedView != null) {
            previewLayout.addView(inflatedView);
        }


        // These checks run only when selectedIndex is in one of the two ranges; after them
        // applyClockTheme is called with the clock number whenever an item was loaded.
        if (selectedIndex >= 161 && selectedIndex <= 174) {
            applyClockAction(selectedIndex);
        }
        if (selectedIndex >= 31 && selectedIndex <= 42) {
            setBlackBackground();
        }
        if (clockItem != null) {
            applyClockTheme(clockItem.clockNumber);
        }

        // Shows the applied label only when a clock is applied and its stored position equals this
        // screen's position, so opening a different clock shows the apply button even while
        // another is applied.
        if (SharedPrefsUtil.isClockApplied(this) && SharedPrefsUtil.getAppliedPosition(this) == backgroundPosition) {
            binding.applyButton.setVisibility(View.GONE);
            binding.appliedLabel.setVisibility(View.VISIBLE);
        } else {
            binding.applyButton.setVisibility(View.VISIBLE);
            binding.appliedLabel.setVisibility(View.GONE);
        }


        // Upload opens the system image picker with ACTION_PICK through startActivityForResult and
        // code 1234, so the result arrives in onActivityResult, not in pickImageLauncher.
        binding.uploadLayout.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AnimationClocksDisplayActivity.this);
                        Bundle bundle = BundleUtils.stringBundle("UPLOAD_ANIMATION", "UPLOAD_ANIMATION");
                        instance.logEvent("UPLOAD_ANIMATION", bundle);


                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, pickImageRequestCode);

                    }
                }
        );

        // The preview layout uses BackClickListener with mode 2 and the apply area uses
        // WidgetClickListenerEight with 0; their behavior lives in those classes.
        binding.previewLayout.setOnClickListener(new BackClickListener(this, 2));

        binding.applyClockLayout.setOnClickListener(new WidgetClickListenerEight(this, 0));
    }


    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i == 1 && (iArr.length <= 0 || iArr[0] != 0)) {
            Toast.makeText(this, "Permission denied.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        if (!MainActivity.isMiui()) {

            binding.permissionButton.setVisibility(View.GONE);
        } else if (Settings.canDrawOverlays(this) && PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
            binding.permissionButton.setVisibility(View.GONE);

        }

        applyBackground();
        ServiceClock.state = 0;

    }

}
