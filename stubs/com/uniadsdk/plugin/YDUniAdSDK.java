/*
 * Stand-in for the ad SDK (the ad service is not rebuilt). It logs each scene it is asked to show,
 * under the tag "YDUniAdSDK", and plays the ad through at once: loaded, shown, rewarded, closed.
 * Tests may replace instance with a subclass of their own to report other outcomes.
 */
package com.uniadsdk.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.uniadsdk.bx.IAdListener;

public class YDUniAdSDK {
    public static final String TAG = "YDUniAdSDK";
    public static YDUniAdSDK instance = new YDUniAdSDK();
    /**
     * Nothing initialises the SDK with a context, so it stays null.
     */
    private Context context;

    public static YDUniAdSDK getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void showAdByScene(Context context, String scene, IAdListener listener) {
        Log.i(TAG, "show " + scene);
        listener.onLoaded();
        listener.onShow();
        listener.onReward(scene, 1);
        listener.onClosed();
    }

    public void delayShowAdByScene(Context context, String scene, long delay, IAdListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> showAdByScene(context, scene, listener), delay);
    }

    public boolean isBlackListUser() {
        return false;
    }
}
