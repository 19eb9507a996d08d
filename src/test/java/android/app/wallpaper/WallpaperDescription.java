// Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which SDK 35 lacks: this empty one lets it load.
package android.app.wallpaper;

/**
 * Holds no members, because only the class's presence is needed.
 */
public class WallpaperDescription {}
