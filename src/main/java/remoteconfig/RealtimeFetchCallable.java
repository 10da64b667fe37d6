/*
 * Runs after a task that yields an HttpURLConnection and reads its HTTP response. While the
 * connection is in use, handler.b is set true under the handler's lock, and the finally block sets
 * it false. On status 200, handler.c becomes 8 and the response is passed to handler.j(conn).c().
 * Every path returns a task whose result is null. Errors are reported through the finally block
 * rather than through the returned task.
 */
package remoteconfig;

import android.util.Log;

import configapi.RemoteConfigServerException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskResults;

public final class RealtimeFetchCallable implements TaskContinuation {
    public final com.google.firebase.remoteconfig.internal.d_2 fetchHandler;
    public final PendingTask fetchTask;

    @Override
    public final Object call(PendingTask task) {
        com.google.firebase.remoteconfig.internal.d_2 handler = fetchHandler;
        PendingTask realtimeTask = fetchTask;
        handler.getClass();
        HttpURLConnection conn = null;
        Integer code = null;
        try {
            // A failed upstream task turns into an IOException, so it follows the same
            // log-and-retry path, with code left null.
            if (!realtimeTask.isSuccessful()) {
                throw new IOException(realtimeTask.getException());
            }
            synchronized (handler) {
                handler.b = true;
            }
            conn = (HttpURLConnection) realtimeTask.getResult();
            code = conn.getResponseCode();
            if (code == 200) {
                synchronized (handler) {
                    handler.c = 8;
                }
                handler.o.d(0, com.google.firebase.remoteconfig.internal.c_2.f);
                handler.j(conn).c();
                return TaskResults.forResult(null);
            }
            // Non-200 statuses return here without further work; the finally block decides between
            // retrying and reporting them.
            return TaskResults.forResult(null);
        }
        catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
            // The IOException is logged and swallowed, and the returned task still completes with
            // a null result.
            return TaskResults.forResult(null);
        } finally {
            com.google.firebase.remoteconfig.internal.d_2.b(conn);
            synchronized (handler) {
                handler.b = false;
            }
            // No response code at all counts as a failed connection as well
            boolean isRetryableError = code == null || com.google.firebase.remoteconfig.internal.d_2.d(code);
            if (isRetryableError) {
                handler.n.getClass();
                handler.k(new Date(System.currentTimeMillis()));
            }
            // Retryable failures and status 200 both end in handler.h(). The else branch runs only
            // with a non-null code, so unboxing code there cannot throw. A 403 builds its message
            // from the error stream, and any other status uses the formatted text, such as "HTTP
            // status code: 404".
            if (isRetryableError || code == 200) {
                handler.h();
            } else {
                handler.g(new RemoteConfigServerException(code, code == 403 ? com.google.firebase.remoteconfig.internal.d_2.f(conn.getErrorStream()) : String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", code), 0));
            }
        }
    }

    public RealtimeFetchCallable(com.google.firebase.remoteconfig.internal.d_2 fetchHandler, PendingTask fetchTask) {
        this.fetchHandler = fetchHandler;
        this.fetchTask = fetchTask;
    }
}
