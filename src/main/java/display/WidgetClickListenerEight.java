package display;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.AnimationClocks.AnimationClocksDisplayActivity;
import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.activities.InAppPremiumActivity;

/**
 * Click handler shared by several screens; kind picks the branch. 0: the animation display's apply
 * button (enableClock); 1: the country display's cancel (leaves the screen); 2: the unlock dialog's
 * premium button (InAppPremiumActivity); 3 is a widget preview of WidgetActivity (fourth digital
 * preview): the how-to dialog for placing a widget.
 */
public final class WidgetClickListenerEight implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int kind;

    public WidgetClickListenerEight(AppCompatActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 0 to 3 make a click do nothing.
        switch (kind) {
            // target must be an AnimationClocksDisplayActivity for this kind, or the cast throws
            // ClassCastException.
            case 0: {
                ((AnimationClocksDisplayActivity) target).enableClock(view);
                break;
            }
            case 1: {
                target.finish();
                break;
            }
            case 2: {
                target.startActivity(new Intent(target, InAppPremiumActivity.class));
                break;
            }
            case 3: {
                // A new dialog is built on every click; it has no buttons, so the user closes it
                // with back.
                AlertDialog dialog = new AlertDialog.Builder(target).create();
                dialog.setTitle("Widget");
                dialog.setMessage(" To apply widget please go to your home screen and press the screen for long time then apply this widget. ");
                dialog.show();
                break;
            }
        }
    }
}
