package app.download;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import app.listeners.SharedPrefsUtil;

/**
 * Unlocks a locked clock by a rewarded ad: on the reward it stores the clock's list position under
 * its unlock key (MY_PREF), which the galleries and display screens compare with the position, and
 * closes the unlock dialog. If no ad loads, the dialog's buttons come back.
 */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    /**
     * position is what gets stored under unlockKey; the three views are restored when no unlock
     * happens.
     */
    public static void download(final int position, final Activity activity, final Dialog dialog, final ImageView closeIcon,
                                final Button watchButton, final ProgressBar progressBar, final String unlockKey) {
        RewardedAd.load(activity, activity.getString(R.string.Admob_Rewarded_Id), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Equal only if the reward stored position, or it was stored
                                // earlier; closing the ad before the reward leaves the old value
                                // and brings the buttons back.
                                if (SharedPrefsUtil.getIntPref(activity, unlockKey) == position) {
                                    dialog.dismiss();
                                } else {
                                    restore(closeIcon, watchButton, progressBar);
                                }
                            }
                        });
                        // The reward listener writes position under unlockKey; the dismissal check
                        // above reads it back.
                        rewardedAd.show(activity, rewardItem -> SharedPrefsUtil.setIntPref(position, activity, unlockKey));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // No ad: nothing is stored, and the user can retry or close the dialog.
                        restore(closeIcon, watchButton, progressBar);
                        Toast.makeText(activity, "Ad not available, please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Brings the dialog back to its pre-loading state: close enabled, watch button shown and
     * clickable, progress hidden.
     */
    private static void restore(ImageView closeIcon, Button watchButton, ProgressBar progressBar) {
        closeIcon.setEnabled(true);
        watchButton.setVisibility(View.VISIBLE);
        watchButton.setEnabled(true);
        watchButton.setClickable(true);
        progressBar.setVisibility(View.GONE);
        // The "loading ad" text that the unlock dialog showed beside the progress bar.
        watchButton.getRootView().findViewById(R.id.loadingAdText).setVisibility(View.GONE);
    }
}
