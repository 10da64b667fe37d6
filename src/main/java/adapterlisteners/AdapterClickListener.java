/*
 * Maps a tapped position in the main screen's grid to an activity class and starts it with an
 * explicit Intent from the held MainActivity. Positions 0 through 7 each open one gallery or the
 * widget screen, and any other position opens AlarmActivity.
 */
package adapterlisteners;

import android.content.Intent;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.SmartClocks.SmartClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.TrendingClocks.TrendingClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.WidgetActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;
import app.alarm.AlarmActivity;

import analog.ThemeSelectionListener;

/** Opens the screen of the main-grid tile that was tapped (positions as in ItemRepository). */
public final class AdapterClickListener implements ThemeSelectionListener {
    /**
     * Used both as the Intent's context and as the caller of startActivity.
     */
    public final MainActivity activity;

    public AdapterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThemeSelected(int position) {
        Class<?> target;
        switch (position) {
            case 0: target = DigitalClocksActivity.class; break;
            case 1: target = AnalogClocksActivity.class; break;
            case 2: target = AnimationClocksActivity.class; break;
            case 3: target = CountryClocksActivity.class; break;
            case 4: target = SmartClocksActivity.class; break;
            case 5: target = TrendingClocksActivity.class; break;
            case 6: target = AllClocksActivity.class; break;
            case 7: target = WidgetActivity.class; break;
            // Position 8 and any other value not listed above, including negative numbers, land
            // here, so an unexpected position opens the alarm screen rather than failing; a new
            // tile needs its own case above this line.
            default: target = AlarmActivity.class; break;
        }
        // No extras or flags are added, so the target screen learns only which class was started,
        // not which position was tapped.
        activity.startActivity(new Intent(activity, target));
    }
}
