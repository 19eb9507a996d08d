/*
 * Shows a medium-rectangle ad in the activity's R.id.mrec LinearLayout, trying AdMob first and
 * falling back to AppLovin when the AdMob load fails. It mirrors BannerLoader: the AdMob view is
 * attached only after it loads, while the AppLovin view is attached before loading.
 */
package com.lorraria.iphonexr.Ads;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lorraria.iphonexr.R;

public class MrecLoader {

        public static void displayApplovin(Activity activity) {
            LinearLayout parent=activity.findViewById(R.id.mrec);
            MaxAdView adView;

            // Passing MaxAdFormat.MREC makes the view request the medium-rectangle format instead
            // of the default banner format.
            adView = new MaxAdView(Constant.ApplovinMrec, MaxAdFormat.MREC, activity);
            parent.addView(adView);
            adView.loadAd();
        }

        public static void displayAdmob(Activity activity){
            LinearLayout adcontainer = activity.findViewById(R.id.mrec);
            AdView adView = new AdView(activity);
            adView.setAdUnitId(Constant.AdmobBanner);
            // MEDIUM_RECTANGLE sets the AdMob view to the 300x250 size.
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    displayApplovin(activity);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The parent check keeps a reload from adding the same view twice, which
                    // Android rejects because a view can have only one parent.
                    if (adView.getParent() == null) adcontainer.addView(adView);

                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }

}
