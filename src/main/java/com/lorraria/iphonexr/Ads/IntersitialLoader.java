/*
 * Shows a full-screen ad and then optionally opens a screen. A blocking progress dialog appears
 * first while an AdMob interstitial loads. If AdMob fails, the same dialog stays up and an
 * AppLovin interstitial is tried. Once an ad is closed, fails to show, or (on AppLovin) fails to
 * load, startIfPresent launches the given intent. The static pg dialog is shared by both paths, so
 * loadandshowAdmob must run first to create it.
 */
package com.lorraria.iphonexr.Ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IntersitialLoader {
    /**
     * Each call to loadandshowAdmob replaces this dialog. The AppLovin callbacks dismiss whichever
     * dialog was created last.
     */
    public static ProgressDialog pg;

    public static void loadandshowAdmob(Activity activity,Intent intent) {

        pg = new ProgressDialog(activity);
        pg.setMessage("Please Wait");
        // The dialog cannot be cancelled, so the user waits until one of the load callbacks
        // dismisses it.
        pg.setCancelable(false);
        pg.show();

        AdRequest adRequest = new AdRequest.Builder().build();


        InterstitialAd.load(activity, Constant.AdmobIntersitial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Dismissed before show so the dialog is not left over the ad or over the
                        // next screen.
                        if (pg.isShowing()) {
                            pg.dismiss();
                        }
                        // Both the dismiss and failed-to-show callbacks start the intent, so
                        // navigation goes on whether or not the ad actually appears.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdShowedFullScreenContent() {
                            }


                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                startIfPresent(activity, intent);

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                startIfPresent(activity, intent);
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The dialog is not dismissed here. It stays visible through the AppLovin
                        // attempt, and that path's callbacks close it.
                        loadandDisplayApplovin(activity,intent);
                    }
                });
    }



    /**
     * Reads pg without creating it, so pg must already have been set by loadandshowAdmob.
     */
    public static void loadandDisplayApplovin(Activity activity,Intent intent) {
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(Constant.ApplovinIntersitial, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (pg.isShowing()) {
                    pg.dismiss();
                }
                interstitialAd.showAd();

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // On AppLovin load failure there is no ad left to wait for, so the intent starts
                // immediately and the dialog closes.
                startIfPresent(activity, intent);
                if (pg.isShowing()) {
                    pg.dismiss();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // onAdHidden fires when the user closes a shown ad; the target screen opens only
                // then.
                startIfPresent(activity, intent);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                startIfPresent(activity, intent);
                if (pg.isShowing()) {
                    pg.dismiss();
                }

            }
        });
        interstitialAd.loadAd();
    }

    // Callers may pass no intent when they only want the ad shown.
    private static void startIfPresent(Activity activity, Intent intent) {
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
