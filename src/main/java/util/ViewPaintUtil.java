package util;

import android.graphics.Paint;
import android.view.View;

/** Sets a paint's colour from a colour resource of the view's context. */
public final class ViewPaintUtil {
    public static void setPaintColor(View view, int colorRes, Paint paint) {
        // colorRes must be a colour resource id. The value is resolved against the view context's
        // current theme.
        paint.setColor(view.getContext().getColor(colorRes));
    }
}
