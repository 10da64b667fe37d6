/*
 * Builds a fresh list of the nine main-screen categories, each a drawable paired with a title read
 * from string resources through the caller's context, so the titles follow the current locale.
 */
package repository;

import android.content.Context;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import java.util.ArrayList;

import analog.ThemeItem;

/** The main screen's categories, in grid order (AdapterClickListener opens them by position). */
public final class ItemRepository {

    private ItemRepository() {
    }

    public static ArrayList<ThemeItem> loadItems(Context context) {
        // Each call returns a new list, so callers may change it without affecting later calls.
        ArrayList<ThemeItem> items = new ArrayList<>();
        // Order matters: position 0 is digital clocks, 1 is analog clocks and so on up to 8 for
        // alarms. Inserting an entry shifts every later position that AdapterClickListener relies
        // on.
        items.add(new ThemeItem(R.drawable.main_digital_clocks, context.getString(R.string.main_digital_clocks)));
        items.add(new ThemeItem(R.drawable.main_analog_clocks, context.getString(R.string.main_analog_clocks)));
        items.add(new ThemeItem(R.drawable.main_animation_clocks, context.getString(R.string.main_animation_clocks)));
        items.add(new ThemeItem(R.drawable.main_country_clocks, context.getString(R.string.main_country_clocks)));
        items.add(new ThemeItem(R.drawable.main_smart_clocks, context.getString(R.string.main_smart_clocks)));
        items.add(new ThemeItem(R.drawable.main_trending_clocks, context.getString(R.string.main_trending_clocks)));
        items.add(new ThemeItem(R.drawable.main_all_clocks, context.getString(R.string.main_all_clocks)));
        items.add(new ThemeItem(R.drawable.main_widgets, context.getString(R.string.main_widgets)));
        items.add(new ThemeItem(R.drawable.main_alarms, context.getString(R.string.main_alarms)));
        return items;
    }
}
