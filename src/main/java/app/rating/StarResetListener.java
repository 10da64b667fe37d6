/*
 * Resets the view model's rating to 0 whenever the dialog this listener is attached to is
 * dismissed, by any route.
 */
package app.rating;

import android.content.DialogInterface;

public final class StarResetListener implements DialogInterface.OnDismissListener {

    public final RatingViewModel starValue;

    public StarResetListener(RatingViewModel starValue) {
        this.starValue = starValue;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        RatingViewModel ratingViewModel = this.starValue;

        ratingViewModel.setRating(0);
    }
}
