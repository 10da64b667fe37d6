/*
 * Records the app's package name and probes the package manager for the Play Store package; a
 * connection is created only when that lookup succeeds.
 */
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.PlayLogger;

/** Review requests for this app; connection is null when the Play Store app is not installed. */
public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final PlayStoreConnection connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        this.connection = isPlayStoreInstalled(context) ? new PlayStoreConnection() : null;
    }

    private static boolean isPlayStoreInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the package is installed.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
