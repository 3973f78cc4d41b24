/*
 * The events manager of the rewarded video and offerwall ad units.
 */
package com.valnezo.mediationsdk.events;

public final class RewardedVideoEventsManager extends EventsManager {
    public static final String TAG = "RewardedVideoEvents";
    private static final RewardedVideoEventsManager INSTANCE = new RewardedVideoEventsManager();

    private RewardedVideoEventsManager() {
        super(TAG);
    }

    public static RewardedVideoEventsManager getInstance() {
        return INSTANCE;
    }
}
