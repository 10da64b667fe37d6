package androidx.activity;

import android.window.OnBackInvokedCallback;

import ue.a_2;
import ve.j_2;

/**
 * Adapts a back-invoked callback to the platform OnBackInvokedCallback, forwarding each back event
 * to a.
 */
public final class u_2 implements OnBackInvokedCallback {
    public final a_2 a;

    public u_2(a_2 callback) {
        this.a = callback;
    }

    @Override
    public final void onBackInvoked() {
        a_2 callback = this.a;
        j_2.e("$onBackInvoked", callback);
        callback.invoke();
    }
}
