package color;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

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
        switch (kind) {
            case 3: {
                AlertDialog dialog = new AlertDialog.Builder(target).create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                break;
            }
            case 4: {
                MainActivity activity = (MainActivity) target;
                activity.exitDialog.dismiss();
                activity.finishAffinity();
                break;
            }
        }
    }
}
