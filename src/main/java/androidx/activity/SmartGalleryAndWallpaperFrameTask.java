/*
 * Builds the smart clocks gallery in two steps that share one SmartClocksActivity.LoadState, or
 * draws the analog live wallpaper. Kind 5 appends twelve ClockItem3 entries to the state's items
 * list. It then posts a kind 2 task with that same state to the UI thread, which wraps the list in
 * a SmartClocksAdapter, stores the adapter back in the state and attaches it with a two-column
 * grid to the recycler view, so kind 2 expects the items to be filled already. The wallpaper
 * branch locks the engine's surface, draws once, posts the canvas and reschedules the engine's
 * drawRunnable.
 */
package androidx.activity;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.wallpaperservice.analoguewallpaper.AnalogueClockWallpaperService;

import models.ClockItem3;
import belvetec.SmartClocksAdapter;

import java.util.ArrayList;

/**
 * Runnable that dispatches on kind to one of several unrelated tasks; target's cast type depends
 * on kind, so a mismatched pair throws ClassCastException when run. 5 and 2: the smart clocks
 * gallery; any other kind: one frame of the analog live wallpaper.
 */
public final class SmartGalleryAndWallpaperFrameTask implements Runnable {
    public final int kind;
    public final Object target;

    public SmartGalleryAndWallpaperFrameTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // Off the UI thread: the twelve smart clocks in gallery order (positions 1, 2, 5, 6,
                // 9 and 10 are the locked ones), then the adapter is set on the UI thread.
                SmartClocksActivity.LoadState state = (SmartClocksActivity.LoadState) this.target;
                // Items are appended and the list is never cleared first, so running kind 5 twice
                // on one state leaves 24 entries and a duplicated gallery.
                state.items.add(new ClockItem3(R.drawable.smart_dial_2, 121));
                state.items.add(new ClockItem3(R.drawable.smart_dial_1, 120));
                state.items.add(new ClockItem3(R.drawable.smart_dial_6, 122));
                state.items.add(new ClockItem3(R.drawable.smart_dial_5, 124));
                state.items.add(new ClockItem3(R.drawable.smart_dial_4, 125));
                state.items.add(new ClockItem3(R.drawable.smart_dial_3, 123));
                state.items.add(new ClockItem3(R.drawable.smart_dial_9, 128));
                state.items.add(new ClockItem3(R.drawable.smart_dial_7, 126));
                state.items.add(new ClockItem3(R.drawable.smart_dial_8, 127));
                state.items.add(new ClockItem3(R.drawable.smart_dial_10, 129));
                state.items.add(new ClockItem3(R.drawable.smart_dial_11, 130));
                state.items.add(new ClockItem3(R.drawable.smart_dial_12, 131));
                // This posts a new task rather than this one, because the kind must change to 2
                // while the state stays the same.
                state.activity.runOnUiThread(new SmartGalleryAndWallpaperFrameTask(state, 2));
                return;
            }
            case 2:
                SmartClocksActivity.LoadState loadState = (SmartClocksActivity.LoadState) this.target;
                Activity activity = loadState.activity;
                // Span count 2 gives two columns, so the twelve items fill six rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                ArrayList<ClockItem3> clockItems = loadState.items;
                Activity adapterActivity = loadState.activity;
                // The item view cache is sized to the list's count, twelve here, so every cell can
                // stay cached instead of being rebound on scroll.
                loadState.adapter = new SmartClocksAdapter(clockItems, adapterActivity);
                ((RecyclerView) loadState.binding.recyclerView).setLayoutManager(gridLayoutManager);
                ((RecyclerView) loadState.binding.recyclerView).setItemViewCacheSize(loadState.items.size());
                ((RecyclerView) loadState.binding.recyclerView).setHasFixedSize(true);
                ((RecyclerView) loadState.binding.recyclerView).setAdapter(loadState.adapter);
                return;
            default:
                AnalogueClockWallpaperService.ClockEngine clockEngine = (AnalogueClockWallpaperService.ClockEngine) this.target;
                SurfaceHolder surfaceHolder = clockEngine.getSurfaceHolder();
                // The placeholder Canvas keeps the variable non-null if lockCanvas throws; a null
                // result from lockCanvas means there is no surface to draw on, so drawing is
                // skipped.
                Canvas canvas = new Canvas();
                try {
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        clockEngine.drawFrame(canvas);
                    }
                } catch (Throwable e) {
                    // On a failure, the canvas is still released when the surface is valid, and
                    // the error is then rethrown, which skips the rescheduling below.
                    if (surfaceHolder.getSurface().isValid()) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                    throw e;
                }
                if (canvas != null && surfaceHolder.getSurface().isValid()) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
                // Schedule the next frame while the engine is visible.
                try {
                    // Removing first leaves at most one pending drawRunnable. With a 200 ms delay
                    // a visible engine draws about five frames per second, and a hidden one gets
                    // no next frame.
                    clockEngine.handler.removeCallbacks(clockEngine.drawRunnable);
                    if (clockEngine.visible) {
                        clockEngine.handler.postDelayed(clockEngine.drawRunnable, 200L);
                    }
                } catch (Exception ignored) {
                }
                return;
        }
    }
}
