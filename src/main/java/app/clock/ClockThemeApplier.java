/*
 * Configures an analog Clock view from an integer theme id by running one fixed sequence of
 * styling calls per id. The single method first resolves red, white and black from resources and
 * opens the "Settings" SharedPreferences. A switch then picks the case for ids 0 to 44. Each case
 * hands the preferences and red to ClockSettingsLoader, gives all four needle color arguments one
 * value, and calls ClockTypeStyler and ClockLayoutApplier with arguments that are the same in
 * every case. It then passes false to setShowMinutesValues and sets a face drawable. Only the
 * needle color and the drawable differ between cases, and any other id leaves the clock as it was.
 */
package app.clock;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.ClockTypeStyler;

import layout.ClockLayoutApplier;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import com.arbelkilani.clock.enumeration.ClockType;
import com.arbelkilani.clock.enumeration.ClockValueDisposition;
import com.arbelkilani.clock.enumeration.ClockValueType;
import com.arbelkilani.clock.enumeration.DegreesStep;

import needles.NeedleColorStyler;

import settings.ClockSettingsLoader;

/**
 * Applies preset themes to the analog clock.
 * <p>
 * Each of the 45 themes sets the seconds needle from the saved settings,
 * the needle colors, the clock face background drawable and the marks.
 */
public final class ClockThemeApplier {

    /**
     * Applies a preset theme to the clock.
     *
     * @param clock   the clock view being configured
     * @param context context for SharedPreferences
     * @param id      theme id (0-44); an unknown id applies no theme
     */
    public final void applyTheme(Clock clock, Context context, int id) {

        // These four enum values are the same for every theme, so they are read once here and
        // reused as the fixed type and layout arguments in all 45 cases. Changing one of them
        // changes every theme at once, not a single one.
        ClockValueDisposition regular = ClockValueDisposition.regular;
        DegreesStep full = DegreesStep.full;
        ClockValueType none = ClockValueType.none;
        ClockType analogical = ClockType.analogical;
        // The colors are resolved before the switch, so they are fetched even when the id falls to
        // default and nothing uses them. Context.getColor needs API 23 or later. Red is only ever
        // passed to the settings loader; only white and black reach the needle styler.
        int red = context.getColor(R.color.red);
        int white = context.getColor(R.color.white);
        int black = context.getColor(R.color.black);

        // A private preferences file named "Settings" is opened on every call and handed, together
        // with the SHOW_SECONDS_NEEDLE key, to the loader in each case. Any code that stores that
        // setting has to use the same file name and key for the two to meet.
        SharedPreferences prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);

        // The drawable number in each case is not the id: id 0 uses new_12 and id 7 uses new_01,
        // so the mapping has to be read case by case. From id 11 to 22 and from id 24 to 44 the
        // number is the id plus 7. Ids 0 to 10 and id 23 follow no formula.
        switch (id) {
            // Every case makes the same calls in the same order: seconds needle, palette, type,
            // showAmPmHours, layout, minute values, background. Copy an existing case when adding a theme, so
            // the order stays the same across all themes.
            case 0:
                // new_12 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                // All four needle arguments get the same value here, white. Across the whole
                // switch only ids 5, 8 and 9 pass black, and every other theme passes white.
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                // The two booleans are false and the type is analogical in every case, so no theme
                // varies these arguments.
                ClockTypeStyler.applyType(clock, false, false, analogical);
                // This field is set directly rather than through a setter, and every theme sets it
                // to true. The set comes after the type call and before the layout call.
                clock.showAmPmHours = true;
                // The layout call always gets false, ClockValueType.none, DegreesStep.full and
                // ClockValueDisposition.regular, which are the values hoisted at the top of the
                // method.
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                // This runs after the layout call, so if that call also touches the minute-values
                // setting, this false is the one applied last.
                clock.setShowMinutesValues(false);
                // The background is set last, after all needle and layout calls. It is the one
                // argument that is different in every case.
                clock.setClockBackground(R.drawable.new_12);
                // Without this break, control would fall into case 1 and repeat the sequence with
                // new_06, leaving the id 1 face set instead of this one.
                break;

            // Id 1 matches id 0 in every call except the drawable, so copying case 0 and changing
            // only the background gives this theme.
            case 1:
                // new_06 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_06);
                break;

            // Ids 0 through 10 use scattered drawable numbers: 12, 06, 17, 08, 09, 30, 11, 01, 13,
            // 16 and 07. No formula maps the id to the face in this block.
            case 2:
                // new_17 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_17);
                break;

            case 3:
                // new_08 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_08);
                break;

            // Id 4 ends the run of white-needle themes that starts at id 0; the next id switches
            // to black.
            case 4:
                // new_09 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_09);
                break;

            // Id 5 is the first of three themes that pass black to all four needle arguments; the
            // other two are ids 8 and 9. Its drawable, new_30, is a number the id-plus-7 rule
            // would otherwise give to id 23.
            case 5:
                // new_30 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                // Even with black the four arguments stay equal. No case mixes needle colors, so a
                // theme is either all white or all black.
                NeedleColorStyler.applyColors(clock, black, black, black, black);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_30);
                break;

