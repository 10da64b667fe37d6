/*
 * Configures a Clock view from a numbered style preset. The caller passes the clock, a Context
 * used for colour resources and preferences, and an index, and a switch runs the branch for that
 * index. Each branch hands the seconds-needle preference key from the private "Settings"
 * preferences to the clock, colours the needles and centre, passes the analogical type and a fixed
 * frame setup, sets showAmPmHours to true, and ends by setting a drawable as the clock background.
 * Most branches delegate to shared styler helpers; a few write the same kinds of values through
 * the clock's own setters. Nothing is kept between calls, so the clock's state afterwards depends
 * only on the index, the stored preference and what the clock already held.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.ClockFrameStyler;
import androidx.activity.result.ClockFaceStyler;
import androidx.fragment.app.ClockTypeStyler;

import layout.ClockLayoutApplier;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import needles.NeedleColorStyler;
import settings.ClockSettingsLoader;

import com.arbelkilani.clock.enumeration.ClockType;
import com.arbelkilani.clock.enumeration.ClockValueDisposition;
import com.arbelkilani.clock.enumeration.ClockValueType;
import com.arbelkilani.clock.enumeration.DegreesStep;

/**
 * Holds no fields, so one instance can style any number of clocks and calls never affect each
 * other; applyPreset mutates only the Clock argument it is given.
 */
public final class ClockPresetApplier {

