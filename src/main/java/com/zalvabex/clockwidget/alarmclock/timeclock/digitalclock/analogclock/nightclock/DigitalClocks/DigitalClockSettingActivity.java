/*
 * Builds the settings screen for the digital clock. It reads saved preferences for the font id,
 * date format, text size, position, background color and the day, date, seconds, leading-zero and
 * 24-hour toggles, and uses them to style a live preview. It then hands each control to a listener
 * that writes changes back. formatHour turns an hour of day into the text the preview shows,
 * following the SHOW_ZERO and HOUR_24_FORMET flags. onCreate restores every control's state before
 * it attaches any listener, and text-size changes are saved under TEXT_SIZE and applied inline at
 * full size or one third.
 */
package com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import app.listeners.NavigationClickListener;
import app.listeners.ShareClickListener;

import app.clock.ClockPositionListener;
import app.clock.DateFormatDialogListener;
import app.clock.DateToggleListener;
import app.clock.DayToggleListener;
import app.clock.DialogDismissListener;
import app.clock.HourFormatToggleListener;
import app.clock.SecondsToggleListener;
import app.clock.ZeroToggleListener;

import rating.PreferenceHelper;

import color.ShowColorClickListener;

import ui.binding.ClockSettingsBinding;

import java.util.Calendar;

public class DigitalClockSettingActivity extends AppCompatActivity {
    /**
     * Tag for the debug log entry written when the display activity's clock color cannot be read.
     */
    public  String logTag ="Clock_Setting_Act";
    /**
     * View binding for this screen, set in onCreate and read later by the inline size listener; it
     * is null until onCreate has run, so nothing may use it earlier.
     */
    public ClockSettingsBinding views;

