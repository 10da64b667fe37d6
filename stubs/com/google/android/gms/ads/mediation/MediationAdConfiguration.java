// Stand-in for Google Mobile Ads (not served by any registry): mediation API for custom-event
// adapters. The stand-in SDK never calls adapters itself (no ad server tells it to).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;

    /**
     * Only the context and server parameters are kept, unlike the real class.
     */
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters,
                                    Bundle mediationExtras, boolean isTesting, Location location,
                                    int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment,
                                    String maxAdContentRating, String watermark) {
        this.context = context;
        this.serverParameters = serverParameters;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
