/*
 * Receives the native ad when the ad loader finishes and swaps the loading placeholder for the
 * real template view.
 */
package nativeads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.nativeads.TemplateView;

/** Puts a loaded native ad into the main screen's template and hides the shimmer placeholder. */
public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    private final TemplateView templateView;
    private final ConstraintLayout shimmerLayout;

    public NativeAdBinder(TemplateView templateView, ConstraintLayout shimmerLayout) {
        this.templateView = templateView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is bound before the template is made visible, so the template is filled when it
        // appears; the shimmer is then set to GONE so it takes no layout space.
        templateView.setNativeAd(nativeAd);
        templateView.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.GONE);
    }
}
