/*
 * Fills the digital display activity's wallpaper list with 102 remote image addresses, numbered 1
 * to 102. It then calls d() on the wallpaper adapter on the UI thread.
 */
package app.clock;

import android.util.Log;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksDisplayActivity;

public final class WallpaperListLoader implements Runnable {
    private final DigitalClocksDisplayActivity activity;

    public WallpaperListLoader(DigitalClocksDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Entries are appended to whatever the list already holds, so running this twice leaves
        // 204 entries.
        for (int i = 1; i <= 102; i++) {
            activity.wallpapers.add("https://wallpapers.example/clockwallpaper/wallpaper" + i + ".webp");
        }
        // The logged size counts every entry in the list, including any added before this run.
        Log.d(
                "Digital_Clocks_Display_Activity",
                "run: Wallpaper List Size " + activity.wallpapers.size());
        // The list is filled off the UI thread: the adapter is told on the UI thread.
        activity.runOnUiThread(() -> activity.wallpaperAdapter.d());
    }
}
