package shadows;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric 4.18.1's own ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription (SDK 36) in its
 * methods, so on SDK 35 the first use of WallpaperManager throws NoClassDefFoundError. This shadow (robolectric.properties)
 * takes its place: no live wallpaper is set.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    /**
     * Null is what WallpaperManager returns when the current wallpaper is a static image rather
     * than a live one.
     */
    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }
}
