package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the clock settings screen; it has no inflate method, so callers supply every
 * view.
 */
public final class ClockSettingsBinding {
  public final ConstraintLayout constraintLayout;

  public final ImageView imageView1;

  public final LinearLayout linearLayout1;

  public final ImageView imageView2;

  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioGroup radioGroup1;

  public final LinearLayout linearLayout2;

  public final TextClock textClock1;

  public final LinearLayout linearLayout3;

  public final TextView textView1;

  public final TextClock textClock2;

  public final TextView textView2;

  public final TextView textView3;

  public final RadioButton radioButton3;

  public final RadioGroup radioGroup2;

  public final RadioButton radioButton4;

  public final TextClock textClock3;

  public final TextClock textClock4;

  public final AppCompatCheckBox checkBox1;

  public final ImageView imageView3;

  public final AppCompatCheckBox checkBox2;

  public final AppCompatCheckBox checkBox3;

  public final AppCompatCheckBox checkBox4;

  public final AppCompatCheckBox checkBox5;

  public final RadioButton radioButton5;

  public final TextClock textClock5;

  public final RadioButton radioButton6;

  public final RadioButton radioButton7;

  /**
   * rootView is accepted but not stored, so no root field exists on this binding.
   */
  public ClockSettingsBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
      ImageView imageView1, LinearLayout linearLayout1, ImageView imageView2,
      RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup1,
      LinearLayout linearLayout2, TextClock textClock1, LinearLayout linearLayout3,
      TextView textView1, TextClock textClock2, TextView textView2, TextView textView3,
      RadioButton radioButton3, RadioGroup radioGroup2, RadioButton radioButton4,
      TextClock textClock3, TextClock textClock4, AppCompatCheckBox checkBox1,
      ImageView imageView3, AppCompatCheckBox checkBox2, AppCompatCheckBox checkBox3,
      AppCompatCheckBox checkBox4, AppCompatCheckBox checkBox5, RadioButton radioButton5,
      TextClock textClock5, RadioButton radioButton6, RadioButton radioButton7) {
    // Fields are stored in parameter order; callers must pass views in that order, as many share a
    // type and would not be caught if swapped.
    this.constraintLayout = constraintLayout;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.imageView2 = imageView2;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup1 = radioGroup1;
    this.linearLayout2 = linearLayout2;
    this.textClock1 = textClock1;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.textClock2 = textClock2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.radioButton3 = radioButton3;
    this.radioGroup2 = radioGroup2;
    this.radioButton4 = radioButton4;
    this.textClock3 = textClock3;
    this.textClock4 = textClock4;
    this.checkBox1 = checkBox1;
    this.imageView3 = imageView3;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.radioButton5 = radioButton5;
    this.textClock5 = textClock5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
  }
}
