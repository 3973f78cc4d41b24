/*
 * An events manager: takes event records and writes each to the Android log as one line of code,
 * timestamp and JSON data, under the manager's own tag.
 */
package com.valnezo.mediationsdk.events;

import android.util.Log;

import com.valnezo.environment.c.EventData;

public class EventsManager {
    private final String tag;

    EventsManager(String tag) {
        this.tag = tag;
    }

    public void log(EventData record) {
        Log.i(tag, record.getCode() + " " + record.getTimestamp() + " " + record.getData());
    }
}
