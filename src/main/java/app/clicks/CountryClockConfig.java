package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.z_2;
import androidx.fragment.app.e1_2;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import base.ComponentHost;
import model.ClockType;
import options.DegreeSteps;
import options.ValueDisposition;
import options.ValueType;
import palette.ClockColors;
import support.SettingsHelper;

/**
 * Applies a predefined theme to a {@link Clock} based on a country index.
 *
 * <p>Each country preset sets the seconds needle colour, four clock colours
 * and a background drawable on an analogical clock.
 */
public final class CountryClockConfig extends ComponentHost {

    private final static String TAG = "ClockConfig";

    /**
     * Applies the full visual theme for the given country to {@code clock}.
     *
     * @param clock        the clock to configure
     * @param context      used to access SharedPreferences
     * @param countryIndex zero-based index into the country list
     */
    public final void applyCountryTheme(Clock clock, Context context, int countryIndex) {

        // These four settings are the same for every country; changing one here changes all 25
        // presets at once.
        final ValueDisposition dayOrNightPaging = ValueDisposition.regular;
        final DegreeSteps dateFormatType        = DegreeSteps.full;
        final ValueType layoutSetupAlignment    = ValueType.none;
        final ClockType formatterType           = ClockType.analogical;

        // Preferences are read from the private "Settings" file on every call, so the seconds
        // needle follows the value stored there at the moment a theme is applied.
        SharedPreferences clockStyle = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);

        // Logged on every call, including calls with an index that matches no country.
        Log.d(TAG, "configClock: inside configclock country");

        // Indices outside 0..24 match no case, so the clock is left exactly as it was and nothing
        // signals the miss; callers must keep their country list in this same order.
        switch (countryIndex) {
            case 0: // Algeria
                // Every preset passes the same key, default true and red needle colour; whatever
                // the helper does with the stored value, only the clock colours and background
                // differ between countries.
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                // Several countries share one colour set (for example 0, 8 and 16 all use olive,
                // blue, white, white), so changing one case does not change its siblings; each
                // case must be edited on its own.
                ClockColors.applyColors(clock,
                        R.color.olive, R.color.blue, R.color.white, R.color.white);
                // The formatter type is always the analogical value fixed above, so every preset
                // forces the analogical style whatever the clock showed before.
                e1_2.h(clock, false, false, formatterType);
                // This flag is set after the call above and before the one below in every case;
                // keep that position if steps are reordered, since the later calls may read it.
                clock.z = true;
                // The three option values are method-level constants, so every country gets the
                // same disposition, degree steps and value type; only the arguments that differ
                // per case vary.
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                // The background is applied last in each case, after the colours and options, so
                // it is set on top of an already configured clock.
                clock.setClockBackground(R.drawable.algeria);
                break;
            case 1: // Australia
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.dark_brown, R.color.purple_500, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.australia);
                break;
            case 2: // Bangladesh
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.black, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.bangladesh);
                break;
            case 3: // Brazil
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.purple_500, R.color.black, R.color.red, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.brazil);
                break;
            case 4: // Canada
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.gnt_gray, R.color.black, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.canada);
                break;
            case 5: // Egypt
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.gnt_ad_green, R.color.pinkto, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.egypt);
                break;
            case 6: // France
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.bluee, R.color.black, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.france);
                break;
            case 7: // Germany
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.gnt_ad_green, R.color.gnt_ad_green, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.germany);
                break;
            case 8: // Greece
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.olive, R.color.blue, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.greece);
                break;
            case 9: // India
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.dark_brown, R.color.purple_500, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.india);
                break;
            case 10: // Indonesia
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.black, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.indonesian);
                break;
            case 11: // Iraq
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.purple_500, R.color.black, R.color.red, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.iraq);
                break;
            case 12: // Kuwait
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.gnt_gray, R.color.black, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.kuwait);
                break;
            case 13: // Morocco
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.gnt_ad_green, R.color.pinkto, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.morocco);
                break;
            case 14: // Netherlands
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.bluee, R.color.black, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.netherlands);
                break;
            case 15: // New Zealand
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.gnt_ad_green, R.color.gnt_ad_green, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.newzeland);
                break;
            case 16: // Oman
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.olive, R.color.blue, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.oman);
                break;
            case 17: // Philippines
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.dark_brown, R.color.purple_500, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.philippines);
                break;
            case 18: // Poland
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.black, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.pooland);
                break;
            case 19: // Portugal
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.purple_500, R.color.black, R.color.red, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.portugal);
                break;
            case 20: // Saudi Arabia
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.gnt_gray, R.color.black, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.saudiarabia);
                break;
            case 21: // Turkey
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.gnt_ad_green, R.color.pinkto, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.turkey);
                break;
            case 22: // UAE
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.bluee, R.color.black, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.uae);
                break;
            case 23: // UK
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.gnt_ad_green, R.color.gnt_ad_green, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.uk);
                break;
            case 24: // USA
                SettingsHelper.applySecondsNeedle(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, R.color.red);
                ClockColors.applyColors(clock,
                        R.color.black, R.color.red, R.color.white, R.color.white);
                e1_2.h(clock, false, false, formatterType);
                clock.z = true;
                z_2.e(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.usa);
                break;
        }
    }
}
