/*
 * Serves the same four ad formats as a Google Mobile Ads mediation adapter, but loads through
 * Google Ad Manager types: an AdManagerAdView for banners, AdManagerInterstitialAd, an AdLoader
 * for native ads and RewardedAd for rewarded ads, each request built with AdManagerAdRequest. Each
 * load method wraps its configuration and callback in a GAM holder and parses the JSON server
 * parameter for adID and DBG. It fails with code 1 when the id is missing or unusable, and
 * otherwise hands the holder, or a callback built on it, to the SDK. The id test is written inline
 * in each method and covers null, "" and the word null in any case.
 */
package com.bririlor.anymanagermediation;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import org.json.JSONObject;

@Keep
public class AnyManagerGAMCustomEvent extends Adapter {
    /**
     * Instance tag used only by the logs in initialize; the load methods log under their own
     * per-format tags.
     */
    private String TAG = "AnyManagerGAMCustomEvent";

    /**
     * Always reports 2.0.0.
     */
    @Override
    public VersionInfo getSDKVersionInfo() {
        return new VersionInfo(2,0,0);
    }

    /**
     * Reports the adapter's own version as the same fixed 2.0.0 as the SDK version.
     */
    @Override
    public VersionInfo getVersionInfo() {
        return new VersionInfo(2,0,0);
    }

