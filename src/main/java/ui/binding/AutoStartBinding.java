/*
 * Inflates activity_auto_start and resolves its back control, switch and two buttons, keeping the
 * root private behind getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rm.rmswitch.RMSwitch;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** View binding of layout activity_auto_start. */
public final class AutoStartBinding {
    private final LinearLayout rootView;
    /**
     * Bound to the id autoStartBack and typed as plain View, so only View members such as click
     * listeners are available without a cast.
     */
    public final View backButton;
    public final RMSwitch autoStartSwitch;
    public final View autoStartButton;
    public final View batteryButton;

    /**
     * Uses ViewBindings, which searches the root's descendants but not the root, returning null
     * for absent ids.
     */
    private AutoStartBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.backButton = ViewBindings.findChildViewById(rootView, R.id.autoStartBack);
        this.autoStartSwitch = ViewBindings.findChildViewById(rootView, R.id.autoStartSwitch);
        this.autoStartButton = ViewBindings.findChildViewById(rootView, R.id.autoStartButton);
        this.batteryButton = ViewBindings.findChildViewById(rootView, R.id.batteryButton);
    }

    public static AutoStartBinding inflate(LayoutInflater inflater) {
        // Returned unattached, so the caller attaches getRoot; the layout's root must be a
        // LinearLayout.
        return new AutoStartBinding((LinearLayout) inflater.inflate(R.layout.activity_auto_start, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
