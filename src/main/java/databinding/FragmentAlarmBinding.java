/*
 * Bundles the alarm list screen's views, handed in by its creator. These are the root, back arrow,
 * toolbar, add-alarm button, alarm RecyclerView, banner ad view, a permission button and a text
 * view. It has no logic, and getRoot returns the same LinearLayout as the public root field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.adsmanager.bannerad.BannerAdView;

/** The alarm list's views (layout fragment_alarm). */
public final class FragmentAlarmBinding {
    public final LinearLayout root;
    public final ImageView backarrow;
    public final FloatingActionButton fragmentListalarmsAddAlarm;
    public final RecyclerView fragmentListalarmsRecylerView;
    public final BannerAdView mainBannerAdView;
    public final ImageView permissionButton;
    public final Toolbar toolbar;
    public final TextView tvSetAlarmfirst;

    /**
     * Arguments are taken in a fixed order. Swapping two of the same type, such as the ImageViews
     * backarrow and permissionButton, still compiles but wires the wrong views.
     */
    public FragmentAlarmBinding(LinearLayout root, ImageView backarrow, FloatingActionButton fragmentListalarmsAddAlarm,
                                RecyclerView fragmentListalarmsRecylerView, BannerAdView mainBannerAdView,
                                ImageView permissionButton, Toolbar toolbar, TextView tvSetAlarmfirst) {
        this.root = root;
        this.backarrow = backarrow;
        this.fragmentListalarmsAddAlarm = fragmentListalarmsAddAlarm;
        this.fragmentListalarmsRecylerView = fragmentListalarmsRecylerView;
        this.mainBannerAdView = mainBannerAdView;
        this.permissionButton = permissionButton;
        this.toolbar = toolbar;
        this.tvSetAlarmfirst = tvSetAlarmfirst;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
