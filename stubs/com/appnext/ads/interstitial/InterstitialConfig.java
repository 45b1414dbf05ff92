// Stand-in for AppNext's interstitial settings, only the fields AdManager sets.
package com.appnext.ads.interstitial;

public class InterstitialConfig {
    public Boolean backButtonCanClose;
    public String creativeType;
    public String orientation;
}
