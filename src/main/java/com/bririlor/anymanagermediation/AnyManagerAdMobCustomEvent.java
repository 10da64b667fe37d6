/*
 * Acts as a Google Mobile Ads mediation adapter that serves banner, interstitial, native and
 * rewarded requests by loading a matching AdMob ad through the Google Mobile Ads SDK. Each load
 * method wraps its configuration and load callback in a per-format holder object. It then parses a
 * JSON server parameter for the ad unit id, stores the DBG setting on that holder, and reports an
 * AdError with code 1 through the holder when no usable id is found. Otherwise the holder, or a
 * callback object built around it, goes to the SDK, so load results come back through it. The
 * banner path builds its AdView directly, interstitial and rewarded use static load calls, and
 * native uses an AdLoader.
 */
package com.bririlor.anymanagermediation;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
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
public class AnyManagerAdMobCustomEvent extends Adapter {
    /**
     * Instance tag used only by the logs in initialize; the load methods log under their own
     * per-format tags.
     */
    private String TAG = "AnyManagerAdMobCustomEvent";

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
            Log.d(TAG, "AdMob SDK Initialized");
        } catch (Throwable t) {
            Log.e(TAG, "isInitialized callback failed");
            admobCompletionCallback.onInitializationFailed("AdMob SDK must be initialized before initializing Google Admob SDK");
        }
    }

    @Override
    public void loadBannerAd(MediationBannerAdConfiguration mediationBannerAdConfiguration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // The holder is built first so that every exit below, including the early missing-id
        // return, reports through the same object.
        final AdMobBannerAd bannerAd = new AdMobBannerAd(mediationBannerAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        // Bundle.getString with a default gives "" when the key is absent, so a missing parameter
        // skips parsing and ends in the missing-id failure.
        String serverParameter = mediationBannerAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (!isEmptyString(serverParameter)) {
            try {
                // A parse error here is only logged; adKey stays "" and the check below then fails
                // the load.
                JSONObject jSONObject = new JSONObject(serverParameter);

                adKey = jSONObject.optString("adID", "");
                // g changes only when DBG is present: "1" sets it true, and any other value, such
                // as "0" or "true", sets it false. When DBG is absent, g keeps whatever value the
                // holder already had.
                if (jSONObject.has("DBG")) {
                    if (jSONObject.optString("DBG", "").equals("1")) {
                        bannerAd.g = true;
                    } else {
                        bannerAd.g = false;
                    }
                }
            } catch (Throwable th) {
                Log.e("AnyManagerAdMobCustomBanner", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        // Because isEmptyString also rejects the word null in any case, {"adID":"NULL"} fails here
        // with code 1 just like a missing key does.
        if (isEmptyString(adKey)) {
            Log.e("AnyManagerAdMobCustomBanner", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            bannerAd.d.onFailure(errorCode);
            return;
        }

        // Any throw while reading the size, creating the view or starting the load is reported the
        // same way, as "AdSize Error" with code 1.
        try {
            AdSize adSize = bannerAd.c.getAdSize();
            bannerAd.f = new AdView(bannerAd.c.getContext());
            bannerAd.f.setAdUnitId(adKey);
            bannerAd.f.setAdSize(adSize);

            // The holder is registered as the view's AdListener, so this banner's later load
            // success or failure arrives on it.
            bannerAd.f.setAdListener(bannerAd);

            AdRequest request = new AdRequest.Builder().build();
            bannerAd.f.loadAd(request);
        } catch (Throwable th) {
            AdError errorCode = new AdError(1, "AdSize Error", "");
            bannerAd.d.onFailure(errorCode);
        }
    }

    @Override
    public void loadInterstitialAd(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        final AdMobInterstitialAd interstitialAd = new AdMobInterstitialAd(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        String serverParameter = mediationInterstitialAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (!isEmptyString(serverParameter)) {
            try {
                JSONObject jSONObject = new JSONObject(serverParameter);

                adKey = jSONObject.optString("adID", "");
                if (jSONObject.has("DBG")) {
                    if (jSONObject.optString("DBG", "").equals("1")) {
                        interstitialAd.f = true;
                    } else {
                        interstitialAd.f = false;
                    }
                }
            } catch (Throwable th) {
                Log.e("AnyManagerAdMobCustomInterstitial", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        if (isEmptyString(adKey)) {
            Log.e("AnyManagerAdMobCustomInterstitial", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            interstitialAd.e.onFailure(errorCode);
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        // The load is asynchronous and this method returns at once; the result goes to an
        // AdMobInterstitialLoadCallback that wraps the holder.
        InterstitialAd.load(interstitialAd.c.getContext(), adKey, request, new AdMobInterstitialLoadCallback(interstitialAd));
    }

    @Override
    public void loadNativeAd(MediationNativeAdConfiguration mediationNativeAdConfiguration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        final AdMobNativeAdMapper nativeAd = new AdMobNativeAdMapper(mediationNativeAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        String serverParameter = mediationNativeAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (!isEmptyString(serverParameter)) {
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
                Log.e("AnyManagerAdMobCustomNative", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        if (isEmptyString(adKey)) {
            Log.e("AnyManagerAdMobCustomNative", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            nativeAd.b.onFailure(errorCode);
            return;
        }

        // Loaded native ads go to AdMobNativeAdLoadedListener and ad events go to
        // AdMobNativeAdListener, both wrapping the same holder; the native ad options come from
        // the request configuration.
        AdLoader adLoader = (new AdLoader.Builder(nativeAd.a.getContext(), adKey))
                .forNativeAd(new AdMobNativeAdLoadedListener(nativeAd))
                .withAdListener(new AdMobNativeAdListener(nativeAd))
                .withNativeAdOptions(nativeAd.a.getNativeAdOptions()).build();
        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        final AdMobRewardedAd rewardedAd = new AdMobRewardedAd(mediationRewardedAdConfiguration, mediationAdLoadCallback);
        String adKey = "";
        String serverParameter = mediationRewardedAdConfiguration.getServerParameters().getString("parameter", "");

        // The server parameter is JSON carrying the ad unit id ("adID") and a debug flag ("DBG").
        if (!isEmptyString(serverParameter)) {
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
                Log.e("AnyManagerAdMobCustomRewarded", "Could not parse malformed JSON: " + serverParameter, th);
            }
        }

        if (isEmptyString(adKey)) {
            Log.e("AnyManagerAdMobCustomRewarded", "Missing adId.");
            AdError errorCode = new AdError(1, "Missing adId.", "");
            rewardedAd.e.onFailure(errorCode);
            return;
        }

        AdRequest request = new AdRequest.Builder().build();
        // The load is asynchronous; the loaded ad or the failure goes to an
        // AdMobRewardedLoadCallback that wraps the holder.
        RewardedAd.load(rewardedAd.d.getContext(), adKey, request, new AdMobRewardedLoadCallback(rewardedAd));
    }

    /**
     * Returns true for null, for "", or for the word null in any letter case (for example "Null").
     * A string of spaces such as " " counts as present.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.equalsIgnoreCase("null") || str.length() == 0;
    }
}
