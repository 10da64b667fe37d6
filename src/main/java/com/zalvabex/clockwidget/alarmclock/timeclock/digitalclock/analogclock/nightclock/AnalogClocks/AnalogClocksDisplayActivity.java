/*
 * Shows one analog clock dial, chosen by the "item" intent extra, over a background that is a
 * stored colour, a gallery image or a downloaded wallpaper, and lets the user apply the dial to
 * the always-on screen or as a live wallpaper. onCreate builds the wallpaper URL list and a
 * horizontal RecyclerView whose adapter reports taps back through onWallpaperSelected, restores
 * the background and wires the buttons. onResume then reapplies position, size, colour and the
 * dial preset from default shared preferences. Background state is shared through the static
 * backgroundBitmap and the keys ANALOG_BACKGROUND_COLOR, BACKGROUD_IMAGE_ANALOG and
 * BACKGROUD_IMAGE_POSITION, where a stored colour of 0 means an image is in use. Applying writes
 * the clock number, starts ServiceClock and swaps the apply button for the applied label.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.WallpaperFlagAndBillingTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;

import adapters.WallpaperAdapter;

import app.clock.ClockActivity;

import ui.binding.AnalogShowBinding;

import app.clock.DialogDismissListener;

import app.ads.loaders.WallpaperInterstitialAdLoader;

import app.rating.ClockPresetApplier;

import app.clock.ui.OverlayPermissionDialogListener;
import app.clock.ui.PermissionDialogListener;
import ui.ImageDownloadTask;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;
import app.listeners.SharedPrefsUtil;
import app.listeners.DialogClickListener;

import com.arbelkilani.clock.Clock;
import com.google.android.material.datepicker.MultiScreenClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.PermissionsActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.analoguewallpaper.AnalogueClockWallpaperService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Implements WallpaperAdapter.OnWallpaperSelectedListener so the adapter built in onCreate can
 * call onWallpaperSelected with the tapped position; that position indexes both wallpaperUrls and
 * the file-name switch in onWallpaperSelected, so the two must stay in the same order.
 */
public class AnalogClocksDisplayActivity extends ClockActivity implements WallpaperAdapter.OnWallpaperSelectedListener {

    /**
     * View binding inflated in onCreate; every method that touches applyButton, appliedLabel,
     * contentLayout or permissionButton relies on onCreate having run first, otherwise binding is
     * still null.
     */
    public AnalogShowBinding binding;
    public Clock clockView;
    /**
     * Digital time row inside the dial layout; onCreate sets it to GONE for every clockNumber.
     */
    public View timeView;
    /**
     * Static, so a bitmap picked from the gallery or decoded from a downloaded wallpaper outlives
     * this activity instance and is reused by a later instance's onCreate when
     * ANALOG_BACKGROUND_COLOR reads 0. It is null until the first successful pick or decode in
     * this process.
     */
    public static Bitmap backgroundBitmap;
    /**
     * Dial index; the initial 1 is replaced in onCreate and again in onResume by the "item" extra,
     * which falls back to 0 when the extra is absent.
     */
    public int clockNumber = 1;

    /**
     * onActivityResult treats a result as a gallery pick only when the returned requestCode equals
     * this value, so whatever starts the pick has to use the same number.
     */
    public int galleryRequestCode = 1234;
    public LinearLayout clockLayout;
    public Dialog dialog;
    /**
     * The private "Settings" file, opened in onCreate; both enableClock methods write CLOCK_NUMBER
     * into it, so they must not run before onCreate has assigned this field.
     */
    public SharedPreferences preferences;
    /**
     * Registered in the constructor because the activity-result API requires registration before
     * the activity reaches the started state; its callback discards the result.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Filled in onCreate with 102 URLs, where index p holds wallpaper(p+1).webp; adding or
     * reordering entries needs a matching change to the switch in onWallpaperSelected.
     */
    public ArrayList<String> wallpaperUrls;
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Replaced with a new dialog on every wallpaper tap; it is shown only on the path that
     * prepares a download and is dismissed at once when the file is already on disk.
     */
    public ProgressDialog progressDialog;
    /**
     * Counts wallpaper taps in this instance. onWallpaperSelected adds one before checking for 4,
     * so starting from 3 the very first tap makes it 4; if that tap reaches the download path with
     * network and ads enabled, an interstitial loads and the count returns to 0, and the fourth
     * such tap after that loads the next one.
     */
    public int wallpaperClickCount = 3;
    /**
     * Only registers the result launcher; views, preferences and the clock number are set up in
     * onCreate, not here.
     */
    public AnalogClocksDisplayActivity() {
        super();
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }



