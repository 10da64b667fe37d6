/*
 * Inflates the intro layout and looks up its views by id once, in the constructor, after which
 * those fields are fixed. lifecycleOwner and vm stay null until the caller sets them, and nothing
 * here reads them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

import viewmodels.IntroViewModel;

/** Binding of layout activity_intro, written by hand (no data-binding runtime is served). */
public final class ActivityIntroBinding {
    public final View root;
    public final LinearLayout linearIntro;
    public final ImageView appIcon;
    public final TextView skipDescText;
    public final TextView txtRelax;
    public final TextView everydayIsWeekend;
    public final TextView txtSleep;
    public final TextView tvAreyouready;
    public LifecycleOwner lifecycleOwner;
    public IntroViewModel vm;

    /**
     * findViewById returns null for an id the layout lacks, so a field can be null with no error
     * raised here.
     */
    private ActivityIntroBinding(View root) {
        this.root = root;
        this.linearIntro = root.findViewById(R.id.linearIntro);
        this.appIcon = root.findViewById(R.id.appIcon);
        this.skipDescText = root.findViewById(R.id.skipDescText);
        this.txtRelax = root.findViewById(R.id.txtRelax);
        this.everydayIsWeekend = root.findViewById(R.id.everydayIsWeekend);
        this.txtSleep = root.findViewById(R.id.txtSleep);
        this.tvAreyouready = root.findViewById(R.id.tvAreyouready);
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not applied at inflation time;
        // setContentView supplies layout params later.
        return new ActivityIntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
    }
}
