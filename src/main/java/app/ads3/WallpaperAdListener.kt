package app.ads3

import n3.FullScreenContentCallback
import u5.FullScreenContentError
import ve.IntRef

/**
 * Wallpaper ads are never stored, so show and dismiss have nothing to clear.
 */
class WallpaperAdListener(val done: IntRef) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
    }

    override fun onAdFailedToShowFullScreenContent(adError: FullScreenContentError) {
        done.value = true
    }

    override fun onAdShowedFullScreenContent() {
    }
}
