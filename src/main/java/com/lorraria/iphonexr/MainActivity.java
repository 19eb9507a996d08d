/*
 * Home screen that shows an MREC ad on creation. Three handlers build an intent for a target
 * screen and pass it to IntersitialLoader, which opens that screen only after the interstitial
 * flow ends. A fourth handler opens a store page in the browser with no ad.
 */
package com.lorraria.iphonexr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.RingtoneHelpers.RingtonesActivity;
import com.lorraria.iphonexr.Ads.IntersitialLoader;
import com.lorraria.iphonexr.Ads.MrecLoader;
import com.lorraria.iphonexr.themes.ThemesHome;
import com.lorraria.iphonexr.wallpaper.WallpaperHome;

public class MainActivity extends AppCompatActivity {

    /**
     * Overwritten by each tap; the loader keeps the reference it was given, so a later tap does
     * not change an intent already passed.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Must run after setContentView, since the loader looks up R.id.mrec in this layout.
        MrecLoader.displayAdmob(MainActivity.this);

    }

    /**
     * Public, void, with one View parameter: the signature an android:onClick attribute requires.
     */
    public void open(View view) {
        intent = new Intent(getApplicationContext(), WallpaperHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is not started here; IntersitialLoader starts it after the ad is closed or
        // fails.
        IntersitialLoader.loadandshowAdmob(MainActivity.this, intent);


    }
    public void theme(View view) {
        intent = new Intent(getApplicationContext(), ThemesHome.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntersitialLoader.loadandshowAdmob(MainActivity.this, intent);

    }
    public void rintone(View view) {
        intent = new Intent(getApplicationContext(), RingtonesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IntersitialLoader.loadandshowAdmob(MainActivity.this, intent);

    }

    public void more(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio"));
        startActivity(browserIntent);

    }
}
