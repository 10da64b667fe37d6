/*
 * Builds a typed holder for the analog show screen by inflating activity_analog_show with no
 * parent and looking up its child views by id. inflate checks each required id in a fixed order
 * inside a labeled block. The first lookup that returns null breaks out, and the id variable,
 * which still holds that id, is turned into a resource name for the NullPointerException message.
 * Many of the views looked up are only checked for presence and are not kept, so removing any of
 * them from the layout still makes inflate throw. All fields are final and are set once in the
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.arbelkilani.clock.Clock;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

public final class AnalogShowBinding {
  /**
   * The inflated root; inflate passes this same object as contentLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView appliedLabel;

  public final TextView applyButton;

  public final LinearLayout applyClockLayout;

  public final ImageView backArrow;

  /**
   * The same object as rootView when the binding is built through inflate.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView permissionButton;

  public final LinearLayout previewLayout;

  public final ImageView settingButton;

  public final LinearLayout uploadLayout;

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stores references only. Nothing is looked up or checked for null here, so direct callers must
   * pass views that exist.
   */
  public AnalogShowBinding(ConstraintLayout rootView, TextView applied,
      TextView apply, LinearLayout applyclock, ImageView backarrow,
      ConstraintLayout rootLayout, ImageView permissionButton,
      LinearLayout preview, ImageView setting, LinearLayout upload) {
    this.rootView = rootView;
    this.appliedLabel = applied;
    this.applyButton = apply;
    this.applyClockLayout = applyclock;
    this.backArrow = backarrow;
    this.contentLayout = rootLayout;
    this.permissionButton = permissionButton;
    this.previewLayout = preview;
    this.settingButton = setting;
    this.uploadLayout = upload;
  }

  public static AnalogShowBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the view comes back detached and no
    // parent layout params are applied.
    View rootView = inflater.inflate(R.layout.activity_analog_show, null, false);
    // Holds the id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.applied;
      TextView applied = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Example: if R.id.applied is absent, the block is left here and the message becomes
      // "Missing required view with ID: " followed by that id's resource name.
      if (applied == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyclock;
      LinearLayout applyclock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (applyclock == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // bottomView and bottomview are two separate ids that differ only in case, and both must be
      // present. From here on, most views are checked for presence but not stored.
      id = R.id.bottomView;
      LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottomview;
      LinearLayout bottomview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.clockLayoutMovement;
      LinearLayout clockLayoutMovement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clockLayoutMovement == null) {
        break missingId;
      }

      id = R.id.clock_view;
      // A view with this id that is not a Clock fails the cast with ClassCastException rather than
      // the missing-view exception. The same holds for every cast in this method.
      Clock clockView = (Clock) ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linear_layout_analog_digital_time;
      LinearLayout linearLayoutAnalogDigitalTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAnalogDigitalTime == null) {
        break missingId;
      }

      id = R.id.linear_layout_btmMenu;
      LinearLayout linearLayoutBtmMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBtmMenu == null) {
        break missingId;
      }

      id = R.id.linear_layout_btn_applyClock1;
      LinearLayout linearLayoutBtnApplyClock1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBtnApplyClock1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_cancel_action;
      LinearLayout linearLayoutCancelAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCancelAction == null) {
        break missingId;
      }

      id = R.id.linear_layout_cancel_action1;
      LinearLayout linearLayoutCancelAction1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCancelAction1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_preview1;
      LinearLayout linearLayoutPreview1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreview1 == null) {
        break missingId;
      }

      id = R.id.linear_layout_theme;
      LinearLayout linearLayoutTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTheme == null) {
        break missingId;
      }

      id = R.id.permissionButton;
      ImageView permissionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout preview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.text_view_reminder_analog;
      TextView textViewReminderAnalog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewReminderAnalog == null) {
        break missingId;
      }

      id = R.id.text_view_Time;
      // This id must belong to a TextClock in the layout, or the cast fails.
      TextClock textViewTime = (TextClock) ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as contentLayout.
      return new AnalogShowBinding(rootLayout, applied, apply, applyclock,
          backarrow, rootLayout, permissionButton, preview, setting, upload);
    }
    // Reached only through a break. getResourceName throws Resources.NotFoundException if id is
    // not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
