/*
 * Plain holder for the digital gallery's views, filled in by the caller.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

/** Views of fragment_digi_clock (the digital clocks gallery); DigitalClocksActivity looks them up. */
public final class DigitalClocksBinding {
    public final ImageView backarrow;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final RecyclerView digitalRcView;
    public final BannerAdView mainBannerAdView;

    /**
     * The argument order is backarrow, progressBar, root, digitalRcView, mainBannerAdView, the
     * same as AnimationClocksBinding. Nothing is validated, and since there is no getRoot, callers
     * read root as a field.
     */
    public DigitalClocksBinding(ImageView backarrow, ProgressBar progressBar, ConstraintLayout root, RecyclerView digitalRcView, BannerAdView mainBannerAdView) {
        this.backarrow = backarrow;
        this.progressBar = progressBar;
        this.root = root;
        this.digitalRcView = digitalRcView;
        this.mainBannerAdView = mainBannerAdView;
    }
}
