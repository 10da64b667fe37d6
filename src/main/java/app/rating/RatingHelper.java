package app.rating;

import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import rating.PreferenceHelper;

/**
 * The rating sheet that the clock display screens offer when they open, on the main screen's own
 * terms: not rated yet (IN_APP_REVIEW_MAIN) and at least four main-screen resumes (SHOW_DIALOG),
 * which then start counting again.
 */
public final class RatingHelper {

    public void start(AppCompatActivity activity) {
        // Defaults: an unset flag counts as not rated yet, and a missing count counts as 0.
        if (PreferenceHelper.getBoolean(activity.getApplicationContext(), "IN_APP_REVIEW_MAIN", true)
                && PreferenceHelper.getInt(0, activity, "SHOW_DIALOG") >= 4) {
            // The count is reset before the sheet shows, so the next sheet waits for four more
            // resumes.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("SHOW_DIALOG", 0).apply();
            RatingDialogKt.showRatingDialog(activity, activity, new ViewModelProvider(activity).get(RatingViewModel.class));
        }
    }
}
