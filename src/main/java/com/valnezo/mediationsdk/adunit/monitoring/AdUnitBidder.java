/*
 * Part of an ad unit, built with the unit's event tracker, which it keeps.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

public class AdUnitBidder {
    final AdUnitEventTracker tracker;

    public AdUnitBidder(AdUnitEventTracker tracker) {
        this.tracker = tracker;
    }
}
