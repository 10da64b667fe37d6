/*
 * Bridges Mobile Ads events to a SCAR interstitial handler. The callback forwards each event to
 * the handler, and a loaded event also notifies the optional load listener set by setListener.
 * AdmobInterstitial installs getCallback as the ad listener and sets a new load listener before
 * each load.
 */
package app.ads.interstitial;

import adevents.AdEventListener;
import adload.AdLoadListener;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialHelper {

    public AdEventListener callback = new AdEventListener() {
        @Override
        public final void onAdClosed() {
            handler.onAdClosed();
        }

        @Override
        public final void onAdLoaded() {
            handler.onAdLoaded();
            // The listener is read from the outer field when the event fires, so one set after the
            // callback was installed still hears onAdLoaded, and null means nobody is waiting.
            AdLoadListener l = ScarInterstitialHelper.this.listener;
            if (l != null) {
                l.onAdLoaded();
            }
        }

        @Override
        public final void onAdOpened() {
            handler.onAdOpened();
        }

        @Override
        public final void onAdClicked() {
            handler.onAdClicked();
        }
    };
    public AdLoadListener listener;
    public ScarInterstitialAdHandler handler;

    public ScarInterstitialHelper(ScarInterstitialAdHandler handler) {
        this.handler = handler;
    }

    public final AdEventListener getCallback() {
        return this.callback;
    }

    public final void setListener(AdLoadListener callbackListener) {
        this.listener = callbackListener;
    }
}
