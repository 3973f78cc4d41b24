/*
 * The events manager of the interstitial, banner and native ad units.
 */
package com.valnezo.mediationsdk.events;

public final class AdUnitEventsManager extends EventsManager {
    public static final String TAG = "AdUnitEvents";
    private static final AdUnitEventsManager INSTANCE = new AdUnitEventsManager();

    private AdUnitEventsManager() {
        super(TAG);
    }

    public static AdUnitEventsManager getInstance() {
        return INSTANCE;
    }
}
