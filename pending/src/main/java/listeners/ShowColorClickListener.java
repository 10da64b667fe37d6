package listeners;

import android.view.View;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

/** Mode 4: the exit dialog's OK button, which closes the dialog and leaves the app. */
public final class ShowColorClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ShowColorClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) target;
        activity.exitDialog.dismiss();
        activity.finishAffinity();
    }
}
