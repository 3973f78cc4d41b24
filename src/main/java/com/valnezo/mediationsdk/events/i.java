/*
 * The events manager of the rewarded video and offerwall ad units.
 */
package com.valnezo.mediationsdk.events;

public final class i extends b {
    public static final String TAG = "RewardedVideoEvents";
    private static final i INSTANCE = new i();

    private i() {
        super(TAG);
    }

    public static i d() {
        return INSTANCE;
    }
}
