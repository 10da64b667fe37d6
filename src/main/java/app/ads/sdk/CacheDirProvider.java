/*
 * Supplies a cache directory as a File through its one method.
 */
package app.ads.sdk;

import java.io.File;

public interface CacheDirProvider {
    File getCacheDir();
}
