// Stand-in for Google Mobile Ads (not served by any registry): mediation API for custom-event
// adapters. The stand-in SDK never calls adapters itself (no ad server tells it to).
package com.google.android.gms.ads.mediation;

/**
 * No getters, unlike the SDK's VersionInfo.
 */
public final class VersionInfo {
    private final int majorVersion;
    private final int minorVersion;
    private final int microVersion;

    public VersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }
}
