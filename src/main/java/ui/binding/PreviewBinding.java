/*
 * Builds a typed holder for the clock preview screen by inflating activity_d_c_preview with no
 * parent and finding its child views by id. inflate walks the required ids in order inside a
 * labeled block. The first null lookup breaks out, and id, which is still set to that view's id,
 * is turned into a resource name for the NullPointerException message. Some views, such as
 * bottomView, linearLayout3, recycler_view and relativeLayout, are only checked for presence and
 * are not kept.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

public final class PreviewBinding {
  /**
   * The inflated root; inflate passes this same object as contentLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView appliedLabel;

  public final TextView applyButton;

  public final LinearLayout applyClockLayout;

  public final ImageView backArrow;

  public final ImageView permissionButton;

  public final LinearLayout previewLayout;

  public final FrameLayout previewLayoutframeLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView settingButton;

  public final LinearLayout uploadLayout;

  /**
   * Stores references only. rel becomes contentLayout and may be the same object as rootView.
   */
  public PreviewBinding(ConstraintLayout rootView, TextView applied,
      TextView apply, LinearLayout applyclock, ImageView backarrow,
      ImageView permissionButton, LinearLayout preview,
      FrameLayout previewLayoutframeLayout, ConstraintLayout rel,
      ImageView setting, LinearLayout upload) {
    this.rootView = rootView;
    this.appliedLabel = applied;
    this.applyButton = apply;
    this.applyClockLayout = applyclock;
    this.backArrow = backarrow;
    this.permissionButton = permissionButton;
    this.previewLayout = preview;
    this.previewLayoutframeLayout = previewLayoutframeLayout;
    this.contentLayout = rel;
    this.settingButton = setting;
    this.uploadLayout = upload;
  }

  public static PreviewBinding inflate(LayoutInflater inflater) {
    // Inflated detached, with a null parent and attachToRoot false.
    View rootView = inflater.inflate(R.layout.activity_d_c_preview, null, false);
    int id;
    missingId: {
      id = R.id.applied;
      TextView applied = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      // Example: if applied is missing, no further id is checked, and the message names the
      // resource for R.id.applied.
      if (applied == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = (TextView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyclock;
      LinearLayout applyclock = (LinearLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (applyclock == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = (LinearLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // A separate id from bottomView above; both spellings must exist in the layout.
      id = R.id.bottomview;
      LinearLayout bottomview = (LinearLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomview == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.permissionButton;
      ImageView permissionButton = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout preview = (LinearLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.previewLayoutframeLayout;
      FrameLayout previewLayoutframeLayout = (FrameLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previewLayoutframeLayout == null) {
        break missingId;
      }

      // The cast sits midway through the lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only after the earlier ids have been found.
      ConstraintLayout rel = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // This id must belong to a RelativeLayout in this layout; a view of any other type fails the
      // cast.
      RelativeLayout relativeLayout = (RelativeLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = (ImageView) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.upload;
      LinearLayout upload = (LinearLayout) viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // rel is passed both as rootView and as contentLayout.
      return new PreviewBinding(rel, applied, apply, applyclock, backarrow,
          permissionButton, preview, previewLayoutframeLayout, rel, setting, upload);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
