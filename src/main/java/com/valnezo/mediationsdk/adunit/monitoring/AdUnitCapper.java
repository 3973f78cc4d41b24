/*
 * Part of an ad unit, built with the unit's event tracker, which it keeps.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

public class AdUnitCapper {
    final AdUnitEventTracker tracker;

    public AdUnitCapper(AdUnitEventTracker tracker) {
        this.tracker = tracker;
    }
}