    /**
     * Parses str as an hour and picks one of four tables by two preferences: 12-hour padded ("13"
     * gives "01", "0" gives "12"), 12-hour unpadded ("13" gives "1"), 24-hour padded ("7" gives
     * "07") and 24-hour unpadded ("7" gives "7"). Any number outside 0..23 yields an empty string,
     * and a non-numeric str makes parseInt throw NumberFormatException.
     */
    public final String formatHour(String str){
       int hte = Integer.parseInt(str);
        // Both flags are read again on every call, so a value saved by a toggle listener shows on
        // the next call; the defaults are padding on and 12-hour mode.
        boolean hourZero = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("SHOW_ZERO", true);
        boolean hourFormat = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getBoolean("HOUR_24_FORMET", false);
        // 12-hour tables: hours 13 to 23 fold down to 1 to 11, and both midnight (0) and noon (12)
        // show as 12.
        if (!hourFormat) {
            if (hourZero) {
                if (hte == 1) {
                    return "01";
                } else if (hte == 2) {
                    return "02";
                } else if (hte == 3) {
                    return "03";
                } else if (hte == 4) {
                    return "04";
                } else if (hte == 5) {
                    return "05";
                } else if (hte == 6) {
                    return "06";
                } else if (hte == 7) {
                    return "07";
                } else if (hte == 8) {
                    return "08";
                } else if (hte == 9) {
                    return "09";
                } else if (hte == 10) {
                    return "10";
                }else if (hte == 11) {
                    return "11";
                }else if (hte == 0||hte==12) {
                    return "12";
                }else if (hte == 13) {
                    return "01";
                }else if (hte == 14) {
                    return "02";
                }else if (hte == 15) {
                    return "03";
                }else if (hte == 16) {
                    return "04";
                }else if (hte == 17) {
                    return "05";
                }else if (hte == 18) {
                    return "06";
                }else if (hte == 19) {
                    return "07";
                }else if (hte == 20) {
                    return "08";
                }else if (hte == 21) {
                    return "09";
                }else if (hte == 22) {
                    return "10";
                }else if (hte == 23) {
                    return "11";
                } else {
                    return "";
                }
            } else {
                // Same folding as above but without the leading zero, so 9 and 21 both give "9".
                if (hte == 1) {
                    return "1";
                } else if (hte == 2) {
                    return "2";
                } else if (hte == 3) {
                    return "3";
                } else if (hte == 4) {
                    return "4";
                } else if (hte == 5) {
                    return "5";
                } else if (hte == 6) {
                    return "6";
                } else if (hte == 7) {
                    return "7";
                } else if (hte == 8) {
                    return "8";
                } else if (hte == 9) {
                    return "9";
                } else if (hte == 10) {
                    return "10";
                }else if (hte == 11) {
                    return "11";
                }else if (hte == 0||hte==12) {
                    return "12";
                }else if (hte == 13) {
                    return "1";
                }else if (hte == 14) {
                    return "2";
                }else if (hte == 15) {
                    return "3";
                }else if (hte == 16) {
                    return "4";
                }else if (hte == 17) {
                    return "5";
                }else if (hte == 18) {
                    return "6";
                }else if (hte == 19) {
                    return "7";
                }else if (hte == 20) {
                    return "8";
                }else if (hte == 21) {
                    return "9";
                }else if (hte == 22) {
                    return "10";
                }else if (hte == 23) {
                    return "11";
                } else {
                    return "";
                }
            }
        } else {
            // 24-hour tables: hours pass through unchanged apart from padding.
            if (hourZero) {
                if (hte == 1) {
                    return "01";
                } else if (hte == 2) {
                    return "02";
                } else if (hte == 3) {
                    return "03";
                } else if (hte == 4) {
                    return "04";
                } else if (hte == 5) {
                    return "05";
                } else if (hte == 6) {
                    return "06";
                } else if (hte == 7) {
                    return "07";
                } else if (hte == 8) {
                    return "08";
                } else if (hte == 9) {
                    return "09";
                } else if (hte == 10) {
                    return "10";
                }else if (hte == 11) {
                    return "11";
                }else if (hte==12) {
                    return "12";
                }else if (hte == 13) {
                    return "13";
                }else if (hte == 14) {
                    return "14";
                }else if (hte == 15) {
                    return "15";
                }else if (hte == 16) {
                    return "16";
                }else if (hte == 17) {
                    return "17";
                }else if (hte == 18) {
                    return "18";
                }else if (hte == 19) {
                    return "19";
                }else if (hte == 20) {
                    return "20";
                }else if (hte == 21) {
                    return "21";
                }else if (hte == 22) {
                    return "22";
                }else if (hte == 23) {
                    return "23";
                } else if (hte == 0){
                    return "00";
                }else {
                    return "";
                }
            } else {
                // Unpadded 24-hour table; single digits lose their zero, but midnight still gives
                // "00", so hte 0 with padding off returns "00", not "0".
                if (hte == 1) {
                    return "1";
                } else if (hte == 2) {
                    return "2";
                } else if (hte == 3) {
                    return "3";
                } else if (hte == 4) {
                    return "4";
                } else if (hte == 5) {
                    return "5";
                } else if (hte == 6) {
                    return "6";
                } else if (hte == 7) {
                    return "7";
                } else if (hte == 8) {
                    return "8";
                } else if (hte == 9) {
                    return "9";
                } else if (hte == 10) {
                    return "10";
                }else if (hte == 11) {
                    return "11";
                }else if (hte==12) {
                    return "12";
                }else if (hte == 13) {
                    return "13";
                }else if (hte == 14) {
                    return "14";
                }else if (hte == 15) {
                    return "15";
                }else if (hte == 16) {
                    return "16";
                }else if (hte == 17) {
                    return "17";
                }else if (hte == 18) {
                    return "18";
                }else if (hte == 19) {
                    return "19";
                }else if (hte == 20) {
                    return "20";
                }else if (hte == 21) {
                    return "21";
                }else if (hte == 22) {
                    return "22";
                }else if (hte == 23) {
                    return "23";
                } else if (hte == 0){
                    return "00";
                }else {
                    return "";
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate and set the content view first; every views call below depends on the binding
        // existing.
        views = ClockSettingsBinding.inflate(getLayoutInflater());
        setContentView(views.getRoot());
        views.backArrow.setOnClickListener(new NavigationClickListener(this, 1));
        // clockFont stays null for any FONT_FAMILY id not listed below, for example 101 or 104,
        // and that null is what the setTypeface calls then receive.
        Typeface clockFont=null;
        // The stored date pattern, default "dd MMMM yyyy", becomes both the label text and the
        // pattern of the date view.
        String date=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("DATE_FORMET", "dd MMMM yyyy");
        // The default id 100 falls into the third group and selects the calcuatlor font.
        int clockFontId=PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("FONT_FAMILY", 100);
        // The id groups are tested in order and the first match wins, so id 102 selects the
        // digital font.
        if(clockFontId==102||clockFontId==109||clockFontId==113||clockFontId==105||clockFontId==116||clockFontId==117||clockFontId==118||clockFontId==110)
        {
            clockFont=ResourcesCompat.getFont(getApplicationContext(), R.font.digital);
        }
        else if(clockFontId==102||clockFontId==114||clockFontId==112||clockFontId==115)
        {
            clockFont=ResourcesCompat.getFont(getApplicationContext(), R.font.new_digital);
        }
        else if(clockFontId==111||clockFontId==100||clockFontId==119)
        {
            clockFont=ResourcesCompat.getFont(getApplicationContext(), R.font.calcuatlor);
        }
        else if(clockFontId==103)
        {
            clockFont=ResourcesCompat.getFont(getApplicationContext(), R.font.agencyfb);
        }

        // Every text view in the preview gets the same typeface.
        views.textViewSubtitle.setTypeface(clockFont);
        views.clockTextPreview.setTypeface(clockFont);
        views.textViewSubtitle.setTypeface(clockFont);
        views.textViewTitle.setTypeface(clockFont);
        views.clockTextOne.setTypeface(clockFont);
        views.clockTextTwo.setTypeface(clockFont);
        views.clockTextTime.setTypeface(clockFont);
        views.clockPreviewText.setTypeface(clockFont);
        // HOUR_OF_DAY gives 0..23; at 15:00 with default settings formatHour("15") returns "03".
        // The same hours value is later passed to the hour-format and zero toggle listeners.
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
       views.textViewSubtitle.setText(formatHour(hours+""));
        // Start with the preview's own text color, so a failed lookup below leaves a usable value.
        int tveCol=views.clockTextPreview.getCurrentTextColor();
        // secondClock is a static view of DigitalClocksDisplayActivity and can be absent when this
        // screen opens without it. On failure the preview keeps its own current text color.
        try {
             tveCol = DigitalClocksDisplayActivity.secondClock.getCurrentTextColor();
        }
        catch (Exception e)
        {
            Log.d(logTag, "onCreate: "+e.getMessage());
        }
        // The one color read above is applied to every preview text view and to the preview
        // image's background.
        views.clockTextPreview.setTextColor(tveCol);
        views.textViewSubtitle.setTextColor(tveCol);
        views.textViewTitle.setTextColor(tveCol);
        views.clockTextOne.setTextColor(tveCol);
        views.clockTextTwo.setTextColor(tveCol);
        views.clockTextTime.setTextColor(tveCol);
        views.clockPreviewText.setTextColor(tveCol);
        views.imageViewPreview.setBackgroundColor(tveCol);
        // Calendar.HOUR gives 0..11, and the formatted label is parsed back to a number. In
        // 12-hour padded mode hour 0 becomes "12", which parses to 12, and hour 3 becomes "03",
        // which parses to 3.
        String choicLabel=formatHour(Calendar.getInstance().get(Calendar.HOUR) + "");

        int lebChoic= Integer.parseInt(choicLabel);
        String labelPasPm;
        // A parsed value above 12 is labelled PM; everything else, 12 included, is labelled AM.
        if(lebChoic>12)
        {
            labelPasPm = "PM";
        }
        else{
            labelPasPm = "AM";
        }
        // Patterns: clockTextOne shows minutes, clockTextTwo seconds, clockTextPreview the weekday
        // name, clockTextTime the date, and clockPreviewText the AM/PM marker.
        if(lebChoic>12)
        {
            if(labelPasPm.equals("AM"))
            {
                views.clockTextOne.setFormat12Hour("mm");
                views.clockTextTwo.setFormat12Hour("ss");
                views.clockTextPreview.setFormat12Hour("EEEE");
                views.clockTextTime.setFormat12Hour("dd:MMM:yyyy");

            }         else   if(labelPasPm == "PM")
            {
                views.clockTextOne.setFormat12Hour("mm");
                views.clockTextTwo.setFormat12Hour("ss");
                views.clockTextPreview.setFormat12Hour("EEEE");
                views.clockTextTime.setFormat12Hour("dd:MMM:yyyy");
                views.clockPreviewText.setFormat24Hour("a");
            }
        }
        else {


            // Here both the 24-hour and the 12-hour pattern sets are filled in, so the preview
            // reads the same whichever mode the device uses.
            views.clockTextOne.setFormat24Hour("mm");
            views.clockTextTwo.setFormat24Hour("ss");
          views.clockTextPreview.setFormat24Hour("EEEE");
            views.clockTextTime.setFormat24Hour("dd:MMM:yyyy");
            views.clockPreviewText.setFormat24Hour("a");
            // A device on 12-hour time reads only the 12-hour formats, so they get the same
            // patterns; the date's 12-hour format is set from DATE_FORMET below.
            views.clockTextOne.setFormat12Hour("mm");
            views.clockTextTwo.setFormat12Hour("ss");
            views.clockTextPreview.setFormat12Hour("EEEE");
            views.clockPreviewText.setFormat12Hour("a");

        }
        // The toggles are read with the same keys and defaults that formatHour uses. zeroHour
        // carries the HOUR_24_FORMET flag and drives checkBoxFirst.
        boolean dayCheck =  PreferenceHelper.getBoolean(getApplicationContext(), "SHOW_DAY", true);
        boolean dateCheck =  PreferenceHelper.getBoolean(getApplicationContext(), "SHOW_DATE", true);
        boolean secondCheck =  PreferenceHelper.getBoolean(getApplicationContext(), "SHOW_SECOND", true);
        boolean zeroCheck =  PreferenceHelper.getBoolean(getApplicationContext(), "SHOW_ZERO", true);
        boolean zeroHour =  PreferenceHelper.getBoolean(getApplicationContext(), "HOUR_24_FORMET", false);
        // TEXT_SIZE defaults to 130 and is capped at 130, so a stored 150 becomes 130; smaller
        // values are kept as they are.
        int clockSize=PreferenceHelper.getInt(130,getApplicationContext(),"TEXT_SIZE");
        if(clockSize>130)
        {
           clockSize=130;
        }

        // With no saved position the clock is treated as centered.
        String clockPosition=PreferenceHelper.getString(getApplicationContext(),"DIGITAL_CLOCK_POSITION","DIGITAL_CLOCK_POSITION_CENTER");
        // The background defaults to black, and a stored 0 (a fully transparent ARGB value) is
        // also shown as black on both the root view and the setting button.
        int clockdefultColorBackground=PreferenceHelper.getInt(getResources().getColor(R.color.black),getApplicationContext(),"DIGITAL_BACKGROUD_COLOR");
        if(clockdefultColorBackground==0)
        {
            views.rootView.setBackgroundColor(getResources().getColor(R.color.black));
            views.settingButton.setBackgroundColor(getResources().getColor(R.color.black));
        }
        else
        {
            views.rootView.setBackgroundColor(clockdefultColorBackground);
            views.settingButton.setBackgroundColor(clockdefultColorBackground);
        }


        // The date pattern is also set on clockTextTime again further down with the same value.
        views.textViewLabel.setText(date);
        views.clockTextTime.setFormat12Hour(date);
        // radioNight is checked first as a fallback, so a size that matches none of the four
        // below, such as 85, leaves radioNight checked.
        views.radioNight.setChecked(true);
        // The hour text and the minutes use the full size, and the other views use one third by
        // integer division: 130 gives 43, 100 gives 33, 70 gives 23 and 40 gives 13.
        views.textViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,clockSize);
        views.clockTextOne.setTextSize(TypedValue.COMPLEX_UNIT_SP,clockSize);
        views.clockTextPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,clockSize/3);
        views.clockTextTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,clockSize/3);
        views.clockTextTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,clockSize/3);
        views.clockPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,clockSize/3);
        if(views.textViewTitle!=null)
        views.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,clockSize/3);

        // These four sizes are exactly the values the inline size listener saves, so a saved size
        // re-checks its button on the next visit.
        if(clockSize==130){
            views.radioNight.setChecked(true);
        }   else if(clockSize==100){
            views.radioDay.setChecked(true);
        }   else if(clockSize==70){
            views.radioSeven.setChecked(true);
        }   else if(clockSize==40){
            views.radioButtonA.setChecked(true);
        }

        views.clockTextTime.setFormat12Hour(""+date);

        // An unknown position string leaves none of the three buttons checked. All listeners are
        // attached only after this restore block, so these setChecked calls fire none of them and
        // save nothing.
        if(clockPosition.equals("DIGITAL_CLOCK_POSITION_TOP")){
            views.radioButtonB.setChecked(true);

        }   else if(clockPosition.equals("DIGITAL_CLOCK_POSITION_CENTER")){
            views.radioDigital.setChecked(true);

        }   else if(clockPosition.equals("DIGITAL_CLOCK_POSITION_BOTTOM")){
            views.radioAnalog.setChecked(true);

        }
        // Opens the date-format dialog with the stored format pre-selected. The OK button hands
        // the radio group and dialog view to DateFormatDialogListener, and Cancel only dismisses
        // the dialog.
        views.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DigitalClockSettingActivity.this);
                View dialogView = getLayoutInflater().inflate(R.layout.date_format_dialog, null);
                builder.setView(dialogView);
                // Read again on each click, so a format saved by an earlier OK is pre-selected the
                // next time the dialog opens.
                String dateFormet=PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("DATE_FORMET","dd MMMM yyyy");
                RadioGroup radioGroup = dialogView.findViewById(R.id.dateformat);
                // The cast requires every child of the dateformat group to be a RadioButton, or a
                // ClassCastException is thrown. A button is checked only when its visible text
                // equals the stored pattern exactly; if none matches, none is checked.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    if(radioButton.getText().toString().equals(dateFormet))
                    {
                        radioButton.setChecked(true);
                    }
                    else{radioButton.setChecked(false);}

                }
                builder.setPositiveButton("OK", new DateFormatDialogListener(DigitalClockSettingActivity.this, radioGroup, dialogView));
                builder.setNegativeButton("Cancel", new DialogDismissListener());
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });
        // Each checkbox mirrors its preference. The seconds, date and day toggles also hide their
        // preview views with INVISIBLE, which keeps the space they take in the layout.
        if(zeroHour)
        {
            views.checkBoxFirst.setChecked(true);
        }
        else
        {
            views.checkBoxFirst.setChecked(false);
        }
        if(zeroCheck)
        {
            views.checkBoxFifth.setChecked(true);
        }
        else {
            views.checkBoxFifth.setChecked(false);
        }
        if(secondCheck)
        {
            views.checkBoxFourth.setChecked(true);
            views.clockTextTwo.setVisibility(View.VISIBLE);
        }
        else {
            views.checkBoxFourth.setChecked(false);
            views.clockTextTwo.setVisibility(View.INVISIBLE);
        }
        if(dateCheck)
        {
            views.checkBoxSecond.setChecked(true);
            views.clockTextTime.setVisibility(View.VISIBLE);
        }
        else
        {
            views.checkBoxSecond.setChecked(false);
            views.clockTextTime.setVisibility(View.INVISIBLE);
        }
        if(dayCheck)
        {
            views.checkBoxThird.setChecked(true);
            views.clockTextPreview.setVisibility(View.VISIBLE);
        }
        else{
            views.checkBoxThird.setChecked(false);
            views.clockTextPreview.setVisibility(View.INVISIBLE);
        }
        // Listeners are attached only now, after every control shows its saved state.
        views.colorPickerLayout.setOnClickListener(new ShareClickListener(this, 3));
        views.applyClockLayout.setOnClickListener(new ShowColorClickListener(this, 2));
        views.checkBoxFourth.setOnCheckedChangeListener(new SecondsToggleListener(this));
        // Both listeners receive the hour captured when the screen opened, not the current hour
        // when they fire.
        views.checkBoxFirst.setOnCheckedChangeListener(new HourFormatToggleListener(this,hours));
        views.checkBoxFifth.setOnCheckedChangeListener(new ZeroToggleListener(this,hours));
        views.checkBoxThird.setOnCheckedChangeListener(new DayToggleListener(this));
        views.checkBoxSecond.setOnCheckedChangeListener(new DateToggleListener(this));
        views.radioGroupMode.setOnCheckedChangeListener(new ClockPositionListener(this));
        // Size listener kept inline; its two fields hold the last chosen main size and its third
        // across callbacks of this one listener.
        views.radioGroupTheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public int subTxteSize=0;
            public int mainTxtSize=0;
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each case saves TEXT_SIZE with apply, which updates the in-memory preferences at
                // once and writes to disk in the background, and then resizes the preview. A
                // checked id not listed does nothing.
                switch (i)
                {
                    case R.id.small:
                        // editor is declared in this first case and reused by the later cases,
                        // since all cases of a switch share one scope.
                        SharedPreferences.Editor editor= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                        editor.putInt("TEXT_SIZE",70);
                        editor.apply();
                        mainTxtSize=70;
                        views.textViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,70);
                        views.clockTextOne.setTextSize(TypedValue.COMPLEX_UNIT_SP,mainTxtSize);
                         // 70 / 3 gives 23 by integer division.
                         subTxteSize=mainTxtSize/3;
                        views.clockTextPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        if(views.textViewTitle!=null)
                            views.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        break;
                    case R.id.large:
                        editor= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                        editor.putInt("TEXT_SIZE",130);
                        editor.apply();
                        mainTxtSize=130;

                        views.textViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,130);
                        views.clockTextOne.setTextSize(TypedValue.COMPLEX_UNIT_SP,mainTxtSize);
                        // 130 / 3 gives 43.
                        subTxteSize=mainTxtSize/3;

                        views.clockTextPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        if(views.textViewTitle!=null)
                        views.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        break;
                    case R.id.medium:
                        editor= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                        editor.putInt("TEXT_SIZE",100);
                        editor.apply();
                        mainTxtSize=100;
                        views.textViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,100);
                        views.clockTextOne.setTextSize(TypedValue.COMPLEX_UNIT_SP,mainTxtSize);
                        // 100 / 3 gives 33.
                        subTxteSize=mainTxtSize/3;
                        views.clockTextPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        if(views.textViewTitle!=null)
                        views.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        break;
                    case R.id.tiny:
                        editor= PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                        editor.putInt("TEXT_SIZE",40);
                        editor.apply();
                        mainTxtSize=40;
                        views.textViewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
                        views.clockTextOne.setTextSize(TypedValue.COMPLEX_UNIT_SP,mainTxtSize);
                        // 40 / 3 gives 13.
                        subTxteSize=mainTxtSize/3;
                        views.clockTextPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockTextTime.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        views.clockPreviewText.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        if(views.textViewTitle!=null)
                        views.textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,subTxteSize);
                        break;
                }
            }
        });
    }
}
