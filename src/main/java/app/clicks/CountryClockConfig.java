package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.ClockFrameStyler;
import androidx.fragment.app.ClockTypeStyler;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import com.arbelkilani.clock.enumeration.ClockType;
import com.arbelkilani.clock.enumeration.ClockValueDisposition;
import com.arbelkilani.clock.enumeration.ClockValueType;
import com.arbelkilani.clock.enumeration.DegreesStep;
import needles.NeedleColorStyler;
import settings.ClockSettingsLoader;

/**
 * Applies a predefined theme to a {@link Clock} based on a country index.
 *
 * <p>Each country preset sets the seconds needle colour, four clock colours
 * and a background drawable on an analogical clock.
 */
public final class CountryClockConfig {

    /**
     * Log tag used only by the debug message below; it reads "ClockConfig" rather than the class
     * name, so filter logcat on that string when tracing theme changes.
     */
    private final static String TAG = "ClockConfig";

    /**
     * Applies the full visual theme for the given country to {@code clock}.
     *
     * @param clock        the clock to configure
     * @param context      used to access SharedPreferences
     * @param countryIndex zero-based index into the country list
     */
    public final void applyCountryTheme(Clock clock, Context context, int countryIndex) {

        // These four settings are the same for every country, so they are fixed once here and
        // passed unchanged to ClockFrameStyler.applyFrame and ClockTypeStyler.applyType in each
        // case; only the colours and the background drawable vary between presets.
        final ClockValueDisposition dayOrNightPaging  = ClockValueDisposition.regular;
        final DegreesStep dateFormatType              = DegreesStep.full;
        final ClockValueType layoutSetupAlignment     = ClockValueType.none;
        // Every preset passes this same ClockType.analogical value to ClockTypeStyler.applyType,
        // so no index ever yields a different clock type.
        final ClockType formatterType                 = ClockType.analogical;

        // The preferences file named "Settings" is opened on every call, before the index is
        // checked, so a null context throws here even when the index matches no case; the handle
        // is used only as the first argument to ClockSettingsLoader.load, together with the key
        // "SHOW_SECONDS_NEEDLE".
        SharedPreferences clockStyle = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);

        // Written before the switch, so it appears for every call, including indexes that match no
        // case; for such an index it is the only trace the call leaves.
        Log.d(TAG, "configClock: inside configclock country");

