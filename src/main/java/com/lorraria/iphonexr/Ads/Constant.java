/*
 * Holds the ad unit ids that BannerLoader, MrecLoader and IntersitialLoader read as static fields
 * when they build their ads.
 */
package com.lorraria.iphonexr.Ads;

public class Constant{
    public static String AdmobIntersitial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String AdmobBanner =  "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String ApplovinBanner =  "YOUR_APPLOVIN_BANNER_UNIT_ID";
    public static String ApplovinMrec =  "YOUR_APPLOVIN_MREC_UNIT_ID";
    public static String ApplovinIntersitial =  "YOUR_APPLOVIN_INTERSTITIAL_UNIT_ID";
}
