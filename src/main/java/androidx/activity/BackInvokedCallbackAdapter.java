package androidx.activity;

import android.window.OnBackInvokedCallback;

import ue.a_2;
import ve.j_2;

/**
 * Adapts a back-invoked callback to the platform OnBackInvokedCallback, forwarding each back event
 * to callback.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final a_2 callback;

    /**
     * callback is kept as given and invoked once for every back event.
     */
    public BackInvokedCallbackAdapter(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onBackInvoked() {
        a_2 callback = this.callback;
        j_2.e("$onBackInvoked", callback);
        callback.invoke();
    }
}
