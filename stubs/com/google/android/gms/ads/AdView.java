// Stand-in for Google Mobile Ads (not served by any registry): an AdMob banner; see BaseAdView for
// what it shows. No network.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
