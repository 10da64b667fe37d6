/*
 * Binds the digital clock settings screen by inflating activity_digital_clock_setting without a
 * parent and storing each child view in a final field. inflate delegates to bind, which casts the
 * root to ConstraintLayout and calls the private constructor. There each field is filled by one
 * findChildViewById call. No lookup is checked for null, so a missing id leaves whatever the
 * lookup returns in its field, and the problem only shows when that field is used.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/**
 * Views of the digital clock settings screen (layout activity_digital_clock_setting), under the
 * names DigitalClockSettingActivity and its listeners read.
 */
public final class ClockSettingsBinding {
    /**
     * The root of the inflated layout, returned unchanged by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageView backArrow;
    public final TextView textViewSubtitle;
    public final TextView textViewTitle;
    public final TextClock clockTextOne;
    public final TextClock clockTextTwo;
    public final TextClock clockPreviewText;
    public final TextClock clockTextPreview;
    public final TextClock clockTextTime;
    public final ImageView imageViewPreview;
    public final ImageView settingButton;
    public final TextView textViewLabel;
    public final RadioGroup radioGroupTheme;
    public final RadioButton radioNight;
    public final RadioButton radioDay;
    public final RadioButton radioSeven;
    public final RadioButton radioButtonA;
    public final RadioGroup radioGroupMode;
    public final RadioButton radioButtonB;
    public final RadioButton radioDigital;
    public final RadioButton radioAnalog;
    public final LinearLayout bottomLayout;
    public final LinearLayout colorPickerLayout;
    public final LinearLayout applyClockLayout;
    public final AppCompatCheckBox checkBoxFirst;
    public final AppCompatCheckBox checkBoxSecond;
    public final AppCompatCheckBox checkBoxThird;
    public final AppCompatCheckBox checkBoxFourth;
    public final AppCompatCheckBox checkBoxFifth;

  /**
   * Private, so bind is the only way to build an instance. Views are looked up in the order the
   * fields are declared.
   */
  private ClockSettingsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        backArrow = ViewBindings.findChildViewById(rootView, R.id.backArrow);
        textViewSubtitle = ViewBindings.findChildViewById(rootView, R.id.textViewSubtitle);
        textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
        clockTextOne = ViewBindings.findChildViewById(rootView, R.id.clockTextOne);
        clockTextTwo = ViewBindings.findChildViewById(rootView, R.id.clockTextTwo);
        clockPreviewText = ViewBindings.findChildViewById(rootView, R.id.clockPreviewText);
        clockTextPreview = ViewBindings.findChildViewById(rootView, R.id.clockTextPreview);
        clockTextTime = ViewBindings.findChildViewById(rootView, R.id.clockTextTime);
        imageViewPreview = ViewBindings.findChildViewById(rootView, R.id.imageViewPreview);
        settingButton = ViewBindings.findChildViewById(rootView, R.id.settingButton);
        textViewLabel = ViewBindings.findChildViewById(rootView, R.id.textViewLabel);
        radioGroupTheme = ViewBindings.findChildViewById(rootView, R.id.radioGroupTheme);
        // Field names and ids differ here: radioNight reads R.id.large, radioDay reads medium,
        // radioSeven reads small and radioButtonA reads tiny.
        radioNight = ViewBindings.findChildViewById(rootView, R.id.large);
        radioDay = ViewBindings.findChildViewById(rootView, R.id.medium);
        radioSeven = ViewBindings.findChildViewById(rootView, R.id.small);
        radioButtonA = ViewBindings.findChildViewById(rootView, R.id.tiny);
        radioGroupMode = ViewBindings.findChildViewById(rootView, R.id.radioGroupMode);
        // Likewise, radioButtonB reads R.id.top, radioDigital reads center and radioAnalog reads
        // bottom. Keep these pairs in step when renaming ids.
        radioButtonB = ViewBindings.findChildViewById(rootView, R.id.top);
        radioDigital = ViewBindings.findChildViewById(rootView, R.id.center);
        radioAnalog = ViewBindings.findChildViewById(rootView, R.id.bottom);
        bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
        colorPickerLayout = ViewBindings.findChildViewById(rootView, R.id.colorPickerLayout);
        applyClockLayout = ViewBindings.findChildViewById(rootView, R.id.applyClockLayout);
        checkBoxFirst = ViewBindings.findChildViewById(rootView, R.id.checkBoxFirst);
        checkBoxSecond = ViewBindings.findChildViewById(rootView, R.id.checkBoxSecond);
        checkBoxThird = ViewBindings.findChildViewById(rootView, R.id.checkBoxThird);
        checkBoxFourth = ViewBindings.findChildViewById(rootView, R.id.checkBoxFourth);
        checkBoxFifth = ViewBindings.findChildViewById(rootView, R.id.checkBoxFifth);
  }

  public static ClockSettingsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout root itself, which bind then wraps.
    return bind(inflater.inflate(R.layout.activity_digital_clock_setting, null, false));
  }

  /**
   * Accepts a view that is already inflated. It must be a ConstraintLayout, or the cast throws
   * ClassCastException.
   */
  public static ClockSettingsBinding bind(View rootView) {
    return new ClockSettingsBinding((ConstraintLayout) rootView);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
