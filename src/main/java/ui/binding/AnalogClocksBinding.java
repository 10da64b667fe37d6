/*
 * Wraps activity_analog_clocks, either freshly inflated through inflate or already existing
 * through bind. It resolves the banner, title, back arrow, progress bar and list.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

import viewbinding.ViewBindings;

/** Views of activity_analog_clocks, the clock list screen with a title (the country clocks gallery uses it). */
public final class AnalogClocksBinding {
    public final ConstraintLayout root;
    public final BannerAdView mainBannerAdView;
    public final TextView titleText;
    public final ImageView backarrow;
    public final ProgressBar progressBar;
    public final RecyclerView clockList;

    /**
     * Lookups go through ViewBindings, which skips root itself and yields null for any id not
     * found among its descendants.
     */
    private AnalogClocksBinding(ConstraintLayout root) {
        this.root = root;
        mainBannerAdView = ViewBindings.findChildViewById(root, R.id.mainBannerAdView);
        titleText = ViewBindings.findChildViewById(root, R.id.titleText);
        backarrow = ViewBindings.findChildViewById(root, R.id.backarrow);
        progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
        clockList = ViewBindings.findChildViewById(root, R.id.clockList);
    }

    public static AnalogClocksBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return bind(inflater.inflate(R.layout.activity_analog_clocks, null, false));
    }

    /**
     * Wraps an already inflated view without inflating again. The view must be a ConstraintLayout,
     * or the cast throws.
     */
    public static AnalogClocksBinding bind(View view) {
        return new AnalogClocksBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
