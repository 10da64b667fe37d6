// Stand-in for Google Mobile Ads (not served by any registry): mediation API for custom-event
// adapters. The stand-in SDK never calls adapters itself (no ad server tells it to).
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;

    public final String getHeadline() {
        return headline;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final String getBody() {
        return body;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final String getCallToAction() {
        return callToAction;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }
}
