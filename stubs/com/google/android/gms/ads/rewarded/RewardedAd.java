// Stand-in for Google Mobile Ads (not served by any registry): load gives a plain rewarded ad on the
// main Looper; show reports onAdShowedFullScreenContent, onAdImpression, then the reward (amount 1,
// type "reward") to the OnUserEarnedRewardListener, then onAdDismissedFullScreenContent, all on the
// main Looper (so a callback set right after show() still hears them). No network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInControl;

public abstract class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * context, adUnitId and adRequest are ignored here; the SDK sends them with its ad request.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final RewardedAdLoadCallback loadCallback) {
        StandInControl.deliver(loadCallback, new RewardedAd() {
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * activity is ignored.
     */
    public void show(Activity activity, final OnUserEarnedRewardListener onUserEarnedRewardListener) {
        StandInControl.showFullScreen(() -> fullScreenContentCallback, onUserEarnedRewardListener == null ? null
                : () -> onUserEarnedRewardListener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                }));
    }
}
