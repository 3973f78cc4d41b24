/*
 * Starts the app under Robolectric and plays the Unity game's part: after the launch it calls a
 * few Docking screen entries and AdManager.showAdByScene as the game's scripts would, then prints
 * what the ad stand-in showed, what the game received and the latest toast.
 * Run: mvn -q test -Dtest=GameStart
 */
package com.unigame.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.common.decrypt_string;
import com.google.android.gms.AdManager;
import com.google.android.gms.Docking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void play() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Helper.application = " + Helper.application + ", Helper.mActivity = " + Helper.mActivity);

        Docking.Settings();
        Docking.Sandbox();
        Docking.DailyRewardsWindow();
        // The reward scene, as the rewarded-ad branch compares it when the ad closes.
        AdManager.getInstance().showAdByScene(decrypt_string.decrypt(new int[]{35693, 46, 33, 44, 36, 32, 50, 63, 40, 58, 44, 63, 41}));
        shadowOf(Looper.getMainLooper()).idle();

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("YDUniAdSDK") || item.tag.equals("Unity")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}
