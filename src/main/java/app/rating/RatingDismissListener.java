/*
 * Closes the rating bottom sheet from its dismiss button, logging an analytics event first.
 */
package app.rating;

import util.BundleUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RatingDismissListener implements View.OnClickListener {

    public final Activity activity;
    public final BottomSheetDialog bottomSheet;

    public RatingDismissListener(Activity activity, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        BottomSheetDialog bottomSheet = this.bottomSheet;

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = BundleUtils.stringBundle("RATING_DIALOG_DISMISS_BUTTON", "RATING_DIALOG_DISMISS_BUTTON");
        firebaseAnalytics.logEvent("RATING_DIALOG_DISMISS_BUTTON", bundle);
        // Only the sheet is dismissed. Unlike the Play Store button, this listener writes no
        // preference, so both review flags stay as they were.
        bottomSheet.dismiss();
    }
}
