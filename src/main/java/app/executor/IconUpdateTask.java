package app.executor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/**
 * Posted to the UI thread by the full-screen clocks when NotifyService reports a notification
 * (kind 2): shows the app's icon in the first empty icon slot of the target screen.
 */
public final class IconUpdateTask implements Runnable {
    public final Activity target;
    public final int kind;
    public final Drawable icon;

    public IconUpdateTask(Activity target, int kind, Drawable icon) {
        this.target = target;
        this.kind = kind;
        this.icon = icon;
    }

    @Override
    public final void run() {
        // Slots are tried in this order; a slot counts as empty while it has no drawable.
        int[] slots = {R.id.image_VIEW_1, R.id.image_VIEW2, R.id.imageview3, R.id.imageview4};
        for (int id : slots) {
            ImageView slot = target.findViewById(id);
            if (slot != null && slot.getDrawable() == null) {
                slot.setImageDrawable(icon);
                // Fills one slot per call; when all four are full, or none is found, the icon is
                // dropped.
                return;
            }
        }
    }
}
