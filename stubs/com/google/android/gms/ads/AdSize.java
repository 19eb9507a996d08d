// Stand-in for the AdMob SDK.
package com.google.android.gms.ads;

public enum AdSize { BANNER, MEDIUM_RECTANGLE }
