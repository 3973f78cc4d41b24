/*
 * Part of an ad unit, built with the unit's event tracker, which it keeps.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

public class AdUnitTimer {
    final AdUnitEventTracker tracker;

    public AdUnitTimer(AdUnitEventTracker tracker) {
        this.tracker = tracker;
    }
}
