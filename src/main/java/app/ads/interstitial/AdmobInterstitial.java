/*
 * Wraps a Mobile Ads InterstitialAd for a SCAR interstitial handler. The constructor creates the
 * ad with the metadata's unit id and wraps the handler in a helper. loadAd installs the helper's
 * event callback and the caller's load listener, then starts the request. show displays the ad
 * only once it has loaded, and otherwise reports a not-loaded error.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import aderror.AdErrorHandler;
import aderror.AdErrors;
import adload.AdLoadConfig;
import adload.AdLoadListener;
import admeta.AdMetadata;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class AdmobInterstitial extends ScarAdBase {

    public InterstitialAd interstitialAd;
    public ScarInterstitialHelper adHandlerHolder;

    public AdmobInterstitial(Context context,
                             AdMetadata config, AdLoadConfig interstitialLoader,
                             AdErrorHandler errorHandler,
                             ScarInterstitialAdHandler handler) {
        super(context, interstitialLoader, config, errorHandler);
        interstitialAd = new InterstitialAd(super.context);
        interstitialAd.setAdUnitId(super.adMetadata.getAdUnitId());
        adHandlerHolder = new ScarInterstitialHelper(handler);
    }

    @Override
    public final void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Calling show before loading has finished reaches the error handler instead of
            // displaying anything.
            super.errorHandler.handleError(AdErrors.notLoaded(super.adMetadata));
        }
    }

    @Override
    public final void loadAd(AdRequest adRequest, AdLoadListener callback) {
        // Both listeners are set before loadAd so that events from this request reach the handler
        // and the caller.
        interstitialAd.setAdListener(adHandlerHolder.getCallback());
        adHandlerHolder.setListener(callback);
        interstitialAd.loadAd(adRequest);
    }
}
