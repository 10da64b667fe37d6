package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.WallpaperServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app starts the way Android starts it (the manifest's application class, then its launcher
 * activity) and follows its own code: splash, app-open ad, premium offer, main screen, with the clock
 * background server running on this machine. With -Dscreens=DIR (the README's start command) it saves a
 * screenshot of each screen it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startLeadsThroughThePremiumOfferToTheMainScreen() throws IOException {
        WallpaperServer server = WallpaperServer.start(0);
        // The server is stopped in finally, so a failed assertion does not leave it running.
        try {
            start();
        } finally {
            server.stop();
        }
    }

    private void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // the provider that the manifest declares for the process lifecycle, as Android creates it at start
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // This is read from the manifest's launcher activity. Null means no activity declares the
        // launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        Activity splash = Robolectric.buildActivity(
                launcherClass(launcher), launcher).setup().get();
        screenshot(splash, "1-splash");

        // the app-open ad loads, shows and is dismissed; then the app moves on by itself
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InAppPremiumActivity.class.getName(), next.getComponent().getClassName());
        Activity premium = Robolectric.buildActivity(InAppPremiumActivity.class, next).setup().get();
        // Runs the work the premium screen posted, so the screenshot and the click see its
        // finished state.
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(premium, "2-premium");

        premium.findViewById(R.id.Closebutton).performClick();
        Intent main = shadowOf(premium).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The main grid has nine tiles. The widgets test clicks position 7 of it.
        assertEquals(9, ((RecyclerView) mainActivity.findViewById(R.id.mainRcView)).getAdapter().getItemCount());
        screenshot(mainActivity, "3-main");
    }

    /**
     * A missing class becomes an AssertionError, which fails the test instead of adding a checked
     * exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent launcher) {
        try {
            return (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Does nothing unless -Dscreens names a directory.
     */
    private static void screenshot(Activity activity, String name) throws IOException {
        String dir = System.getProperty("screens");
        if (dir == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out has width or height 0, which createBitmap rejects. The floor of
        // 1 gives a 1x1 image instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
