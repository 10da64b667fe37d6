// Stand-in for Google Mobile Ads (not served by any registry): native ad options (none matter to
// the plain stand-in ad).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder() {
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
