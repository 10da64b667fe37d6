/*
 * Follows a digital clock background from server download through the local cache, to the
 * always-on screen, and finally to a picture picked from the gallery. The single test runs a local
 * WallpaperServer, fakes an online network and opens the display for the first Digital gallery
 * clock. Each background pick goes through pick, which lays out the display's list so the chosen
 * item can be clicked. Steps depend on their order: the file must be cached before the server
 * stops, the lock-screen apply needs the phone-state permission, and the always-on screen shows
 * the bitmap from the second pick. The finally block stops the server if any step fails.
 */
package digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.PreviewScreenActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.services.ServiceClock;

import app.listeners.SharedPrefsUtil;
import mainscreen.MainTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.WallpaperServer;

/** A background picked on the digital display (from the Digital tile's gallery) is downloaded from the server, cached, shown, and, with the clock applied on the lock screen, shown on the always-on screen; or picked from the gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundsTest {

    static void pick(RecyclerView list, int position) throws InterruptedException {
        // Gives the list a fixed 1080 by 300 area. With no size it would bind no view holders to
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        // Scrolling only records the target position. The second layout binds the view holder
        // there so it can be found.
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickedBackgroundIsDownloadedCachedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WallpaperServer server = WallpaperServer.start(0);
        try {
            ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
            android.net.NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
            // the main screen's Digital tile, its gallery's first clock
            DigitalClocksActivity gallery = MainTiles.open(0, DigitalClocksActivity.class);
            DigitalClocksDisplayActivity display = Robolectric.buildActivity(DigitalClocksDisplayActivity.class,
                    MainTiles.tap(gallery, R.id.digitalRcView, 0)).setup().get();
            RecyclerView list = display.findViewById(R.id.recycler_view);
            // Polls at most 100 times, 20 ms apart, so the list has about two seconds to reach 102
            // items. The loop ends at whichever limit comes first.
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 102; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Position 2 downloads wallpaper3.webp, as the file check below shows.
            pick(list, 2);
            // Polls up to 250 times at 20 ms, about five seconds, until the layout's background is
            // a bitmap, which marks the download as applied.
            for (int i = 0; i < 250 && !(display.binding.contentLayout.getBackground() instanceof BitmapDrawable); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The file is saved in a folder of its own name under the app's files Download
            // directory.
            File file = new File(app.getFilesDir(), "Download/wallpaper3.webp/wallpaper3.webp");
            assertTrue(file.exists());
            // On Android a .nomedia file tells media scanners to skip this folder.
            assertTrue(new File(file.getParentFile(), ".nomedia").exists());
            Bitmap downloaded = ((BitmapDrawable) display.binding.contentLayout.getBackground()).getBitmap();
            assertSame(DigitalClocksDisplayActivity.backgroundBitmap, downloaded);

            // the second pick reads the file: the server is gone
            server.stop();
            pick(list, 2);
            Bitmap cached = ((BitmapDrawable) display.binding.contentLayout.getBackground()).getBitmap();
            // The file is decoded again, giving a new object with the same pixels as the
            // downloaded bitmap.
            assertTrue(cached != downloaded && cached.sameAs(downloaded));

            // a download that fails (nothing listens at the address) closes its dialog and says so
            System.setProperty(adapters.WallpaperAdapter.BASE_PROPERTY, "http://127.0.0.1:1");
            pick(list, 3);
            // Waits up to about five seconds for the failed download to close its dialog.
            for (int i = 0; i < 250 && display.downloadDialog.isShowing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(display.downloadDialog.isShowing());
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());

            // applied on the lock screen; on screen off the service opens the always-on screen, which shows it
            ShadowSettings.setCanDrawOverlays(true);
            display.binding.applyClockLayout.performClick();
            display.dialog.findViewById(R.id.dialog_lockScreen_button).performClick();
            // first it asks for the phone-state permission (to close the clock on a call)
            assertEquals("Permission Required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
            // After the refused permission, the clock must still be unapplied.
            assertFalse(SharedPrefsUtil.isClockApplied(app));
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            display.binding.applyClockLayout.performClick();
            display.dialog.findViewById(R.id.dialog_lockScreen_button).performClick();
            // The second attempt, with the permission granted, records the clock as applied.
            assertTrue(SharedPrefsUtil.isClockApplied(app));
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(ServiceClock.class.getName(), service.getComponent().getClassName());
            // Creating the service is enough for the screen-off broadcast below to reach it.
            Robolectric.buildService(ServiceClock.class, service).create();
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            shadowOf(Looper.getMainLooper()).idle();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(PreviewScreenActivity.class.getName(), open.getComponent().getClassName());
            PreviewScreenActivity alwaysOn = Robolectric.buildActivity(PreviewScreenActivity.class, open).setup().get();
            // The always-on screen shows the very bitmap from the second pick, not a fresh decode.
            assertSame(cached, ((BitmapDrawable) alwaysOn.findViewById(R.id.background1).getBackground()).getBitmap());

            // a picture from the gallery (ACTION_PICK, request 1234) becomes the background
            display.binding.uploadLayout.performClick();
            ShadowActivity.IntentForResult pickRequest = shadowOf(display).getNextStartedActivityForResult();
            // Action and request code are joined into one string, so a single assert checks both.
            assertEquals(Intent.ACTION_PICK + 1234, pickRequest.intent.getAction() + pickRequest.requestCode);
            File picked = new File(app.getCacheDir(), "picked.png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                // A 4 by 4 PNG gives a small picture that decodes as a real bitmap.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Bitmap before = DigitalClocksDisplayActivity.backgroundBitmap;
            // The result is delivered as if the gallery had returned this file's Uri.
            shadowOf(display).receiveResult(pickRequest.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            // A picked picture must replace the static background bitmap with a new object.
            assertNotSame(before, DigitalClocksDisplayActivity.backgroundBitmap);
            assertSame(DigitalClocksDisplayActivity.backgroundBitmap, ((BitmapDrawable) display.binding.contentLayout.getBackground()).getBitmap());

            // With the default network inactive and no active network info, the display sees the
            // device as offline.
            shadowOf(manager).setDefaultNetworkActive(false);
            shadowOf(manager).setActiveNetworkInfo(null);
            // A pick with no network must show the toast instead of downloading.
            pick(list, 5);
            assertEquals("no internet connection", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
