/*
 * Collects an ad signal for a placement by building an empty ad request and asking SignalQuery to
 * generate a signal for it. The signal is for the interstitial or the rewarded format. The outcome
 * comes back through an AdSignalCallback that wraps the group, the factory and the caller's
 * result. Requests without a placement id are reported as not supported.
 */
package app.ads.signals;

import android.content.Context;

import shared.SignalResult;

import com.google.android.gms.ads.AdRequest;

import collector.SignalCallbackListener;
import collector.SignalsCollectorBase;

import format.AdFormatType;

import signals.SignalQuery;

import tasks.PendingTaskGroup;

import sdk.SdkFactory;

public final class AdSignalLoader extends SignalsCollectorBase {
    public SdkFactory sdkFactory;

    public AdSignalLoader(SdkFactory sdkFactory) {
        this.sdkFactory = sdkFactory;
    }

    @Override
    public final void collectSignal(Context context, String id, boolean isInterstitial, PendingTaskGroup helper,
                        SignalResult adsListener) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // A false isInterstitial always selects REWARDED; no other format can be requested here.
        SignalQuery.generate(context,
                 isInterstitial ? AdFormatType.INTERSTITIAL : AdFormatType.REWARDED,
                 adRequest,
                 new AdSignalCallback(id, new SignalCallbackListener<>(helper, sdkFactory, adsListener)));
    }

    @Override
    public final void collectSignalWithoutPlacement(Context context, boolean isInterstitial, PendingTaskGroup helper,
                        SignalResult adsListener) {
        // Nothing is generated here; the group and result are handed to the base class's
        // not-supported report.
        SignalsCollectorBase.reportNotSupported("GMA v1920 - SCAR signal retrieval required a placementId", helper, adsListener);
    }
}