            // Id 6 goes back to white right after id 5. The palette changes per case and not per
            // range, so each case's color has to be checked on its own.
            case 6:
                // new_11 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_11);
                break;

            // Id 7 takes new_01, the lowest drawable number in the switch, which shows again that
            // the id is not the drawable number.
            case 7:
                // new_01 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_01);
                break;

            // Ids 8 and 9 are the two consecutive black-needle themes. Together with id 5, they
            // are the only cases whose applyColors call differs from the rest.
            case 8:
                // new_13 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, black, black, black, black);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_13);
                break;

            case 9:
                // new_16 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                // This is the last black call in the switch. From id 10 through 44 every theme
                // passes white.
                NeedleColorStyler.applyColors(clock, black, black, black, black);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_16);
                break;

            // Id 10 takes new_07 and is the last id in the scattered block. From id 11 the
            // drawable number is the id plus 7.
            case 10:
                // new_07 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_07);
                break;

            // From here to id 22 the id-plus-7 rule holds: id 11 gives new_18 and id 22 gives
            // new_29.
            case 11:
                // new_18 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_18);
                break;

            case 12:
                // new_19 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_19);
                break;

            // Id 13 follows the rule: 13 + 7 = 20, so its face is new_20.
            case 13:
                // new_20 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_20);
                break;

            case 14:
                // new_21 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_21);
                break;

            // The loader receives the live preferences object on every call. Reapplying any theme,
            // this one included, therefore hands it whatever is stored under the key at that
            // moment, not what was stored when the theme was first picked.
            case 15:
                // new_22 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_22);
                break;

            // Id 16 gives 16 + 7 = 23, so its face is new_23. Its other calls match those of id 15
            // and id 17.
            case 16:
                // new_23 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_23);
                break;

            case 17:
                // new_24 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_24);
                break;

            case 18:
                // new_25 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_25);
                break;

            case 19:
                // new_26 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_26);
                break;

            case 20:
                // new_27 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_27);
                break;

            case 21:
                // new_28 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_28);
                break;

            // Id 22 is the last of the first id-plus-7 run, which ends just before the exception
            // at id 23.
            case 22:
                // new_29 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_29);
                break;

            // Id 23 breaks the pattern and takes new_10. The id-plus-7 rule would give 30 here,
            // and new_30 is already taken by id 5.
            case 23:
                // new_10 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_10);
                break;

            // The id-plus-7 rule resumes here: 24 + 7 = 31. It holds through id 44, which gives
            // 51.
            case 24:
                // new_31 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_31);
                break;

            case 25:
                // new_32 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_32);
                break;

            case 26:
                // new_33 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_33);
                break;

            case 27:
                // new_34 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_34);
                break;

            case 28:
                // new_35 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_35);
                break;

            case 29:
                // new_36 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_36);
                break;

            // Id 30 gives 30 + 7 = 37, so its face is new_37.
            case 30:
                // new_37 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_37);
                break;

            case 31:
                // new_38 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_38);
                break;

            case 32:
                // new_39 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_39);
                break;

            case 33:
                // new_40 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                // R.drawable.new_40 is a generated resource constant. If that drawable is removed
                // from the resources, the build fails at this reference rather than at run time.
                clock.setClockBackground(R.drawable.new_40);
                break;

            case 34:
                // new_41 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_41);
                break;

            case 35:
                // new_42 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_42);
                break;

            case 36:
                // new_43 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_43);
                break;

            // Id 37 gives 37 + 7 = 44, matching new_44. A mismatch between the id and this sum in
            // the range 24 to 44 would be the only sign that a case was edited by hand.
            case 37:
                // new_44 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_44);
                break;

            case 38:
                // new_45 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_45);
                break;

            case 39:
                // new_46 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_46);
                break;

            case 40:
                // new_47 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_47);
                // Each break ends the case. Without one, the next case's calls would run too, and
                // its drawable would replace this one.
                break;

            case 41:
                // new_48 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_48);
                break;

            case 42:
                // new_49 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_49);
                break;

            case 43:
                // new_50 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.new_50);
                break;

            // Id 44 is the highest id handled, and new_51 is the largest drawable number in the
            // switch. A theme added as id 45 would today reach default and change nothing.
            case 44:
                // new_51 theme
                ClockSettingsLoader.load(prefs, "SHOW_SECONDS_NEEDLE", true, clock, red);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockTypeStyler.applyType(clock, false, false, analogical);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, none, full, regular);
                clock.setShowMinutesValues(false);
                // Here too the face is set after the layout and minute-values calls, as in every
                // other case.
                clock.setClockBackground(R.drawable.new_51);
                // This break is not needed today, since default only breaks. A case inserted after
                // this one would otherwise run as well whenever id 44 is applied.
                break;

            // Any id outside 0 to 44, negatives included, ends here. The clock keeps whatever
            // settings it already had, and the colors and preferences fetched above go unused.
            default:
                break;
        }
    }
}
