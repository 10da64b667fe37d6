/*
 * Plain holder for the animation gallery's views, all supplied by the caller.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

/** Views of fragment_animation_clocks (the animation clocks gallery); AnimationClocksActivity looks them up. */
public final class AnimationClocksBinding {
    public final ImageView backarrow;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final RecyclerView animationRcView;
    public final BannerAdView mainBannerAdView;

    /**
     * The order is backarrow, progressBar, root, animationRcView, mainBannerAdView, with root
     * third rather than first. Values are stored unchecked, and since there is no getRoot, callers
     * read root directly.
     */
    public AnimationClocksBinding(ImageView backarrow, ProgressBar progressBar, ConstraintLayout root, RecyclerView animationRcView, BannerAdView mainBannerAdView) {
        this.backarrow = backarrow;
        this.progressBar = progressBar;
        this.root = root;
        this.animationRcView = animationRcView;
        this.mainBannerAdView = mainBannerAdView;
    }
}
