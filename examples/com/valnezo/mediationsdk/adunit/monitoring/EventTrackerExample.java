/*
 * Reports a few ad-unit events through AdUnitEventTracker and prints what the events managers
 * logged: code, timestamp and data.
 * Run: mvn -q test -Dtest=EventTrackerExample
 */
package com.valnezo.mediationsdk.adunit.monitoring;

import com.valnezo.mediationsdk.IronSource;
import com.valnezo.mediationsdk.events.AdUnitEventsManager;
import com.valnezo.mediationsdk.events.RewardedVideoEventsManager;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerExample {
    @Test
    public void report() {
        EventDataProvider provider = event -> {
            Map<String, Object> data = new HashMap<>();
            data.put("placement", "level_end");
            data.put("reason", "from provider");
            return data;
        };
        AdUnitEventTracker interstitial = new AdUnitEventTracker(IronSource.AD_UNIT.INTERSTITIAL, AdUnitEventTracker.EventSource.MEDIATION, provider);
        Map<String, Object> caller = new HashMap<>();
        caller.put("reason", "from caller");
        interstitial.reportEvent(AdUnitEvent.LOAD_AD, caller);
        interstitial.reportEvent(AdUnitEvent.SESSION_CAPPED, null);
        new AdUnitEventTracker(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitEventTracker.EventSource.PROVIDER, null)
                .reportEvent(AdUnitEvent.AD_REWARDED, null);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals(AdUnitEventsManager.TAG) || item.tag.equals(RewardedVideoEventsManager.TAG)) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
