/*
 * Wraps one gallery cell. inflate builds the item_digital_clock layout, and bind wraps the
 * resulting view, finding the image and lock icon among the root's children. The two-argument
 * inflate does not attach, which is what RecyclerView adapters expect.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** One cell of the digital clock gallery (layout item_digital_clock). */
public final class ItemBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final ImageView lockIcon;

    private ItemBinding(ConstraintLayout root) {
        this.root = root;
        this.image = ViewBindings.findChildViewById(root, R.id.image);
        this.lockIcon = ViewBindings.findChildViewById(root, R.id.lockIcon);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.item_digital_clock, parent, attach));
    }

    public static ItemBinding bind(View view) {
        // The layout root must be a ConstraintLayout, or this cast throws.
        return new ItemBinding((ConstraintLayout) view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
