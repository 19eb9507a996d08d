/*
 * Shows three wallpaper drawables through ThemesHome.addImage, and tapping one sets it as the
 * device wallpaper. Each click listener captures its own loop value of id, so every image applies
 * its own drawable. WallpaperManager.setResource reports failure with an IOException, and the
 * listener turns that into a toast instead of letting it end the activity.
 */
package com.lorraria.iphonexr.wallpaper;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorraria.iphonexr.Ads.BannerLoader;
import com.lorraria.iphonexr.R;
import com.lorraria.iphonexr.themes.ThemesHome;

import java.io.IOException;

public class WallpaperHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        for (int id : new int[]{R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3}) {
            ThemesHome.addImage(this, id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        WallpaperManager.getInstance(WallpaperHome.this).setResource(id);
                        Toast.makeText(WallpaperHome.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast.makeText(WallpaperHome.this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        BannerLoader.displayAdmob(this);
    }
}
