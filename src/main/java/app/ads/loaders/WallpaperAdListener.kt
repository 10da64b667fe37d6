/*
 * Full-screen callback for wallpaper ads that touches no shared slot: showing and dismissing do
 * nothing, and only a failed show sets done.
 */
package app.ads.loaders

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import kotlin.jvm.internal.Ref.BooleanRef

class WallpaperAdListener(val done: BooleanRef) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        done.element = true
    }

    override fun onAdShowedFullScreenContent() {
    }
}
