package app.ads;

/** What an ad-gated action does once the interstitial closes (see app.ads.loaders.ClockAdPresenter). */
public interface AdCallback {
    /**
     * Runs only after the interstitial is dismissed, so the gated action continues here.
     */
    void onAdClosed();
}
