package color;

import android.app.AlertDialog;
import android.view.View;

import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.BackgroundColorListener;
import yuku.ambilwarna.AmbilWarnaDialog;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.DigitalClocks.DigitalClockSettingActivity;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.MainActivity;

/**
 * Click handler shared by several screens; kind picks the branch. 3 is a widget preview of
 * WidgetActivity (fifth analog preview): the how-to dialog for placing a widget; 4 is the exit
 * dialog's OK button of MainActivity, which closes the dialog and leaves the app.
 */
public final class ShowColorClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public ShowColorClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 2, 3 and 4 do nothing.
        switch (kind) {
            // 2: the background colour picker of DigitalClockSettingActivity, starting on the stored colour.
            case 2: {
                // Kind 2 needs a DigitalClockSettingActivity as target, or this cast throws.
                DigitalClockSettingActivity settings = (DigitalClockSettingActivity) target;
                // 0xFF000000 is opaque black, used when no colour is stored.
                int color = PreferenceManager.getDefaultSharedPreferences(settings.getBaseContext()).getInt("DIGITAL_BACKGROUD_COLOR", 0xFF000000);
                new AmbilWarnaDialog(settings, color, new BackgroundColorListener(settings, settings.getBaseContext())).show();
                break;
            }
            case 3: {
                // A plain message dialog with no buttons; the user dismisses it with back or a tap
                // outside.
                AlertDialog dialog = new AlertDialog.Builder(target).create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                break;
            }
            case 4: {
                // Kind 4 needs a MainActivity whose exitDialog is set.
                MainActivity activity = (MainActivity) target;
                // Dismissed first, so the dialog's window does not outlive its activity.
                activity.exitDialog.dismiss();
                activity.finishAffinity();
                break;
            }
        }
    }
}
