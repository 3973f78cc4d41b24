/*
 * The mediation SDK's entry class; here only its ad units.
 */
package com.valnezo.mediationsdk;

public class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL, REWARDED_VIDEO, BANNER, NATIVE_AD, OFFERWALL
    }
}
