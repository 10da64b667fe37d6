/*
 * Writes typed values to SharedPreferences once they have been set up on a background executor,
 * looking up the application context through AdsInitializer on first use. Each put method asks for
 * setup when prefs is still null and then writes only if prefs is non-null at that moment;
 * otherwise the value is not stored.
 */
package app.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

import appinit.AdsInitializer;
import perflogging.Logger;
import runnable.SwitchRunnable;

public final class SharedPrefsCache {
    public static final Logger LOGGER = Logger.getInstance();
    public static SharedPrefsCache INSTANCE;
    public final ExecutorService executor;
    /**
     * volatile because the put methods read it without holding the lock that initPrefs takes.
     */
    public volatile SharedPreferences prefs;

    public static Context getAppContext() {
        // getInstance throws IllegalStateException before AdsInitializer exists; that case yields
        // null, which initPrefs ignores.
        try {
            AdsInitializer.getInstance();
        } catch (IllegalStateException unused) {
            return null;
        }
        AdsInitializer initializer = AdsInitializer.getInstance();
        initializer.ensureReady();
        return initializer.context;
    }

    public SharedPrefsCache(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final synchronized void initPrefs(Context context) {
        // Returns at once when prefs already exists or there is no context, so callers can invoke
        // it before every write.
        if (this.prefs != null || context == null) return;
        // the preferences are set up on the executor, not on the calling thread
        this.executor.execute(new SwitchRunnable(this, 1, context));
    }

    public final void putDouble(String key, double value) {
        if (this.prefs == null) initPrefs(getAppContext());
        // Read once into a local so the null check and the write use the same reference.
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) return;
        // doubles are stored as their raw long bits
        sharedPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putLong2(String key, long value) {
        if (this.prefs == null) initPrefs(getAppContext());
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public final void putString2(String key, String value) {
        if (this.prefs == null) initPrefs(getAppContext());
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) return;
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    public final void putBoolean2(String key, boolean value) {
        if (this.prefs == null) initPrefs(getAppContext());
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) return;
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
