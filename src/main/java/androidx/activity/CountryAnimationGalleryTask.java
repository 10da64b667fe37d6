/*
 * Runnable whose action, and the type its target is cast to, are chosen by kind. Kind 2 appends 25
 * CountryClockItem entries, flag drawables with indices 0 to 24, to the loader's items on the
 * running thread. It then posts to the UI thread, where it builds the CountryClockAdapter, keeps
 * it in loader.helper, and attaches it to a two-column grid. Kind 3 touches views directly, and
 * any other kind does nothing.
 */
package androidx.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksAdapter;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import country.CountryClockAdapter;
import models.CountryClockItem;

/**
 * Runnable picked by kind. 2: fills the country clocks list (indices in CountryClockConfig order)
 * off the UI thread, then sets CountryClockAdapter on the grid on the UI thread. 3: on the UI thread,
 * sets the animation clocks grid adapter once ViewPopulateTask (kind 2) has filled the list.
 */
public final class CountryAnimationGalleryTask implements Runnable {
    /**
     * Must be the loader type that matches kind, or the cast in run throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public CountryAnimationGalleryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                CountryClocksActivity.Loader loader = (CountryClocksActivity.Loader) target;
                // Items are appended, not replaced, so running the task twice on one loader lists
                // every country twice; each index must keep matching its flag's place in
                // CountryClockConfig, so inserting a country means renumbering the ones after it.
                loader.items.add(new CountryClockItem(R.drawable.algeria, 0));
                loader.items.add(new CountryClockItem(R.drawable.australia, 1));
                loader.items.add(new CountryClockItem(R.drawable.bangladesh, 2));
                loader.items.add(new CountryClockItem(R.drawable.brazil, 3));
                loader.items.add(new CountryClockItem(R.drawable.canada, 4));
                loader.items.add(new CountryClockItem(R.drawable.egypt, 5));
                loader.items.add(new CountryClockItem(R.drawable.france, 6));
                loader.items.add(new CountryClockItem(R.drawable.germany, 7));
                loader.items.add(new CountryClockItem(R.drawable.greece, 8));
                loader.items.add(new CountryClockItem(R.drawable.india, 9));
                loader.items.add(new CountryClockItem(R.drawable.indonesian, 10));
                loader.items.add(new CountryClockItem(R.drawable.iraq, 11));
                loader.items.add(new CountryClockItem(R.drawable.kuwait, 12));
                loader.items.add(new CountryClockItem(R.drawable.morocco, 13));
                loader.items.add(new CountryClockItem(R.drawable.netherlands, 14));
                loader.items.add(new CountryClockItem(R.drawable.newzeland, 15));
                loader.items.add(new CountryClockItem(R.drawable.oman, 16));
                loader.items.add(new CountryClockItem(R.drawable.philippines, 17));
                loader.items.add(new CountryClockItem(R.drawable.pooland, 18));
                loader.items.add(new CountryClockItem(R.drawable.portugal, 19));
                loader.items.add(new CountryClockItem(R.drawable.saudiarabia, 20));
                loader.items.add(new CountryClockItem(R.drawable.turkey, 21));
                loader.items.add(new CountryClockItem(R.drawable.uae, 22));
                loader.items.add(new CountryClockItem(R.drawable.uk, 23));
                loader.items.add(new CountryClockItem(R.drawable.usa, 24));
                // Views may only be touched on the UI thread, so the adapter and grid setup are
                // posted there; all adds finish before the post, so the adapter sees the full
                // list.
                loader.activity.runOnUiThread(() -> {
                    loader.helper = new CountryClockAdapter(loader.items, loader.activity);
                    loader.binding.clockList.setLayoutManager(new GridLayoutManager(loader.activity, 2));
                    loader.binding.clockList.setAdapter(loader.helper);
                });
                break;
            }
            case 3: {
                AnimationClocksActivity.Loader loader = (AnimationClocksActivity.Loader) target;
                // Unlike kind 2, this branch sets the layout manager and adapter directly, so it
                // must already be running on the UI thread and only after the loader's items are
                // filled.
                loader.binding.animationRcView.setLayoutManager(new GridLayoutManager(loader.activity, 2));
                loader.binding.animationRcView.setAdapter(new AnimationClocksAdapter(loader.items, loader.activity));
                break;
            }
        }
    }
}
