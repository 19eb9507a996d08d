/*
 * Runs Robolectric tests of the home screen and of the wallpaper and theme screens against the ad
 * stubs. The view helper reads the index-th child of the content view's root layout, and the tests
 * treat these children as the home buttons in order: wallpapers, themes, ringtones, more. Each
 * test builds its activity with setup(), so onCreate, onStart and onResume have run before any
 * view is touched.
 */
package com.lorraria.iphonexr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.RingtoneHelpers.RingtonesActivity;
import com.applovin.mediation.ads.MaxAdView;
import com.lorraria.iphonexr.Ads.IntersitialLoader;
import com.lorraria.iphonexr.themes.ThemesHome;
import com.lorraria.iphonexr.wallpaper.WallpaperHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static View view(Activity activity, int index) {
        return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
    }

    /** Starts the manifest's launcher entry, as a launcher does, and prints the home screen. */
    @Test
    public void home() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorraria.iphonexr");
        // Fails if the manifest's launcher entry resolves to anything but MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        for (int i = 0; i < 4; i++) {
            System.out.println("button: " + ((Button) view(home, i)).getText());
        }
        // The mrec container must hold an AppLovin view as its first child.
        View ad = ((ViewGroup) home.findViewById(R.id.mrec)).getChildAt(0);
        System.out.println("mrec slot: " + ad);
        assertTrue(ad instanceof MaxAdView);
    }

    private void assertOpensAfterAds(int button, Class<?> screen) {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(home, button).performClick();
        // The click shows the interstitial loader's progress dialog and starts no screen until the
        // stubbed ad load reports failure.
        assertTrue(IntersitialLoader.pg.isShowing());
        assertEquals("Please Wait", shadowOf(IntersitialLoader.pg).getMessage());
        assertNull(shadowOf(home).getNextStartedActivity());
        // Runs the posted failure callbacks, after which the target screen must be started and the
        // dialog dismissed.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(IntersitialLoader.pg.isShowing());
    }

    @Test
    public void wallpapersButton() {
        assertOpensAfterAds(0, WallpaperHome.class);
    }

    @Test
    public void themesButton() {
        assertOpensAfterAds(1, ThemesHome.class);
    }

    @Test
    public void ringtonesButton() {
        assertOpensAfterAds(2, RingtonesActivity.class);
    }

    @Test
    public void moreButtonOpensTheStorePage() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        view(home, 3).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio", store.getDataString());
    }

    @Test
    public void tappedWallpaperBecomesTheDeviceWallpaper() {
        Activity screen = Robolectric.buildActivity(WallpaperHome.class).setup().get();
        ((ViewGroup) screen.findViewById(R.id.list)).getChildAt(1).performClick();
        // Child 1 is the second of the three images, so wallpaper2 must be the one applied.
        assertTrue(WallpaperManager.getInstance(screen).hasResourceWallpaper(R.drawable.wallpaper2));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void themesShowPreviews() {
        Activity screen = Robolectric.buildActivity(ThemesHome.class).setup().get();
        ImageView preview = (ImageView) ((ViewGroup) screen.findViewById(R.id.list)).getChildAt(1);
        // Child 1 is the second preview, so it must have been created from theme2.
        assertEquals(R.drawable.theme2, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bannerFallsBackToAppLovin() {
        Activity screen = Robolectric.buildActivity(ThemesHome.class).setup().get();
        // ThemesHome calls BannerLoader.displayAdmob, so a MaxAdView here means the AppLovin view
        // filled the banner slot instead of an AdMob one.
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0) instanceof MaxAdView);
    }
}
