/*
 * Tracks whether the service binding is live. The system calls onServiceConnected when the bind
 * completes and onServiceDisconnected when the service's process goes away, and the connected flag
 * mirrors those calls.
 */
package setup;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/** The application's connection to BindService. */
public final class BindConnection implements ServiceConnection {
    public final Context context;
    public boolean connected;

    public BindConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        connected = true;
        Log.d("BindConnection", "connected to " + name);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        connected = false;
    }
}
