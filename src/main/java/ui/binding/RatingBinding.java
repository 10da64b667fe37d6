/*
 * Builds the rating sheet's view holder, either from a new inflation of rating_dialog_layout or
 * from an existing view. It resolves the sheet, close button, emoji, title, message, rate button
 * and five stars.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** Views of rating_dialog_layout: the bottom sheet with emoji, title, message, five stars and buttons. */
public final class RatingBinding {
    public final CoordinatorLayout root;
    /**
     * A plain View found by the id bottomSheet. The other fields are looked up from the root, not
     * from this sheet.
     */
    public final View bottomSheet;
    public final ImageView closeBtn;
    public final ImageView emojiIconIV;
    public final TextView titleTV;
    public final TextView messageTV;
    public final TextView rateBtn;
    public final ImageView star1, star2, star3, star4, star5;

    /**
     * ViewBindings skips the root and searches below each of its children, returning null for any
     * id not found.
     */
    private RatingBinding(CoordinatorLayout root) {
        this.root = root;
        this.bottomSheet = ViewBindings.findChildViewById(root, R.id.bottomSheet);
        this.closeBtn = ViewBindings.findChildViewById(root, R.id.closeBtn);
        this.emojiIconIV = ViewBindings.findChildViewById(root, R.id.emojiIconIV);
        this.titleTV = ViewBindings.findChildViewById(root, R.id.titleTV);
        this.messageTV = ViewBindings.findChildViewById(root, R.id.messageTV);
        this.rateBtn = ViewBindings.findChildViewById(root, R.id.rateBtn);
        this.star1 = ViewBindings.findChildViewById(root, R.id.star1);
        this.star2 = ViewBindings.findChildViewById(root, R.id.star2);
        this.star3 = ViewBindings.findChildViewById(root, R.id.star3);
        this.star4 = ViewBindings.findChildViewById(root, R.id.star4);
        this.star5 = ViewBindings.findChildViewById(root, R.id.star5);
    }

    public static RatingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so whatever shows the sheet must attach getRoot itself.
        return bind(inflater.inflate(R.layout.rating_dialog_layout, null, false));
    }

    public static RatingBinding bind(View view) {
        // A root other than a CoordinatorLayout makes this cast throw.
        return new RatingBinding((CoordinatorLayout) view);
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
