// Stand-in for Unity Ads (not served by any registry): holds the application context. The app reads
// it (clock date format) without calling UnityAds.initialize first, so when nothing was set the
// stand-in answers with the running Application.
package com.unity3d.services.core.properties;

import android.content.Context;

public class ClientProperties {
    private static volatile Context applicationContext;

    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                context = null;
            }
        }
        return context;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }
}
