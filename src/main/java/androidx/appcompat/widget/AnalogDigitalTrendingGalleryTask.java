/*
 * UI-thread runnable that attaches an adapter to an already filled gallery list, with the target's
 * type chosen by kind. Kind 3 shows trending clocks in three columns and hides the progress bar.
 * Kind 2 shows digital clocks in two columns and also keeps the adapter in the loader. Kind 1
 * shows analog clocks in three columns and hides that screen's progress bar. A target of the wrong
 * type makes the cast throw, and any other kind does nothing.
 */
package androidx.appcompat.widget;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksActivity;

import app.clock.DigitalClockAdapter;
import app.trending.TrendingClocksAdapter;

/** Runnable posted to the UI thread (kind 3: show the trending clocks list that DispatchTask kind 6 filled). */
public final class AnalogDigitalTrendingGalleryTask implements Runnable {
    public final Object target;
    public final int kind;

    public AnalogDigitalTrendingGalleryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                TrendingClocksActivity.Loader loader = (TrendingClocksActivity.Loader) target;
                loader.recyclerView.setLayoutManager(new GridLayoutManager(loader.activity, 3));
                loader.recyclerView.setAdapter(new TrendingClocksAdapter(loader.items, loader.activity));
                // Hidden only after the adapter is set, so the spinner stays up while the list is
                // still empty.
                loader.progressBar.setVisibility(View.GONE);
                break;
            // kind 2: the digital clocks grid that DispatchTask kind 5 filled.
            case 2:
                DigitalClocksActivity.Loader digitalLoader = (DigitalClocksActivity.Loader) target;
                // Only this branch keeps its adapter in the loader's helper as well as setting it
                // on the list, so it can be reached from the loader later.
                digitalLoader.helper = new DigitalClockAdapter(digitalLoader.items, digitalLoader.activity);
                digitalLoader.binding.digitalRcView.setLayoutManager(new GridLayoutManager(digitalLoader.activity, 2));
                digitalLoader.binding.digitalRcView.setAdapter(digitalLoader.helper);
                break;
            case 1: {
                // Kind 1: show the analog clocks grid that DispatchTask kind 4 filled.
                com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity.ClockState clockState =
                        (com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity.ClockState) target;
                clockState.activity.binding.clockList.setLayoutManager(new GridLayoutManager(clockState.activity, 3));
                clockState.activity.binding.clockList.setAdapter(new app.clock.ui.ClockListAdapter(clockState.items, clockState.activity));
                clockState.activity.binding.progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }
}