    /**
     * Marks this dial as the active always-on clock: records the source screen, sets the clock
     * status and enabled flags and the enabled clock number, starts ServiceClock as a foreground
     * service, swaps the apply button for the applied label and shows a full-screen confirmation
     * dialog. enableClockForLockScreen calls it only once both the overlay and phone-state
     * permissions are held.
     */
    public void showClockAppliedDialog() {

        // FROM_ACTIVITY is set to ANALOG_CLOCK in the default preferences; enableClockForWallpaper
        // writes the same value, so either apply path leaves the same marker.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("FROM_ACTIVITY", "ANALOG_CLOCK").apply();
        SharedPrefsUtil.setClockStatus(AnalogClocksDisplayActivity.this, true);
        SharedPrefsUtil.setClockEnabled(AnalogClocksDisplayActivity.this, true);


        // Written before the service is started. onCreate later compares this stored number with
        // clockNumber, which is how a reopened screen shows the applied label for the active dial
        // and the apply button for every other dial.
        SharedPrefsUtil.setEnabledClockNumber(this, clockNumber);
        // ContextCompat uses startForegroundService on platforms that require it and plain
        // startService on older ones, so the same call works across versions.
        ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), ServiceClock.class));

        binding.applyButton.setVisibility(View.GONE);
        binding.appliedLabel.setVisibility(View.VISIBLE);

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clock_appled_dialog);
        // The dialog can be cancelled with back but not by a touch outside, so the user leaves it
        // through the back key or the close button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full-screen size combined with the transparent window background lets the dialog layout
        // draw its own backdrop across the whole screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView closeBtn = dialog.findViewById(R.id.clockAppliedCloseBtn);
        // Uses the fully qualified app.clock.ui.DialogDismissListener built with this dialog and
        // 0, a different class from the imported app.clock.DialogDismissListener used in
        // enableClockForLockScreen.
        closeBtn.setOnClickListener(new app.clock.ui.DialogDismissListener(dialog, 0));
        dialog.show();
    }


    /**
     * Takes a dimension resource id, not a pixel count, and makes the clock view square at that
     * size; onResume maps the stored ANALOG_CLOCK_SIZE to one of four ids. clockView must already
     * be found, since its layout params are changed in place and set back to trigger a new layout.
     */
    public void setClockSize(int size) {
        // Get the size in pixels
        int sizePx = getResources().getDimensionPixelSize(size);

        // Set the width and height of the clock view to the desired size
        ViewGroup.LayoutParams layoutParams = clockView.getLayoutParams();
        layoutParams.height = sizePx;
        layoutParams.width = sizePx;
        clockView.setLayoutParams(layoutParams);
    }







    /**
     * Handles a gallery pick: only a result with the gallery request code, RESULT_OK and a
     * non-null data URI is used. The image is decoded into the static backgroundBitmap, drawn on
     * contentLayout and recorded in preferences so that onCreate and onResume keep showing the
     * image instead of painting a colour.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Looked up here as well because activity results are delivered before onResume, which is
        // where clockLayout is otherwise assigned.
        clockLayout = findViewById(R.id.clockLayoutMovement);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == galleryRequestCode
                && resultCode == RESULT_OK
                && data != null
                && data.getData() != null) {
            Uri bckgroundImageUri = data.getData();
            try {

                // If decoding throws IOException, only the stack trace is printed; the previous
                // backgroundBitmap, which may be null, is still wrapped and drawn below.
                backgroundBitmap = MediaStore.Images.Media.getBitmap(
                        this.getContentResolver(),
                        bckgroundImageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            BitmapDrawable bckgroundImageDrawable =
                    new BitmapDrawable(getResources(), backgroundBitmap);
            binding.contentLayout.setBackground(bckgroundImageDrawable);

            /** Mark the picked bitmap as the background in shared pref, for use in other activities. */
            PreferenceManager
                    .getDefaultSharedPreferences(getBaseContext())
                    .edit()
                    .putString("BACKGROUD_IMAGE_ANALOG", "BACKGROUD_BITMAP_ANALOG")
                    .apply();

            // -1 lies outside the 0-based positions that onWallpaperSelected stores under this
            // key, so no list wallpaper matches the gallery image.
            PreferenceManager
                    .getDefaultSharedPreferences(getBaseContext())
                    .edit()
                    .putInt("BACKGROUD_IMAGE_POSITION", -1)
                    .apply();

            // Colour 0 is the marker for image mode: onCreate and onResume skip painting a colour
            // when they read 0, leaving the picked bitmap visible.
            PreferenceManager
                    .getDefaultSharedPreferences(getBaseContext())
                    .edit()
                    .putInt("ANALOG_BACKGROUND_COLOR", 0)
                    .apply();


        }
    }

    /**
     * Permission results delivered to this activity change nothing on this screen; the annotation
     * silences the lint check for the omitted super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }


    /**
     * Builds the screen: resets ServiceClock.counter, forces left-to-right layout, inflates the
     * binding, logs an analytics event, fills the wallpaper list and its RecyclerView, restores
     * the background, bumps the WALLPAPER_AD counter, wires the buttons, then reads clockNumber
     * and chooses between the apply button and the applied label.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);




        // The shared static counter on ServiceClock is zeroed here and again in every onResume.
        ServiceClock.counter=0;
        // Forcing left-to-right keeps the clock screen from mirroring when the device uses a
        // right-to-left locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        binding = AnalogShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FirebaseAnalytics.getInstance(this).logEvent("ANALOG_DISPLAY", BundleUtils.stringBundle("ANALOG_DISPLAY", "ANALOG_DISPLAY"));

        // Index p holds wallpaper(p+1).webp, the mapping the switch in onWallpaperSelected repeats
        // when it builds a file name; for example position 0 is wallpaper1.webp and position 101
        // is wallpaper102.webp.
        wallpaperUrls = new ArrayList<>();

        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper1.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper2.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper3.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper4.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper5.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper6.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper7.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper8.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper9.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper10.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper11.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper12.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper13.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper14.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper15.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper16.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper17.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper18.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper19.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper20.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper21.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper22.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper23.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper24.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper25.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper26.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper27.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper28.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper29.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper30.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper31.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper32.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper33.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper34.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper35.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper36.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper37.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper38.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper39.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper40.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper41.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper42.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper43.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper44.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper45.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper46.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper47.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper48.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper49.webp");

        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper50.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper51.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper52.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper53.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper54.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper55.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper56.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper57.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper58.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper59.webp");

        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper60.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper61.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper62.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper63.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper64.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper65.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper66.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper67.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper68.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper69.webp");

        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper70.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper71.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper72.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper73.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper74.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper75.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper76.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper77.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper78.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper79.webp");


        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper80.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper81.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper82.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper83.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper84.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper85.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper86.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper87.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper88.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper89.webp");

        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper90.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper91.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper92.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper93.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper94.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper95.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper96.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper97.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper98.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper99.webp");

        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper100.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper101.webp");
        wallpaperUrls.add("https://clockwallpapers.example/clockwallpaper/wallpaper102.webp");



        // Initialize the RecyclerView and adapter
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A horizontal, non-reversed strip of wallpaper thumbnails.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        wallpaperAdapter = new WallpaperAdapter(this, wallpaperUrls);
        // Assigned after construction; the adapter calls onWallpaperSelected through this field,
        // so a tap before this line would find no listener.
        wallpaperAdapter.listener = this;
        // The view cache equals the list length, 102, so thumbnails that scroll off screen are
        // kept instead of being rebound when they scroll back.
        recyclerView.setItemViewCacheSize(wallpaperUrls.size());
        recyclerView.setAdapter(wallpaperAdapter);


        // The default is the black colour resource, so before any choice the screen is black. A
        // stored 0 means an image was chosen, written by onActivityResult and onWallpaperSelected.
        int backgroundColor = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext())
                .getInt("ANALOG_BACKGROUND_COLOR",
                        getResources().getColor(R.color.black));
        String backgroundImage = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext())
                .getString("BACKGROUD_IMAGE_ANALOG", "BACKGROUD_BITMAP_ANALOG");
        // Non-zero paints that colour; zero draws the static backgroundBitmap if this process
        // still holds one, and otherwise falls back to black.
        if (backgroundColor != 0) {
            binding.contentLayout.setBackgroundColor(backgroundColor);
        } else {
            if (backgroundImage != "") {
                // backgroundBitmap lives only in memory, so after the process restarts it is null
                // and the screen shows black even though 0 is still stored as the colour.
                if (backgroundBitmap != null) {
                    BitmapDrawable bckgroundImageDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
                    binding.contentLayout.setBackground(bckgroundImageDrawable);
                } else {
                    int color = getResources().getColor(R.color.black);
                    binding.contentLayout.setBackgroundColor(color);
                }
            } else {
                int color = getResources().getColor(R.color.black);
                binding.contentLayout.setBackgroundColor(color);
            }
        }

        // WALLPAPER_AD counts opens of this screen in default preferences: it defaults to 1, so
        // the first open stores 2, and both enableClock methods reset it to 1.
        int numClicks = PreferenceManager.getDefaultSharedPreferences(this).getInt("WALLPAPER_AD", 1);
        numClicks += 1;
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("WALLPAPER_AD", numClicks).apply();


        // Opens the settings screen for the current dial. clockNumber is read when the click
        // happens, so it carries the value assigned further down in onCreate from the "item"
        // extra, not the initial 1.
        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalytics.getInstance(AnalogClocksDisplayActivity.this).logEvent("ANALOG_SETTING", BundleUtils.stringBundle("ANALOG_SETTING", "ANALOG_SETTING"));



                Intent intent = new Intent(AnalogClocksDisplayActivity.this, AnalogClockSettingActivity.class);
                intent.putExtra("CLOCK_NUMBER", clockNumber);
                intent.putExtra("FROM_ACTIVITY", "ANALOG_CLOCK");
                startActivity(intent);
            }
        });



        // Back and upload taps are routed through shared listener classes, each selected by the
        // integer code passed with this activity.
        binding.backArrow.setOnClickListener(new ActivityClickListener(AnalogClocksDisplayActivity.this, 1));

        binding.uploadLayout.setOnClickListener(new ActionClickListener(AnalogClocksDisplayActivity.this, 1));



        // The button is first shown on every device where isMiui returns true and then narrowed by
        // the check below, which keeps it only while a permission condition is unmet.
        if (MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.VISIBLE);
        } else {
            binding.permissionButton.setVisibility(View.GONE);
        }

        // Shows the button when isMiui is true and not both canDrawOverlays and the
        // PERMISSION_GRANTED flag hold. Example: overlay granted but flag false shows it; both
        // true hides it.
        if (MainActivity.isMiui() && !(Settings.canDrawOverlays(this) && PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PERMISSION_GRANTED", false))) {
            binding.permissionButton.setVisibility(View.VISIBLE);
            binding.permissionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After the user returns from PermissionsActivity, onResume hides this button
                    // once both conditions are met.
                    startActivity(new Intent(getApplicationContext(), PermissionsActivity.class));
                }
            });



        } else {
            binding.permissionButton.setVisibility(View.GONE);
        }




        binding.previewLayout.setOnClickListener(new MultiScreenClickListener(this, 3));
        // Reads the dial from the "item" extra, 0 when missing; everything below that depends on
        // clockNumber must stay after this line.
        clockNumber = getIntent().getIntExtra("item", 0);

        // A private file separate from the default preferences used elsewhere in this class; only
        // CLOCK_NUMBER is written to it here.
        preferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);

        clockView = findViewById(R.id.clock_view);

        // Shows the applied label only when the permission flag is set and the stored enabled
        // number equals this dial. Example: stored 5 with item 5 shows the label, item 6 shows the
        // apply button.
        if (SharedPrefsUtil.getPermissionAllowed(AnalogClocksDisplayActivity.this)
                && SharedPrefsUtil.getEnabledClockNumber(AnalogClocksDisplayActivity.this) == clockNumber) {
            binding.applyButton.setVisibility(View.GONE);
            binding.appliedLabel.setVisibility(View.VISIBLE);
        } else {
            binding.applyButton.setVisibility(View.VISIBLE);
            binding.appliedLabel.setVisibility(View.GONE);
        }

        timeView = findViewById(R.id.linear_layout_analog_digital_time);

        // Either branch hides the digital time row; clockNumber 31 to 42 takes the first branch,
        // every other value the second.
        if (clockNumber > 30 && clockNumber < 43) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setVisibility(View.GONE);
        }


        binding.applyClockLayout.setOnClickListener(new DialogClickListener(AnalogClocksDisplayActivity.this, 1));
        LinearLayout linearLayoutTheme = findViewById(R.id.linear_layout_theme);
        linearLayoutTheme.setVisibility(View.GONE);
    }


    /**
     * Reapplies everything that can change while the user is away: permission button, clock
     * position, clock size, background colour and the dial preset, and schedules a delayed task.
     * Runs after onCreate and on return from settings, the permission screen or the gallery.
     */
    @Override
    public void onResume() {
        super.onResume();

        final Handler handler = new Handler(getMainLooper());
        // Posted on the main looper 1500 ms after resuming; the task receives this activity and
        // the code 2.
        handler.postDelayed(new WallpaperFlagAndBillingTask(AnalogClocksDisplayActivity.this, 2), 1500);

        // Only hides the button: on a device where isMiui is true and a permission is still
        // missing, the visibility chosen in onCreate stays as it was.
        if (!MainActivity.isMiui()) {
            binding.permissionButton.setVisibility(View.GONE);
        } else if (Settings.canDrawOverlays(this) && PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("PERMISSION_GRANTED", false)) {
            binding.permissionButton.setVisibility(View.GONE);
        }
        clockLayout = findViewById(R.id.clockLayoutMovement);
        // A missing key means centre. Any stored string other than the three known values leaves
        // clockLayout's params and gravity as they already were.
        String position =  PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext())
                .getString("ANALOG_CLOCK_POSITION",
                        "ANALOG_CLOCK_POSITION_CENTER");
        if ("ANALOG_CLOCK_POSITION_TOP".equals(position)) {
            // Each branch gives clockLayout full-size params, so the gravity, not the size, places
            // the clock: top-centre, centre or bottom-centre.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            clockLayout.setLayoutParams(params);
            clockLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if ("ANALOG_CLOCK_POSITION_CENTER".equals(position)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            clockLayout.setLayoutParams(params);
            clockLayout.setGravity(Gravity.CENTER);
        } else if ("ANALOG_CLOCK_POSITION_BOTTOM".equals(position)) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            clockLayout.setLayoutParams(params);
            clockLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        clockView = findViewById(R.id.clock_view);
        // Only 400, 600, 800 and 1000 map to a dimension; the default 800 gives the medium size,
        // and any other stored value leaves the view at its current size.
        int width = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext())
                .getInt("ANALOG_CLOCK_SIZE", 800);

        if (width == 400) {
            setClockSize(R.dimen.clock_size_tinny);
        }
        if (width == 600) {
            setClockSize(R.dimen.clock_size_small);
        }
        if (width == 800) {
            setClockSize(R.dimen.clock_size_medium);
        }
        if (width == 1000) {
            setClockSize(R.dimen.clock_size_large);
        }

        int color = getResources().getColor(R.color.black);
        int DEFAULT_COLOR = color;
        // A stored 0 marks a picked image, which stays; any other value is painted as a colour.
        int backgroundColor = PreferenceManager
                .getDefaultSharedPreferences(getBaseContext())
                .getInt("ANALOG_BACKGROUND_COLOR", DEFAULT_COLOR);

        // For a stored 0 nothing is redrawn here, so the image set earlier by onCreate,
        // onActivityResult or onWallpaperSelected stays in place.
        if (backgroundColor != 0) binding.contentLayout.setBackgroundColor(backgroundColor);

        ServiceClock.counter=0;


        // The intent extra is read again, so every resume restores the dial number the screen was
        // opened with.
        clockNumber = getIntent().getIntExtra("item", 0);
        // ClockPresetApplier styles clockView for this dial number; running it on every resume
        // restyles the dial each time the screen returns to the foreground, after position and
        // size are set.
        new ClockPresetApplier().applyPreset(clockView, AnalogClocksDisplayActivity.this, clockNumber);



    }

    /**
     * Handles a tap on list position 0 to 101: logs it, stores the position, maps it to
     * wallpaper(position+1).webp, then shows a copy under the app's files directory if one exists,
     * or else prepares a download with a progress dialog and, on some taps, an interstitial ad.
     * With no cached file and no network, only a toast appears.
     */
    @Override
    public void onWallpaperSelected(int position) {


        AdHelper.logEvent(this, "WALLPAPER_DOWNLOAD_ANALOG");

        // Stored before the file is resolved, so the position is saved even when there is no
        // network or the download does not complete.
        PreferenceManager.getDefaultSharedPreferences(AnalogClocksDisplayActivity.this)
                .edit()
                .putInt("BACKGROUD_IMAGE_POSITION", position)
                .apply();
        wallpaperClickCount += 1;
        String num = "";

        // Position p maps to wallpaper(p+1).webp, matching wallpaperUrls.get(p); for example
        // position 9 gives wallpaper10.webp.
        switch (position) {
            case 0:
                num = "wallpaper1.webp";
                break;
            case 1:
                num = "wallpaper2.webp";
                break;

            case 2:
                num = "wallpaper3.webp";
                break;
            case 3:
                num = "wallpaper4.webp";

                break;

            case 4:
                num = "wallpaper5.webp";
                break;
            case 5:
                num = "wallpaper6.webp";
                break;

            case 6:
                num = "wallpaper7.webp";
                break;
            case 7:
                num = "wallpaper8.webp";

                break;

            case 8:
                num = "wallpaper9.webp";
                break;
            case 9:
                num = "wallpaper10.webp";
                break;

            case 10:
                num = "wallpaper11.webp";
                break;
            case 11:
                num = "wallpaper12.webp";

                break;

            case 12:
                num = "wallpaper13.webp";
                break;
            case 13:
                num = "wallpaper14.webp";
                break;

            case 14:
                num = "wallpaper15.webp";
                break;
            case 15:
                num = "wallpaper16.webp";

                break;

            case 16:
                num = "wallpaper17.webp";
                break;
            case 17:
                num = "wallpaper18.webp";

                break;

            case 18:
                num = "wallpaper19.webp";
                break;
            case 19:
                num = "wallpaper20.webp";

                break;

            case 20:
                num = "wallpaper21.webp";
                break;
            case 21:
                num = "wallpaper22.webp";

                break;

            case 22:
                num = "wallpaper23.webp";
                break;
            case 23:
                num = "wallpaper24.webp";

                break;

            case 24:
                num = "wallpaper25.webp";
                break;
            case 25:
                num = "wallpaper26.webp";
                break;

            case 26:
                num = "wallpaper27.webp";
                break;
            case 27:
                num = "wallpaper28.webp";

                break;

            case 28:
                num = "wallpaper29.webp";
                break;
            case 29:
                num = "wallpaper30.webp";
                break;

            case 30:
                num = "wallpaper31.webp";
                break;
            case 31:
                num = "wallpaper32.webp";
                break;

            case 32:
                num = "wallpaper33.webp";
                break;
            case 33:
                num = "wallpaper34.webp";
                break;

            case 34:
                num = "wallpaper35.webp";
                break;
            case 35:
                num = "wallpaper36.webp";
                break;

            case 36:
                num = "wallpaper37.webp";
                break;
            case 37:
                num = "wallpaper38.webp";

                break;

            case 38:
                num = "wallpaper39.webp";
                break;
            case 39:
                num = "wallpaper40.webp";

                break;

            case 40:
                num = "wallpaper41.webp";
                break;
            case 41:
                num = "wallpaper42.webp";
                break;

            case 42:
                num = "wallpaper43.webp";
                break;
            case 43:
                num = "wallpaper44.webp";

                break;

            case 44:
                num = "wallpaper45.webp";
                break;
            case 45:
                num = "wallpaper46.webp";
                break;

            case 46:
                num = "wallpaper47.webp";
                break;
            case 47:
                num = "wallpaper48.webp";
                break;

            case 48:
                num = "wallpaper49.webp";
                break;
            case 49:
                num = "wallpaper50.webp";

                break;

            case 50:
                num = "wallpaper51.webp";
                break;
            case 51:
                num = "wallpaper52.webp";
                break;

            case 52:
                num = "wallpaper53.webp";
                break;
            case 53:
                num = "wallpaper54.webp";
                break;


            case 54:
                num = "wallpaper55.webp";
                break;
            case 55:
                num = "wallpaper56.webp";
                break;

            case 56:
                num = "wallpaper57.webp";
                break;
            case 57:
                num = "wallpaper58.webp";

                break;

            case 58:
                num = "wallpaper59.webp";
                break;
            case 59:
                num = "wallpaper60.webp";

                break;

            case 60:
                num = "wallpaper61.webp";
                break;
            case 61:
                num = "wallpaper62.webp";

                break;


            case 62:
                num = "wallpaper63.webp";
                break;

            case 63:
                num = "wallpaper64.webp";
                break;

            case 64:
                num = "wallpaper65.webp";
                break;

            case 65:
                num = "wallpaper66.webp";
                break;
            case 66:
                num = "wallpaper67.webp";
                break;

            case 67:
                num = "wallpaper68.webp";
                break;
            case 68:
                num = "wallpaper69.webp";

                break;

            case 69:
                num = "wallpaper70.webp";
                break;

            case 70:
                num = "wallpaper71.webp";
                break;

            case 71:
                num = "wallpaper72.webp";
                break;

            case 72:
                num = "wallpaper73.webp";
                break;
            case 73:
                num = "wallpaper74.webp";
                break;

            case 74:
                num = "wallpaper75.webp";
                break;

            case 75:
                num = "wallpaper76.webp";
                break;

            case 76:
                num = "wallpaper77.webp";
                break;
            case 77:
                num = "wallpaper78.webp";
                break;

            case 78:
                num = "wallpaper79.webp";
                break;

            case 79:
                num = "wallpaper80.webp";
                break;

            case 80:
                num = "wallpaper81.webp";
                break;

            case 81:
                num = "wallpaper82.webp";
                break;

            case 82:
                num = "wallpaper83.webp";
                break;

            case 83:
                num = "wallpaper84.webp";
                break;

            case 84:
                num = "wallpaper85.webp";
                break;

            case 85:
                num = "wallpaper86.webp";
                break;

            case 86:
                num = "wallpaper87.webp";
                break;

            case 87:
                num = "wallpaper88.webp";
                break;

            case 88:
                num = "wallpaper89.webp";
                break;

            case 89:
                num = "wallpaper90.webp";
                break;

            case 90:
                num = "wallpaper91.webp";
                break;

            case 91:
                num = "wallpaper92.webp";
                break;

            case 92:
                num = "wallpaper93.webp";
                break;

            case 93:
                num = "wallpaper94.webp";
                break;

            case 94:
                num = "wallpaper95.webp";
                break;

            case 95:
                num = "wallpaper96.webp";
                break;

            case 96:
                num = "wallpaper97.webp";
                break;

            case 97:
                num = "wallpaper98.webp";
                break;

            case 98:
                num = "wallpaper99.webp";
                break;

            case 99:
                num = "wallpaper100.webp";
                break;

            case 100:
                num = "wallpaper101.webp";
                break;

            case 101:
                num = "wallpaper102.webp";
                break;
        }

        // Built on every tap, cancelable, horizontal and starting at 0, but shown only on the path
        // that prepares a download.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Downloading image...");
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);


        // The base path plus the file name, the same address the list holds at this position.
        String url = "https://clockwallpapers.example/clockwallpaper/" + num;

        // The folder is named after the file itself and the image is saved inside it under the
        // URL's last path segment; for example position 9 resolves to
        // files/Download/wallpaper10.webp/wallpaper10.webp.
        File appFolder = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + num);


        String fileName = Uri.parse(url).getLastPathSegment();
        File file = new File(appFolder, fileName);


        // Cache hit: marks image mode with colour 0, decodes the file into backgroundBitmap and
        // shows it at once, with no network, ad or visible progress involved.
        if (file.exists()) {
            int color4 = 0;
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("ANALOG_BACKGROUND_COLOR", color4).apply();
            backgroundBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            BitmapDrawable bckgroundImageDrawable = new BitmapDrawable(getResources(), backgroundBitmap);

            binding.contentLayout.setBackground(bckgroundImageDrawable);
            progressDialog.hide();
            progressDialog.dismiss();

        } else {
            // No cached file: a download needs the network; without it only the toast below is
            // shown and nothing else changes.
            if (AdHelper.isNetworkAvailable(getApplicationContext())) {
                if (AdHelper.isAdEnabled(AnalogClocksDisplayActivity.this)) {
                    // The ad loads only on the tap that brings the counter to exactly 4, and the
                    // counter is reset to 0 before the loader is launched.
                    if (wallpaperClickCount == 4) {
                        wallpaperClickCount = 0;
                        String adId = AdHelper.getInterstitialAdId(AnalogClocksDisplayActivity.this);
                        // Launched as a coroutine on the main dispatcher in a new scope; the
                        // loader receives this activity, the ad id and null.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperInterstitialAdLoader(AnalogClocksDisplayActivity.this, adId, null));

                    }


                }

                // The progress dialog appears before the folder is prepared and the download is
                // started.
                progressDialog.show();

                String url2 = "https://clockwallpapers.example/clockwallpaper/" + num;

                File appFolder2 = new File(getApplicationContext().getFilesDir() + File.separator + "/Download/" + num);
                // mkdirs creates the per-file folder and any missing parent directories under the
                // files directory.
                if (!appFolder2.exists()) {
                    appFolder2.mkdirs();
                }

                String fileName2 = Uri.parse(url2).getLastPathSegment();
                File file2 = new File(appFolder2, fileName2);
                // A .nomedia file tells media scanners to skip this folder; createNewFile leaves
                // an existing file untouched and returns false.
                File noMediaFile = new File(appFolder2, ".nomedia");
                try {
                    noMediaFile.createNewFile();
                } catch (IOException e) {
                    // An IOException is rethrown unchecked through rethrow, so it ends this tap
                    // with that same exception.
                    throw rethrow(e);
                }

                // Checks the same path as the cache check above; when found, the image is shown
                // exactly as in that branch.
                if (file2.exists()) {
                    int color5 = 0;
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("ANALOG_BACKGROUND_COLOR", color5).apply();
                    backgroundBitmap = BitmapFactory.decodeFile(file2.getAbsolutePath());
                    BitmapDrawable bckgroundImageDrawable = new BitmapDrawable(getResources(), backgroundBitmap);
                    binding.contentLayout.setBackground(bckgroundImageDrawable);
                    progressDialog.hide();
                    progressDialog.dismiss();


                } else {

                    // On this path nothing here sets backgroundBitmap, the colour marker or the
                    // background; handling the downloaded file is left to ImageDownloadTask, which
                    // receives this activity, the URL and the target file.
                    new ImageDownloadTask(this, url2, file2).execute();
                }
            } else {
                Toast.makeText(getApplicationContext(), "no internet connection", Toast.LENGTH_SHORT).show();
            }
        }


    }


    /**
     * Opens the preview screen with the current clockNumber as clockNum and ANALOG_CLOCK as the
     * source; the View parameter fits an XML onClick handler.
     */
    public void displayPreviewActivity(View view) {
        Intent intent = new Intent(AnalogClocksDisplayActivity.this, AnalogPreviewScreenActivity.class);
        intent.putExtra("FROM_ACTIVITY", "ANALOG_CLOCK");
        intent.putExtra("clockNum", clockNumber);
        startActivity(intent);
    }

    /**
     * The overlay permission is checked first. Without it, the user is sent to grant it and
     * nothing is applied. With it, the clock is applied and the ad counter is reset.
     * Both need the phone-state permission too; without it, the dialog asking for it shows.
     */
    public void enableClockForLockScreen(View view) {
        // The clock number is written to the private "Settings" file here, separately from
        // SharedPrefsUtil.setEnabledClockNumber in showClockAppliedDialog.
        preferences.edit().putInt("CLOCK_NUMBER", clockNumber).apply();

        // granted records only the overlay check; the phone-state check below runs only while it
        // stays true.
        boolean granted = true;
        if (!Settings.canDrawOverlays(this)) {
            granted = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Draw over other apps permission needed for Always On" +
                    " Display to work.");
            builder.setCancelable(true);
            // YES hands off to PermissionDialogListener with code 0; this call then returns
            // without applying anything, so the dial is applied only on a later tap once the
            // permission is held.
            builder.setPositiveButton("YES", new PermissionDialogListener(this, 0));
            builder.setNegativeButton("NO", new DialogDismissListener());
            AlertDialog alert = builder.create();
            alert.show();
        }

        if (granted) {

            if (checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required");
                builder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");
                // Not cancelable, so the user must choose Allow or Deny to close it.
                builder.setCancelable(false);
                builder.setPositiveButton("Allow", new OverlayPermissionDialogListener(this, 0));
                builder.setNegativeButton("Deny", new DialogDismissListener());
                AlertDialog alert = builder.create();
                alert.show();
            } else {

                // The ad counter goes back to 1 before applying, the same reset
                // enableClockForWallpaper performs.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("WALLPAPER_AD", 1).apply();
                showClockAppliedDialog();

            }

        }
    }


    /**
     * Sets this dial as the live wallpaper: saves the clock number, resets the ad counter, records
     * the source screen, opens the system live-wallpaper preview for AnalogueClockWallpaperService
     * and sets that service's static selectedDial from the "item" extra. Unlike
     * enableClockForLockScreen it requests no permissions.
     */
    public void enableClockForWallpaper(View view) {
        preferences.edit().putInt("CLOCK_NUMBER", clockNumber).apply();


        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("WALLPAPER_AD", 1).apply();

        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("FROM_ACTIVITY", "ANALOG_CLOCK").apply();


        try {
            // ACTION_CHANGE_LIVE_WALLPAPER opens the system preview for the named component; on a
            // device with no handler, startActivity throws, and the exception is only logged.
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(AnalogClocksDisplayActivity.this, AnalogueClockWallpaperService.class));
            // This putExtra replaces the value under the same key, and both calls name the same
            // service component.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(this, AnalogueClockWallpaperService.class));
            startActivity(intent);
        } catch (Exception e) {
            Log.d("AnalogClockDisplayActivity", "Exception: " + e.getMessage());
        }

        // selectedDial is set even when starting the preview failed, and since startActivity does
        // not block, it is set before the preview screen appears; it takes the same "item" extra
        // that onCreate and onResume read.
        Intent intent = getIntent();
        int selectedItem = intent.getIntExtra("item", 0);
        AnalogueClockWallpaperService.selectedDial = selectedItem;
    }

    /**
     * A View-taking wrapper so that finishing the activity can be bound as a click handler.
     */
    public void finish(View view) {
        finish();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception is thrown
        // as it is; the RuntimeException return type lets callers write throw rethrow(e) so the
        // statement ends that path.
        throw (T) thrown;
    }


}
