/*
 * Stand-in for the channel SDK: only its main-thread helper, which posts to the main looper.
 */
package com.ydtx.rhsdk;

import android.os.Handler;
import android.os.Looper;

public class YDSDK {
    private static final YDSDK INSTANCE = new YDSDK();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static YDSDK getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
