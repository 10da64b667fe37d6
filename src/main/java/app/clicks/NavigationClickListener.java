package app.clicks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnalogClocks.AnalogClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.CountryClocks.CountryClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.AllClocksActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.help.HelpVideoActivity;

/**
 * Click handler chosen by mode; target must be the activity type that mode casts to, or the click
 * throws ClassCastException.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity target;

    public NavigationClickListener(androidx.appcompat.app.AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            // Mode 0 only closes the applied dialog of the country clocks screen.
            case 0:
                ((CountryClocksDisplayActivity) this.target).appliedDialog.dismiss();
                return;
            case 1:
                AllClocksActivity allClocksActivity = (AllClocksActivity) this.target;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(allClocksActivity).edit();
                // Writes 5 under "WALLPAPER_AD" each time the analog clocks screen is opened from
                // here.
                editor.putInt("WALLPAPER_AD", 5);
                editor.apply();
                Intent intent = new Intent(
                        allClocksActivity,
                        AnalogClocksActivity.class
                );
                allClocksActivity.startActivity(intent);
                return;
            // Any mode other than 0 or 1 acts as back navigation on the help screen.
            default:
                HelpVideoActivity helpMainActivity = (HelpVideoActivity) this.target;
                helpMainActivity.onBackPressed();
                return;
        }
    }
}
