/*
 * Part of an ad unit, built with the unit's event tracker, which it keeps.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

public class AdUnitEventHelper {
    final AdUnitEventTracker tracker;

    public AdUnitEventHelper(AdUnitEventTracker tracker) {
        this.tracker = tracker;
    }
}
