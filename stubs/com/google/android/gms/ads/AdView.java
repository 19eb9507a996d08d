// Stand-in for the AdMob SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) { super(context); }
    public void setAdSize(AdSize size) {}
    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Always fails on the main looper, unlike AdMob, which requests an ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError()));
    }
}
