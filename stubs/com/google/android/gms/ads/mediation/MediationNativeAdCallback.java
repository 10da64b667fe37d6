// Stand-in for Google Mobile Ads (not served by any registry): mediation API for custom-event
// adapters. The stand-in SDK never calls adapters itself (no ad server tells it to).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
}
