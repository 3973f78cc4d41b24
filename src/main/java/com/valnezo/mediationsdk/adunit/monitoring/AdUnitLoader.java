/*
 * Part of an ad unit, built with the unit's event tracker, which it keeps.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

public class AdUnitLoader {
    final AdUnitEventTracker tracker;

    public AdUnitLoader(AdUnitEventTracker tracker) {
        this.tracker = tracker;
    }
}
