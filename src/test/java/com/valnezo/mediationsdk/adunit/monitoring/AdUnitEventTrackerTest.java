package com.valnezo.mediationsdk.adunit.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valnezo.mediationsdk.IronSource.AD_UNIT;
import com.valnezo.mediationsdk.adunit.monitoring.AdUnitEventTracker.EventSource;
import com.valnezo.mediationsdk.events.AdUnitEventsManager;
import com.valnezo.mediationsdk.events.RewardedVideoEventsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdUnitEventTrackerTest {

    @Test
    public void trackerPicksItsEventsManagerByUnitAndBuildsItsParts() {
        for (AD_UNIT unit : AD_UNIT.values()) {
            AdUnitEventTracker tracker = new AdUnitEventTracker(unit, EventSource.MEDIATION, null);
            tracker.reportEvent(AdUnitEvent.LOAD_AD, null, 5L);
            assertSame(tracker, tracker.loader.tracker);
            assertSame(tracker, tracker.presenter.tracker);
            assertSame(tracker, tracker.capper.tracker);
            assertSame(tracker, tracker.timer.tracker);
            assertSame(tracker, tracker.helper.tracker);
            assertSame(tracker, tracker.bidder.tracker);
        }
        assertEquals(List.of("2001", "3001", "4001"), codes(AdUnitEventsManager.TAG));
        assertEquals(List.of("1000"), codes(RewardedVideoEventsManager.TAG));
    }

    @Test
    public void eventsBecomeTheirUnitAndSourceCodesOrAreDropped() {
        AdUnitEventTracker mediation = new AdUnitEventTracker(AD_UNIT.INTERSTITIAL, EventSource.MEDIATION, null);
        AdUnitEventTracker provider = new AdUnitEventTracker(AD_UNIT.INTERSTITIAL, EventSource.PROVIDER, null);
        mediation.reportEvent(AdUnitEvent.LOAD_AD, null, 1L);
        provider.reportEvent(AdUnitEvent.LOAD_AD, null, 2L);
        mediation.reportEvent(AdUnitEvent.SESSION_CAPPED, null, 3L);
        provider.reportEvent(AdUnitEvent.SESSION_CAPPED, null, 4L);
        provider.reportEvent(AdUnitEvent.AD_REWARDED, null, 5L);
        new AdUnitEventTracker(AD_UNIT.REWARDED_VIDEO, EventSource.PROVIDER, null).reportEvent(AdUnitEvent.AD_REWARDED, null, 6L);
        new AdUnitEventTracker(AD_UNIT.OFFERWALL, EventSource.PROVIDER, null).reportEvent(AdUnitEvent.AD_REWARDED, null, 7L);
        assertEquals(List.of("2001 1 {}", "2002 2 {}", "2401 4 {}"), lines(AdUnitEventsManager.TAG));
        assertEquals(List.of("1010 6 {}"), lines(RewardedVideoEventsManager.TAG));
    }

    @Test
    public void dataMergesProviderThenCallerAndTimestampDefaultsToNow() throws JSONException {
        List<AdUnitEvent> asked = new ArrayList<>();
        EventDataProvider provider = event -> {
            asked.add(event);
            Map<String, Object> data = new HashMap<>();
            data.put("reason", "a");
            data.put("id", 1);
            return data;
        };
        AdUnitEventTracker tracker = new AdUnitEventTracker(AD_UNIT.INTERSTITIAL, EventSource.MEDIATION, provider);
        tracker.reportEvent(AdUnitEvent.SESSION_CAPPED, Collections.singletonMap("reason", "b"));
        assertTrue("a dropped event asks the provider nothing", asked.isEmpty());
        long before = System.currentTimeMillis();
        tracker.reportEvent(AdUnitEvent.LOAD_AD, Collections.singletonMap("reason", "b"));
        long after = System.currentTimeMillis();

        String[] record = lines(AdUnitEventsManager.TAG).get(0).split(" ", 3);
        assertEquals("2001", record[0]);
        long timestamp = Long.parseLong(record[1]);
        assertTrue(before <= timestamp && timestamp <= after);
        JSONObject data = new JSONObject(record[2]);
        assertEquals("b", data.getString("reason"));
        assertEquals(1, data.getInt("id"));
        assertEquals(List.of(AdUnitEvent.LOAD_AD), asked);
    }

    private static List<String> lines(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static List<String> codes(String tag) {
        List<String> codes = new ArrayList<>();
        for (String line : lines(tag)) {
            codes.add(line.split(" ")[0]);
        }
        return codes;
    }
}
