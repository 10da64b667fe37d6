/*
 * Holds references to a progress dialog's views: an icon, an action button, two progress bars, two
 * text lines, a container and a footer. Nothing is inflated or looked up here.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressDialogBinding {
  public final Button actionButton;

  public final LinearLayout container;

  public final TextView footerText;

  public final ImageView iconImage;

  public final ProgressBar progressBarPrimary;

  public final ProgressBar progressBarSecondary;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * rootView is accepted but not stored, so the binding gives no way back to the root. The other
   * arguments are kept as given, without null checks.
   */
  public ProgressDialogBinding(ConstraintLayout rootView, ImageView iconImage,
      Button actionButton, ProgressBar progressBarPrimary,
      ProgressBar progressBarSecondary, TextView primaryText,
      TextView secondaryText, LinearLayout container,
      TextView footerText) {
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.progressBarPrimary = progressBarPrimary;
    this.progressBarSecondary = progressBarSecondary;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
    this.footerText = footerText;
  }
}
