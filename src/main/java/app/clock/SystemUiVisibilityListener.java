/*
 * Keeps a view in immersive full screen. Whenever the system reports that the fullscreen flag was
 * cleared, the listener sets the layout, hide-navigation, fullscreen and sticky immersive flags on
 * the view again.
 */
package app.clock;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    private final View view;

    @Override
    public void onSystemUiVisibilityChange(int i) {
        View v = view;
        // Only the fullscreen bit is checked. For example, i = 0 after the status bar appears
        // triggers the reset, while a change that keeps the bit set is ignored.
        if ((i & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public SystemUiVisibilityListener(View view) {
        this.view = view;
    }
}
