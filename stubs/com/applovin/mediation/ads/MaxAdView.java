// Stand-in for the AppLovin SDK.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;
import com.applovin.mediation.MaxAdFormat;

public class MaxAdView extends View {
    public MaxAdView(String adUnitId, Context context) { super(context); }
    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) { super(context); }
    /**
     * Empty in this stub, while the SDK's loadAd fetches an ad.
     */
    public void loadAd() {}
}
