/*
 * View binding for one item_analog_clock cell. inflate creates the layout without attaching it,
 * bind wraps a view that already exists, and the constructor looks up the clock image once so each
 * holder keeps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** One cell of the analog clock gallery (layout item_analog_clock). */
public final class ClockItemBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView clockImage;

    private ClockItemBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.clockImage = ViewBindings.findChildViewById(rootLayout, R.id.clockImage);
    }

    public static ClockItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passes false for attaching because the RecyclerView adds the cell to the parent itself.
        return bind(inflater.inflate(R.layout.item_analog_clock, parent, false));
    }

    public static ClockItemBinding bind(View view) {
        // The layout's root view must be a ConstraintLayout, or this cast throws.
        return new ClockItemBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
