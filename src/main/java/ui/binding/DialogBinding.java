/*
 * Builds the confirmation card by inflating dialog_watch_ad_confirm or by wrapping an existing
 * view, and resolves its close image and two buttons.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zalvabex.clockwidget.alarmclock.timeclock.digitalclock.analogclock.nightclock.R;

/** Views of dialog_watch_ad_confirm: the "watch an ad to unlock" confirmation of the unlock dialog. */
public final class DialogBinding {
    public final CardView root;
    public final ImageView closeImage;
    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * CardView.findViewById searches the card and its whole tree; absent ids leave fields null.
     */
    private DialogBinding(CardView root) {
        this.root = root;
        this.closeImage = root.findViewById(R.id.closeImage);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so whatever shows the card must attach getRoot itself.
        return bind(inflater.inflate(R.layout.dialog_watch_ad_confirm, null, false));
    }

    /**
     * The view must be a CardView, or the cast throws.
     */
    public static DialogBinding bind(View view) {
        return new DialogBinding((CardView) view);
    }

    public CardView getRoot() {
        return root;
    }
}
