/*
 * Inflates activity_help_video_show and keeps its title, YouTube player view and back button as
 * fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/** View binding of layout activity_help_video_show. */
public final class ActivityHelpVideoShowBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final YouTubePlayerView youTubePlayerView;
    public final ImageView backButton;

    /**
     * Each lookup walks the root's whole tree through View.findViewById and leaves the field null
     * if the id is absent.
     */
    private ActivityHelpVideoShowBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.titleText = rootLayout.findViewById(R.id.titleText);
        this.youTubePlayerView = rootLayout.findViewById(R.id.youTubePlayerView);
        this.backButton = rootLayout.findViewById(R.id.backButton);
    }

    public static ActivityHelpVideoShowBinding inflate(LayoutInflater inflater) {
        // The root gets no parent here, so the caller attaches rootLayout itself. A root other
        // than a LinearLayout throws ClassCastException.
        return new ActivityHelpVideoShowBinding((LinearLayout) inflater.inflate(R.layout.activity_help_video_show, null, false));
    }
}
