// Stand-in for Firebase Performance Monitoring (not served by any registry): records nothing and
// hands back the connection it is given unchanged. Makes no network call of its own.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
