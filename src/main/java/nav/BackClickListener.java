package nav;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;

/**
 * Click handler shared by several screens; kind picks the branch. 2 is the animation display's
 * preview button (PreviewScreenActivity). 3 is a widget preview of
 * WidgetActivity (third digital preview): the how-to dialog for placing a widget.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public BackClickListener(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kinds 2 and 3 act; any other kind makes a click do nothing.
        switch (kind) {
            // target must be an AnimationClocksDisplayActivity for this kind, or the cast throws
            // ClassCastException.
            case 2: {
                ((AnimationClocksDisplayActivity) target).PreviewActivitydisplay(view);
                break;
            }
            case 3: {
                // A new dialog without buttons is built on every click.
                AlertDialog dialog = new AlertDialog.Builder(target).create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                break;
            }
        }
    }
}