    /**
     * Signals success at once without reading the context or the configurations. The failure
     * branch runs only if onInitializationSucceeded itself throws, and it then reports a fixed
     * message.
     */
    @Override
    public void initialize(Context context, InitializationCompleteCallback admobCompletionCallback,
                           List<MediationConfiguration> mediationConfigurations) {
        try {
            admobCompletionCallback.onInitializationSucceeded();
            Log.d(TAG, "GAM SDK Initialized");
        } catch (Throwable t) {
            Log.e(TAG, "isInitialized callback failed");
            admobCompletionCallback.onInitializationFailed("GAM SDK must be initialized before initializing Google Admob SDK");
        }
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        final GAMBannerAd bannerAd = new GAMBannerAd(mediationBannerAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        // Bundle.getString with a default gives "" when the key is absent, so the null test below
        // passes and "" is handed to the JSON parser.
        String serverParameter = mediationBannerAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (serverParameter != null) {
            try {
                // Parsing "" or other malformed text throws here and is only logged. adKey stays
                // "", so the request ends in the missing-id failure below.
                JSONObject jSONObject = new JSONObject(serverParameter);

                adKey = jSONObject.optString("adID", "");
                // g changes only when DBG is present: "1" sets it true, and any other value sets
                // it false. When DBG is absent, g keeps whatever value the holder already had.
                if (jSONObject.has("DBG")) {
                    if (jSONObject.optString("DBG", "").equals("1")) {
                        bannerAd.g = true;
                    } else {
                        bannerAd.g = false;
                    }
                }
            } catch (Throwable th) {
                Log.e("AnyManagerGAMCustomBanner", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        // Rejects null, "", and the word null in any case. For example, {"adID":"null"} fails here
        // with code 1.
        if (adKey == null || adKey.equalsIgnoreCase("null") || adKey.length() == 0) {
            Log.e("AnyManagerGAMCustomBanner", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            bannerAd.d.onFailure(errorCode);
            return;
        }

        // Any throw while reading the size, creating the view or starting the load is reported the
        // same way, as "AdSize Error" with code 1.
        try {
            AdSize adSize = bannerAd.c.getAdSize();
            bannerAd.f = new AdManagerAdView(bannerAd.c.getContext());
            bannerAd.f.setAdUnitId(adKey);
            // The view is given a single allowed size, the one taken from the request
            // configuration.
            bannerAd.f.setAdSizes(adSize);

            // The holder is registered as the view's AdListener, so this banner's later load
            // success or failure arrives on it.
            bannerAd.f.setAdListener(bannerAd);

            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            bannerAd.f.loadAd(request);
        } catch (Throwable th) {
            AdError errorCode = new AdError(1, "AdSize Error", "");
            bannerAd.d.onFailure(errorCode);
        }
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        final GAMInterstitialAd interstitialAd = new GAMInterstitialAd(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        String serverParameter = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (serverParameter != null) {
            try {
                JSONObject jSONObject = new JSONObject(serverParameter);

                adKey = jSONObject.optString("adID", "");
                if (jSONObject.has("DBG")) {
                    // Unlike the banner and rewarded holders, this holder keeps the flag in g
                    // while its failure path uses f.
                    if (jSONObject.optString("DBG", "").equals("1")) {
                        interstitialAd.g = true;
                    } else {
                        interstitialAd.g = false;
                    }
                }
            } catch (Throwable th) {
                Log.e("AnyManagerGAMCustomInterstitial", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        if (adKey == null || adKey.equalsIgnoreCase("null") || adKey.length() == 0) {
            Log.e("AnyManagerGAMCustomInterstitial", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            interstitialAd.f.onFailure(errorCode);
            return;
        }

        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // The load is asynchronous and this method returns at once; the result goes to a
        // GAMInterstitialLoadCallback that wraps the holder.
        AdManagerInterstitialAd.load(interstitialAd.d.getContext(), adKey, request, new GAMInterstitialLoadCallback(interstitialAd));
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        final GAMNativeAdMapper nativeAd = new GAMNativeAdMapper(mediationNativeAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        String serverParameter = mediationNativeAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (serverParameter != null) {
            try {
                JSONObject jSONObject = new JSONObject(serverParameter);

                adKey = jSONObject.optString("adID", "");
                if (jSONObject.has("DBG")) {
                    if (jSONObject.optString("DBG", "").equals("1")) {
                        nativeAd.e = true;
                    } else {
                        nativeAd.e = false;
                    }
                }
            } catch (Throwable th) {
                Log.e("AnyManagerGAMCustomNative", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        if (adKey == null || adKey.equalsIgnoreCase("null") || adKey.length() == 0) {
            Log.e("AnyManagerGAMCustomNative", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            nativeAd.b.onFailure(errorCode);
            return;
        }

        // Loaded native ads go to GAMNativeAdLoadedListener and ad events go to
        // GAMNativeAdListener, both wrapping the same holder; the native ad options come from the
        // request configuration.
        AdLoader adLoader = (new AdLoader.Builder(nativeAd.a.getContext(), adKey))
                .forNativeAd(new GAMNativeAdLoadedListener(nativeAd))
                .withAdListener(new GAMNativeAdListener(nativeAd))
                .withNativeAdOptions(nativeAd.a.getNativeAdOptions()).build();
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        adLoader.loadAd(request);
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        final GAMRewardedAd rewardedAd = new GAMRewardedAd(mediationRewardedAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        String serverParameter = mediationRewardedAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (serverParameter != null) {
            try {
                JSONObject jSONObject = new JSONObject(serverParameter);

                adKey = jSONObject.optString("adID", "");
                if (jSONObject.has("DBG")) {
                    if (jSONObject.optString("DBG", "").equals("1")) {
                        rewardedAd.g = true;
                    } else {
                        rewardedAd.g = false;
                    }
                }
            } catch (Throwable th) {
                Log.e("AnyManagerGAMCustomRewarded", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        if (adKey == null || adKey.equalsIgnoreCase("null") || adKey.length() == 0) {
            Log.e("AnyManagerGAMCustomRewarded", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            rewardedAd.e.onFailure(errorCode);
            return;
        }

        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // RewardedAd.load accepts the AdManagerAdRequest because that class extends AdRequest; the
        // result goes to a GAMRewardedLoadCallback that wraps the holder.
        RewardedAd.load(rewardedAd.d.getContext(), adKey, request, new GAMRewardedLoadCallback(rewardedAd));

    }
}
