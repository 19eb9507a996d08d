/*
 * Shows the two theme drawables as images in the shared list layout, then adds a banner.
 * WallpaperHome also uses addImage, which looks up R.id.list on each call, so it needs
 * setContentView to have run first.
 */
package com.lorraria.iphonexr.themes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorraria.iphonexr.Ads.BannerLoader;
import com.lorraria.iphonexr.R;

public class ThemesHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        for (int id : new int[]{R.drawable.theme1, R.drawable.theme2}) {
            addImage(this, id);
        }
        BannerLoader.displayAdmob(this);
    }

    public static ImageView addImage(Activity activity, int id) {
        ImageView image = new ImageView(activity);
        image.setImageResource(id);
        LinearLayout list = activity.findViewById(R.id.list);
        list.addView(image);
        return image;
    }
}
