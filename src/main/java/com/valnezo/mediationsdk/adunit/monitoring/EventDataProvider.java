/*
 * Supplies the data that an ad unit adds to each event it reports.
 */
package com.valnezo.mediationsdk.adunit.monitoring;

import java.util.Map;

public interface EventDataProvider {
    Map<String, Object> getEventData(AdUnitEvent event);
}
