// Test host fix, not the app's code: Robolectric 4.18.1's ShadowWallpaperManager names this
// Android 16 class, which SDK 35 lacks, so no WallpaperManager call can run there without it.
package android.app.wallpaper;

/**
 * Declares no members; being resolvable by this name is all it provides.
 */
public final class WallpaperDescription {
}
