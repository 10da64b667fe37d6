/*
 * Wraps an existing grid tile view and resolves its picture and title; it never inflates.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewbinding.ViewBindings;

/** Views of one main-grid tile (layout fragment_digital): its picture and its title. */
public final class ThemeItemBinding {
    public final View root;
    public final ImageView previewImage;
    public final TextView title;

    private ThemeItemBinding(View root, ImageView previewImage, TextView title) {
        this.root = root;
        this.previewImage = previewImage;
        this.title = title;
    }

    /**
     * Both lookups, for preViewPreImg and previewTitle, use ViewBindings. If view is not a
     * ViewGroup or lacks an id, the matching field is null.
     */
    public static ThemeItemBinding bind(View view) {
        return new ThemeItemBinding(view, ViewBindings.findChildViewById(view, R.id.preViewPreImg),
                ViewBindings.findChildViewById(view, R.id.previewTitle));
    }

    public View getRoot() {
        return root;
    }
}
