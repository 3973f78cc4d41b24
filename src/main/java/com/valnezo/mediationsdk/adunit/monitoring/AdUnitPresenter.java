/*
 * Part of an ad unit, built with the unit's event tracker, which it keeps.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

public class AdUnitPresenter {
    final AdUnitEventTracker tracker;

    public AdUnitPresenter(AdUnitEventTracker tracker) {
        this.tracker = tracker;
    }
}
