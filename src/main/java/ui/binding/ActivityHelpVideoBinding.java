/*
 * Inflates activity_help_video and looks up its back button and list once, so callers reach them
 * as fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/** View binding of layout activity_help_video. */
public final class ActivityHelpVideoBinding {
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    /**
     * View.findViewById searches the root and its whole subtree; a missing id leaves the field
     * null.
     */
    private ActivityHelpVideoBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.backButton = rootLayout.findViewById(R.id.backButton);
        this.recyclerView = rootLayout.findViewById(R.id.recyclerView);
    }

    public static ActivityHelpVideoBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must attach rootLayout itself; the cast throws if the
        // layout's root is not a LinearLayout.
        return new ActivityHelpVideoBinding((LinearLayout) inflater.inflate(R.layout.activity_help_video, null, false));
    }
}
