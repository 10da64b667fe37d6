package remoteconfig;

import android.content.Context;

import java.util.HashMap;

/**
 * Pairs a Context with a string key. The static instances map is shared across the whole class and
 * starts empty.
 */
public final class InstanceKey {
    public static final HashMap instances;

    static {
        instances = new HashMap();
    }

    public final Context context;
    public final String key;

    public InstanceKey(Context context, String str) {
        this.context = context;
        this.key = str;
    }

}
