package util;

import android.os.Bundle;

/** Builds the one-value bundles that analytics events carry. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * Returns a fresh bundle on each call. A null value is stored as null under key.
     */
    public static Bundle stringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