        // Valid indexes run from 0 to 24, one case each, and there is no default branch: a
        // negative index or one of 25 or more leaves the clock exactly as it was, with no
        // exception and no return value to signal it. The labels run alphabetically, so an index
        // maps to the intended country only if the caller counts in that same order.
        switch (countryIndex) {
            // The colour quadruples repeat every eight indexes for 0 through 23: index i uses the
            // same four colours as index i modulo 8, so Algeria at 0, Greece at 8 and Oman at 16
            // share olive, blue, white, white and differ only in their background drawable.
            case 0: // Algeria
                // Every case makes this identical call with the "SHOW_SECONDS_NEEDLE" key, a
                // default of true, the clock and red as the colour argument, so this step never
                // varies by country; changing it means changing all 25 copies.
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                // The four colour arguments are read through the context on each call; the last
                // one is white in all 25 cases, so only the first three tell presets apart.
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.olive), context.getColor(R.color.blue), context.getColor(R.color.white), context.getColor(R.color.white));
                // Both boolean flags are false in every case, and the type is always the shared
                // analogical value from the top of the method.
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                // The AM/PM flag is a public field set directly on the clock rather than through a
                // styler call, and it is true for every preset, so no index turns it off; each
                // case sets it after applyType and before applyFrame.
                clock.showAmPmHours = true;
                // Takes the three shared values from the top of the method plus a false flag,
                // identical in all cases; a new case should keep this call after the two styler
                // calls above so it runs the same sequence as the existing 25.
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                // The background is the one step whose argument differs in every case, since each
                // country has its own drawable resource.
                clock.setClockBackground(R.drawable.algeria);
                // Each case ends in break; without it the next country's calls would run as well
                // and its background would replace this one.
                break;
            // Index 1 shares its colours with 9 (India) and 17 (Philippines): dark_brown,
            // purple_500, white, white.
            case 1: // Australia
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.dark_brown), context.getColor(R.color.purple_500), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.australia);
                break;
            // Index 2 shares black, black, white, white with 10 (Indonesia) and 18 (Poland).
            case 2: // Bangladesh
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.bangladesh);
                break;
            // Index 3 shares purple_500, black, red, white with 11 (Iraq) and 19 (Portugal); it is
            // the only group whose third colour is red.
            case 3: // Brazil
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.purple_500), context.getColor(R.color.black), context.getColor(R.color.red), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.brazil);
                break;
            // Index 4 shares black, gnt_gray, black, white with 12 (Kuwait) and 20 (Saudi Arabia),
            // the only group with black as the third colour.
            case 4: // Canada
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.gnt_gray), context.getColor(R.color.black), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.canada);
                break;
            // Index 5 shares gnt_ad_green, pinkto, white, white with 13 (Morocco) and 21 (Turkey).
            case 5: // Egypt
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.gnt_ad_green), context.getColor(R.color.pinkto), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.egypt);
                break;
            // Index 6 shares bluee, black, white, white with 14 (Netherlands) and 22 (UAE).
            case 6: // France
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.bluee), context.getColor(R.color.black), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.france);
                break;
            // Index 7 shares black, gnt_ad_green, gnt_ad_green, white with 15 (New Zealand) and 23
            // (UK); it is the only group where the second and third colours are the same.
            case 7: // Germany
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.gnt_ad_green), context.getColor(R.color.gnt_ad_green), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.germany);
                break;
            // Worked example of the modulo rule: 8 modulo 8 is 0, so Greece takes Algeria's olive,
            // blue, white, white and changes only the drawable.
            case 8: // Greece
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.olive), context.getColor(R.color.blue), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.greece);
                break;
            // 9 modulo 8 is 1, so India repeats the Australia colours.
            case 9: // India
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.dark_brown), context.getColor(R.color.purple_500), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.india);
                break;
            // 10 modulo 8 is 2, so Indonesia repeats the Bangladesh colours black, black, white,
            // white.
            case 10: // Indonesia
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.indonesian);
                break;
            // 11 modulo 8 is 3, so Iraq uses the Brazil colours, red third colour included.
            case 11: // Iraq
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.purple_500), context.getColor(R.color.black), context.getColor(R.color.red), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.iraq);
                break;
            // 12 modulo 8 is 4, so Kuwait repeats the Canada colours.
            case 12: // Kuwait
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.gnt_gray), context.getColor(R.color.black), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.kuwait);
                break;
            // 13 modulo 8 is 5, so Morocco repeats the Egypt colours.
            case 13: // Morocco
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.gnt_ad_green), context.getColor(R.color.pinkto), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.morocco);
                break;
            // 14 modulo 8 is 6, so Netherlands repeats the France colours.
            case 14: // Netherlands
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.bluee), context.getColor(R.color.black), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.netherlands);
                break;
            // 15 modulo 8 is 7, so New Zealand repeats the Germany colours.
            case 15: // New Zealand
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.gnt_ad_green), context.getColor(R.color.gnt_ad_green), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.newzeland);
                break;
            // 16 modulo 8 is 0, making Oman the third preset with Algeria's colours; three
            // countries per group across indexes 0 to 23 accounts for 24 cases, leaving only USA
            // outside the groups.
            case 16: // Oman
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.olive), context.getColor(R.color.blue), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.oman);
                break;
            // 17 modulo 8 is 1, the third preset with the Australia colours.
            case 17: // Philippines
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.dark_brown), context.getColor(R.color.purple_500), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.philippines);
                break;
            // 18 modulo 8 is 2, the third preset with the Bangladesh colours.
            case 18: // Poland
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.black), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.pooland);
                break;
            // 19 modulo 8 is 3, the third preset with the Brazil colours.
            case 19: // Portugal
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.purple_500), context.getColor(R.color.black), context.getColor(R.color.red), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.portugal);
                break;
            // 20 modulo 8 is 4, the third preset with the Canada colours.
            case 20: // Saudi Arabia
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.gnt_gray), context.getColor(R.color.black), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.saudiarabia);
                break;
            // 21 modulo 8 is 5, the third preset with the Egypt colours.
            case 21: // Turkey
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.gnt_ad_green), context.getColor(R.color.pinkto), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.turkey);
                break;
            // 22 modulo 8 is 6, the third preset with the France colours.
            case 22: // UAE
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.bluee), context.getColor(R.color.black), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.uae);
                break;
            // 23 modulo 8 is 7, the third preset with the Germany colours, and the last case that
            // follows the cycle.
            case 23: // UK
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.gnt_ad_green), context.getColor(R.color.gnt_ad_green), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.uk);
                break;
            // Index 24 breaks the cycle: 24 modulo 8 is 0, yet its colours are black, red, white,
            // white rather than Algeria's olive, blue, white, white, so the modulo rule must not
            // be applied to it or to any case added after it. It is also the highest index
            // handled; 25 or above falls through the switch with no effect.
            case 24: // USA
                ClockSettingsLoader.load(clockStyle, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                NeedleColorStyler.applyColors(clock,
                        context.getColor(R.color.black), context.getColor(R.color.red), context.getColor(R.color.white), context.getColor(R.color.white));
                ClockTypeStyler.applyType(clock, false, false, formatterType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, layoutSetupAlignment, dateFormatType, dayOrNightPaging, false);
                clock.setClockBackground(R.drawable.usa);
                // A new country needs a new case after this one, numbered 25, with its own
                // drawable and the same sequence of calls in the same order, ending in its own
                // break.
                break;
        }
    }
}
