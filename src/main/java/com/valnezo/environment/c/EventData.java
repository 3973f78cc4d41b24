/*
 * One event record: its code, when it happened and its data.
 */
package com.valnezo.environment.c;

import org.json.JSONObject;

public class EventData {
    private final int code;
    private final long timestamp;
    private final JSONObject data;

    public EventData(int code, long timestamp, JSONObject data) {
        this.code = code;
        this.timestamp = timestamp;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public JSONObject getData() {
        return data;
    }
}
