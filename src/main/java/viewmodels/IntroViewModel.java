package viewmodels;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

/** State of the intro screen: the "bundle" extra it was opened with (null when none). */
public final class IntroViewModel extends ViewModel {
    public Bundle extras;

    /**
     * Replaces extras on every call; passing null clears them.
     */
    public void init(Bundle extras) {
        this.extras = extras;
    }
}
