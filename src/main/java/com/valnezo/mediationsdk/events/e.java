/*
 * The events manager of the interstitial, banner and native ad units.
 */
package com.valnezo.mediationsdk.events;

public final class e extends b {
    public static final String TAG = "AdUnitEvents";
    private static final e INSTANCE = new e();

    private e() {
        super(TAG);
    }

    public static e d() {
        return INSTANCE;
    }
}