    // Applies the clock style preset with the given index.
    public final void applyPreset(Clock clock, Context context, int i) {
        // These four enum locals are fixed and never reassigned, so every branch hands the same
        // regular disposition, full degree step, value type none and analogical clock type to the
        // helpers. Changing one of them here changes every preset at once, not a single index.
        ClockValueDisposition clockSize = ClockValueDisposition.regular;
        DegreesStep clockDetail = DegreesStep.full;
        ClockValueType clockFrame = ClockValueType.none;
        ClockType clockType = ClockType.analogical;
        // White is resolved once up front because most branches use it for the loader colour and
        // all four NeedleColorStyler slots; Context.getColor(int) needs API 23 or higher. Indices
        // 10, 13 and 14 resolve their own colours inline instead.
        int white = context.getColor(R.color.white);
        // The "Settings" file is opened in MODE_PRIVATE and only read in this method, never
        // edited. The inline branches for 3 and 16 read SHOW_SECONDS_NEEDLE with getBoolean and
        // default true, so a missing key shows the seconds needle; every other branch passes the
        // same key and default true to ClockSettingsLoader.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // There is no default branch, so any index outside 0 to 35, negative ones included, leaves
        // the clock untouched, although the colour and preferences above are still fetched.
        // Several indices share a background drawable, for example 0 and 32 both use
        // m_4digits_dots_blue and 34 and 35 both use m_digit_inone_dial_red, so the index rather
        // than the drawable tells presets apart.
        switch (i) {
            case 0:
                // The sequence in this branch is the one most branches follow: load the
                // seconds-needle preference with a colour, colour four slots through
                // NeedleColorStyler, set face flags through ClockFaceStyler with three false flags
                // and the analogical type, set showAmPmHours, apply the frame, then set the
                // background. Setting the background is the last step in every branch.
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                // showAmPmHours is a public field written directly rather than through a setter;
                // every branch sets it to true, so no preset here turns it off.
                clock.showAmPmHours = true;
                // The fixed locals plus a trailing false go to applyFrame; every branch except the
                // one for index 18 makes this identical call, so frame settings do not vary
                // between those presets.
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_4digits_dots_blue);
                break;
            case 1:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // Index 1 makes the same calls as index 0 and differs only in the light green
                // drawable.
                clock.setClockBackground(R.drawable.m_4digits_dots_light_green);
                break;
            case 2:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                // Hour values, border, degree marks and clock type are written here through the
                // clock's own setters rather than through ClockFaceStyler; indices 6, 7, 8 and 33
                // do the same with the setters in a different order but with the same values.
                clock.setShowHoursValues(false);
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_4digits_dots_yellow);
                break;
            case 3:
                // Index 3 calls neither ClockSettingsLoader nor NeedleColorStyler; it writes a
                // debug message under the tag ClockConfig and then sets every value directly.
                Log.d("ClockConfig", "getConfigAll: called 616");
                // A stored false hides the seconds needle; when the key was never written the
                // default true keeps it shown.
                clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                // Five colour setters give white to the seconds, hours and minutes needles and to
                // the inner and outer centre, interleaved with the visibility setters.
                clock.setSecondsNeedleColor(white);
                clock.setHoursNeedleColor(white);
                clock.setMinutesNeedleColor(white);
                clock.setCenterInnerColor(white);
                clock.setShowHoursValues(false);
                clock.setCenterOuterColor(white);
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);

                clock.setClockBackground(R.drawable.m_4digits_dots_pink_gradient);
                break;

            case 4:
                // Indices 4 and 5 call the loader but skip NeedleColorStyler, setting the hours,
                // minutes, inner centre and outer centre colours one by one. No seconds-needle
                // colour setter appears in these two branches, so that colour is whatever the
                // loader call or the clock's earlier state left.
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                clock.setHoursNeedleColor(white);
                clock.setMinutesNeedleColor(white);
                clock.setCenterInnerColor(white);
                clock.setShowHoursValues(false);
                clock.setCenterOuterColor(white);
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_digit_inthree_dial_red);
                break;
            case 5:
                // Index 5 repeats index 4 call for call; only the blue drawable differs.
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                clock.setHoursNeedleColor(white);
                clock.setMinutesNeedleColor(white);
                clock.setCenterInnerColor(white);
                clock.setShowHoursValues(false);
                clock.setCenterOuterColor(white);
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_digit_inthree_dial_blue);
                break;
            case 6:
                // Indices 6, 7 and 8 combine NeedleColorStyler with the direct visibility and type
                // setters instead of ClockFaceStyler, and differ from one another only in the
                // drawable.
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                clock.setShowBorder(false);
                clock.setShowHoursValues(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_digit_inthree_dial_light_green);
                break;
            case 7:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                clock.setShowBorder(false);
                clock.setShowHoursValues(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_digit_inthree_dial_yellow);
                break;
            case 8:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                clock.setShowBorder(false);
                clock.setShowHoursValues(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // This drawable is also used by index 25, which reaches its face settings through
                // ClockFaceStyler instead of the direct setters used here.
                clock.setClockBackground(R.drawable.m_dial_5_green_gradient);
                break;
            case 9:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // Index 24 uses this same drawable with the same helper calls and arguments.
                clock.setClockBackground(R.drawable.m_dial_2_red_gradient);
                break;
            case 10:
                // Index 10 is the only branch that mixes colours: the loader gets red, and
                // NeedleColorStyler gets yellow, yellow, colorWhite and red in that order.
                // R.color.colorWhite is a different resource id from the R.color.white resolved at
                // the top of the method.
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.red));
                // The position of each colour in this call decides which part receives it, so
                // reordering the four arguments changes where yellow and red appear even though
                // the same colours are passed.
                NeedleColorStyler.applyColors(clock, context.getColor(R.color.mColorYellow), context.getColor(R.color.mColorYellow), context.getColor(R.color.colorWhite), context.getColor(R.color.red));
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_dial_1_blue);
                break;
            case 11:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_dial_7_orange);
                break;
            case 12:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_inone_dial_light_green);
                break;
            case 13:
                // Index 13 passes color5 to the loader and to all four styler slots, resolving the
                // same resource five times; index 14 follows the same pattern with color2.
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.color5));
                NeedleColorStyler.applyColors(clock, context.getColor(R.color.color5), context.getColor(R.color.color5), context.getColor(R.color.color5), context.getColor(R.color.color5));
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_inone_dial_blue);
                break;
            case 14:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, context.getColor(R.color.color2));
                NeedleColorStyler.applyColors(clock, context.getColor(R.color.color2), context.getColor(R.color.color2), context.getColor(R.color.color2), context.getColor(R.color.color2));
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_inone_dial_orange);
                break;
            case 15:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_inone_dial_yellow);
                break;
            case 16:
                // Index 16 is the second inline branch: it writes a debug message, reads the
                // preference directly and sets the seconds-needle colour to white, then still
                // calls NeedleColorStyler with white for all four slots.
                Log.d("ClockConfig", "getConfigAll: called 617");
                clock.setShowSecondsNeedle(sharedPreferences.getBoolean("SHOW_SECONDS_NEEDLE", true));
                clock.setSecondsNeedleColor(white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_4digits_dashes_pink_gradient);
                break;
            case 17:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_4digits_dashes_red_gradient);
                break;
            case 18:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                // Index 18 is the only branch that uses ClockTypeStyler, which takes two flags and
                // the type, and ClockLayoutApplier, which takes the false flag first and the fixed
                // locals after it, in place of ClockFaceStyler and ClockFrameStyler.
                ClockTypeStyler.applyType(clock, false, false, clockType);
                clock.showAmPmHours = true;
                ClockLayoutApplier.applyLayout(clock, false, clockFrame, clockDetail, clockSize);
                // Index 18 is the only branch that sets minute values explicitly; because this
                // runs after applyLayout, minute values end up hidden whatever that call did to
                // them.
                clock.setShowMinutesValues(false);
                clock.setClockBackground(R.drawable.m_4digits_dashes_yellow_gradient);
                break;
            case 19:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_4digits_dashes_blue);
                break;
            case 20:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_out_roman_dial_yellow);
                break;
            case 21:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_out_roman_light_green);
                break;
            case 22:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_out_roman_orange);
                break;
            case 23:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_out_roman_dial_pink_gradient);
                break;
            case 24:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // Index 24 repeats index 9, with the same helpers, white colours and
                // m_dial_2_red_gradient background.
                clock.setClockBackground(R.drawable.m_dial_2_red_gradient);
                break;
            case 25:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // Index 25 shares its background with index 8 but sets the face through
                // ClockFaceStyler rather than through the direct setters.
                clock.setClockBackground(R.drawable.m_dial_5_green_gradient);
                break;
            case 26:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // Index 26 shares the m_dial_1_blue background with index 10 but colours every
                // slot white, so the two presets differ in their needle and centre colours.
                clock.setClockBackground(R.drawable.m_dial_1_blue);
                break;
            case 27:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_dial_6_light_green);
                break;
            case 28:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_simple_dial_blue_gradient);
                break;
            case 29:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_simple_dial_blue);
                break;
            case 30:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_simple_dial_orange);
                break;
            case 31:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_roman_simple_dial_light_green);
                break;
            case 32:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // Index 32 makes exactly the same calls with the same arguments as index 0, so
                // both indices give the same result.
                clock.setClockBackground(R.drawable.m_4digits_dots_blue);
                break;
            case 33:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                // Index 33 uses the same background and setter values as index 7, with
                // setShowHoursValues called after setClockType rather than first.
                clock.setShowBorder(false);
                clock.setShowDegrees(false);
                clock.setClockType(clockType);
                clock.setShowHoursValues(false);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_digit_inthree_dial_yellow);
                break;
            case 34:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                clock.setClockBackground(R.drawable.m_digit_inone_dial_red);
                break;
            case 35:
                ClockSettingsLoader.load(sharedPreferences, "SHOW_SECONDS_NEEDLE", true, clock, white);
                NeedleColorStyler.applyColors(clock, white, white, white, white);
                ClockFaceStyler.applyFace(clock, false, false, false, clockType);
                clock.showAmPmHours = true;
                ClockFrameStyler.applyFrame(clock, clockFrame, clockDetail, clockSize, false);
                // Index 35 makes the same calls with the same arguments as index 34, so both give
                // the same result.
                clock.setClockBackground(R.drawable.m_digit_inone_dial_red);
                break;
        }
    }
}
