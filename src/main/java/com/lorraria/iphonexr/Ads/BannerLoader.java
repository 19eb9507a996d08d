/*
 * Shows a banner ad in the activity's R.id.banner LinearLayout, trying AdMob first and switching
 * to AppLovin when the AdMob load fails. displayAdmob adds its view only after a successful load,
 * so a failed AdMob request leaves nothing in the container. The AppLovin path then adds its own
 * view at once.
 */
package com.lorraria.iphonexr.Ads;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lorraria.iphonexr.R;

public class BannerLoader {

    public static void displayAdmob(Activity activity) {

        // The activity's layout must contain a LinearLayout with id banner; both methods look it
        // up on every call.
        LinearLayout adContainer = activity.findViewById(R.id.banner);

        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Constant.AdmobBanner);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                displayApplovin(activity);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // An Android view can have only one parent, and adding it a second time throws, so
                // the view is attached only if it is not yet in a container.
                if (adView.getParent() == null) adContainer.addView(adView);

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    public static void displayApplovin(Activity activity) {
        // The view is attached before loadAd, so the container holds it while the ad is still
        // loading.
        final LinearLayout adContainer = activity.findViewById(R.id.banner);
        MaxAdView adView = new MaxAdView(Constant.ApplovinBanner, activity);

        // Add ad view to view
        adContainer.addView(adView);

        adView.loadAd();

    }
}
