/*
 * Maps a string key to a content URI by URI-encoding the key and appending it to a fixed prefix,
 * caching each result by key. The synchronized method guards the shared map.
 */
package app.support;

import android.net.Uri;

public final class PhenotypeUris {
    public static final androidx.collection.ArrayMap<String, Uri> uriCache = new androidx.collection.ArrayMap<>();

    public static synchronized Uri getUri(String str) {
        Uri uri;
        uri = (Uri) uriCache.getOrDefault(str, null);
        if (uri == null) {
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(str));
            uriCache.put(str, uri);
        }
        return uri;
    }
}
