package helpers;

import android.app.Activity;
import android.view.View;

/** Close button of the one-time product screen (kind 2): leaves the screen. */
public final class CancelClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CancelClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target must be an Activity, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
