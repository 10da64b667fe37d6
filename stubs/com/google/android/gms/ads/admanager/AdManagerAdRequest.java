// Stand-in for Google Mobile Ads (not served by any registry): an Ad Manager request carries
// nothing, as the stand-in never contacts a server.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
        super(new AdRequest.Builder());
    }

    public static final class Builder {
        public Builder() {
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
