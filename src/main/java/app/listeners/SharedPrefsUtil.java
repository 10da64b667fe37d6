/*
 * Static helpers that read and write single values in one private preferences file, MY_PREF, which
 * is separate from the default shared preferences the listeners use. Each helper opens the file
 * fresh from the context it is given and commits writes with apply(), which updates memory at once
 * and writes to disk in the background. Some keys have two writers, such as the anim premium
 * number and the int prefs written by saveIntPref and setIntPref, and the last call wins. Int
 * getters return 0 for a missing key except the unlocked and applied positions, which return -1.
 * Boolean getters default to false except getBooleanPref, which takes the caller's default.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsUtil {
    /**
     * Writes the same key as setAnimPremiumClockNumber, so the two are interchangeable.
     */
    public final static void saveAnimPremiumClockNumber(Context context, String animPremiumClockNumber) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("ANIM_PREMIUM_CLOCK_NUMBER", animPremiumClockNumber);
        editor.apply();
    }

    /**
     * The third argument is only the fallback for a missing key; a value stored under key with
     * another type makes getBoolean throw ClassCastException.
     */
    public final static boolean getBooleanPref(Context context, String key, boolean clockChangeDigitalClock) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        return pref.getBoolean(key, clockChangeDigitalClock);
    }

    public final static void setSmartPremiumClockNumber(Context context, String smartPremiumClockNumber) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("SMART_PREMIUM_CLOCK_NUMBER", smartPremiumClockNumber);
        editor.apply();
    }

    /**
     * Argument order is value, context, key, and setIntPref is identical; e.g. saveIntPref(3, ctx,
     * "X") followed by getIntPref(ctx, "X") returns 3.
     */
    public final static void saveIntPref(int mode, Context context, String pref) {
        SharedPreferences preferences = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(pref, mode);
        editor.apply();
    }

    /**
     * Returns false until something stores SUBSCRIPTION_PURCHASE_VALUE as true; the initial false
     * is overwritten before it is returned.
     */
    public final static boolean isSubscriptionPurchased(Context context) {
        boolean status = false;
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        status = pref.getBoolean("SUBSCRIPTION_PURCHASE_VALUE", false);
        return status;
    }

    public final static void setAnimPremiumClockNumber(Context context, String animPremiumClockNumber) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("ANIM_PREMIUM_CLOCK_NUMBER", animPremiumClockNumber);
        editor.apply();
    }

    /**
     * Same file and default as getIntPref but takes an Activity, and it returns 0 both for a
     * stored 0 and for a missing key.
     */
    public final static int getIntPrefFromActivity(Activity that, String pref) {
        SharedPreferences preferences = that.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        return preferences.getInt(pref, 0);
    }

    public final static void setBooleanPref(Context context, String key, boolean status) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, status);
        editor.apply();
    }

    /**
     * Boxes the primitive read, so the result is never null because the fallback is false.
     */
    public final static Boolean getPermissionAllowed(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        return pref.getBoolean("PERMISSION_ALLOW", false);

    }

    /**
     * Takes a Boolean that is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public final static void setClockEnabled(Context context, Boolean clockEnabled) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("CLOCK_ENABLE", clockEnabled);
        editor.apply();
    }

    /**
     * Follows the same null rule as setClockEnabled.
     */
    public final static void setClockStatus(Context context, Boolean clockStatus) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("CLOCK_STATUS", clockStatus);
        editor.apply();
    }

    /**
     * Read back by getEnabledClockNumber, which returns 0 when nothing was ever stored.
     */
    public final static void setEnabledClockNumber(Context context, int ordinal) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("ENABLED_CLOCK_NUMBER", ordinal);
        editor.apply();

    }

    public final static void setIntPref(int mode, Context context, String pref) {
        SharedPreferences preferences = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(pref, mode);
        editor.apply();
    }

    public final static int getIntPref(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public final static int getEnabledClockNumber(Context context) {
        SharedPreferences pref = context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE);
        return pref.getInt("ENABLED_CLOCK_NUMBER", 0);
    }
    /** Position unlocked under key by a rewarded ad; -1 when none. */
    public final static int getUnlockedPosition(Context context, String key) {
        // The -1 default keeps a stored position 0 distinguishable from no entry.
        return context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).getInt(key, -1);
    }

    /** The premium clock key last opened (PDigital1...). */
    public final static void setPremiumKey(Context context, String key) {
        // Each chained call opens a new editor, and the write is applied on its own.
        context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).edit().putString("PREMIUM_KEY", key).apply();
    }

    public final static void setClockApplied(Context context, boolean applied) {
        context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).edit().putBoolean("CLOCK_APPLIED", applied).apply();
    }

    /**
     * Returns false until setClockApplied(context, true) has run.
     */
    public final static boolean isClockApplied(Context context) {
        return context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).getBoolean("CLOCK_APPLIED", false);
    }

    public final static void setClockNumber(Context context, int clockNumber) {
        context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).edit().putInt("CLOCK_NUMBER", clockNumber).apply();
    }

    public final static void setAppliedPosition(Context context, int position) {
        context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).edit().putInt("APPLIED_POSITION", position).apply();
    }

    public final static int getAppliedPosition(Context context) {
        // Returns -1 when nothing was stored, the same sentinel as getUnlockedPosition.
        return context.getSharedPreferences("MY_PREF", Context.MODE_PRIVATE).getInt("APPLIED_POSITION", -1);
    }

    /** Banners are hidden for subscribers. */
    public final static boolean shouldHideBanner(Context context) {
        return isSubscriptionPurchased(context);
    }
}
