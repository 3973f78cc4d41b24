/*
 * Holds the Application and the current Activity, which Docking sets, and shuts a blacklisted
 * user out of the game.
 */
package com.unigame.android;

import android.app.Activity;
import android.app.Application;

public class Helper {
    public static Application application;
    public static Activity mActivity;

    /**
     * Finishes the game's Activity.
     */
    public static void onShield() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }
}
