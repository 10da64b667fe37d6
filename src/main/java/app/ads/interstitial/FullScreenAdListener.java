/*
 * Final subclass of FullScreenCallback that adds no members of its own.
 */
package app.ads.interstitial;

import adcallback.FullScreenCallback;

public final class FullScreenAdListener extends FullScreenCallback {
}
