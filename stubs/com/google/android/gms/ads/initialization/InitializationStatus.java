// Stand-in for Google Mobile Ads (not served by any registry): the (empty) result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
