// Stand-in for Google Mobile Ads (not served by any registry): an ad request carries nothing, as
// the stand-in never contacts a server.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(AdRequest.Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
