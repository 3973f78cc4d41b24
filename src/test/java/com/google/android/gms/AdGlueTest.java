package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.common.decrypt_string;
import com.uniadsdk.bx.IAdListener;
import com.uniadsdk.plugin.YDUniAdSDK;
import com.unigame.android.GameActivity;
import com.unigame.android.Helper;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdGlueTest {
    private static final String SUCCESS = "JavaUnity.RewardCallBackSeccess()";
    private static final String FAIL = "JavaUnity.RewardCallBackFail()";
    // The reward scene as onClosed, onFailed and onShow each compare it.
    private static final String CLOSE_SCENE = decrypt_string.decrypt(new int[]{35693, 46, 33, 44, 36, 32, 50, 63, 40, 58, 44, 63, 41});
    private static final String FAIL_SCENE = decrypt_string.decrypt(new int[]{59486, 29, 18, 31, 23, 19, 1, 12, 27, 9, 31, 12, 26});
    private static final String SHOW_SCENE = decrypt_string.decrypt(new int[]{58606, 173, 162, 175, 167, 163, 177, 188, 171, 185, 175, 188, 170});

    private GameActivity activity;
    private List<String> startupShown;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        idleFor(0);
        startupShown = shown();
        ShadowLog.clear();
    }

    @After
    public void restoreAdSdk() {
        YDUniAdSDK.instance = new YDUniAdSDK();
    }

    @Test
    public void startHandsOverApplicationAndActivityAndShowsStartupAdsInOrder() {
        assertSame(activity.getApplication(), Helper.application);
        assertSame(activity, Helper.mActivity);
        assertEquals(Arrays.asList(
                decrypt_string.decrypt(new int[]{36689, 5, 24, 28, 24, 31, 22, 14, 30, 4, 5}),
                decrypt_string.decrypt(new int[]{23449, 223, 213, 214, 216, 205, 208, 215, 222, 198, 208, 218, 214, 215}),
                decrypt_string.decrypt(new int[]{65018, 184, 187, 180, 180, 191, 168})), startupShown);
    }

    @Test
    public void eachScreenShowsItsOwnSceneAndRewardsTheGame() {
        Docking.MenuBack();
        Docking.Settings();
        Docking.Home();
        Docking.Story();
        Docking.ModEditor();
        Docking.SkillsEditor();
        Docking.DLC();
        Docking.Sandbox();
        Docking.OpenChapt();
        Docking.ReloadScene();
        Docking.DailyRewardsWindow();
        assertTrue("requests run on the main thread", shown().isEmpty());
        idleFor(0);
        assertEquals(11, shown().size());
        assertEquals(11, new HashSet<>(shown()).size());
        assertEquals(Collections.nCopies(11, SUCCESS), game());
    }

    @Test
    public void rewardSceneClosedWithoutRewardShowsToastAndFailsOtherScenesCloseSilently() {
        AdManager.getInstance().showAdByScene(CLOSE_SCENE);
        idleFor(0);
        YDUniAdSDK.instance = new ScriptedAds(false, false);
        AdManager.getInstance().showAdByScene(CLOSE_SCENE);
        AdManager.getInstance().showAdByScene("other scene");
        idleFor(0);
        assertEquals(Arrays.asList(SUCCESS, FAIL), game());
        assertEquals(decrypt_string.decrypt(new int[]{64094, 41736, 43247, 31209, 43400, 41839, 30587, 1362, 29097, 32851, 44624, 43987, 29067}),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failureOnRewardSceneFailsAfter800MillisUnlessAShowComesFirst() {
        YDUniAdSDK.instance = new ScriptedAds(true, false);
        AdManager.getInstance().showAdByScene(FAIL_SCENE);
        idleFor(799);
        assertEquals(Collections.emptyList(), game());
        idleFor(1);
        assertEquals(Collections.singletonList(FAIL), game());
        assertEquals(decrypt_string.decrypt(new int[]{61351, 46833, 48406, 27664, 48241, 46742, 25218, 4267, 25680, 38314, 48041, 48682, 25714}),
                ShadowToast.getTextOfLatestToast());

        ShadowLog.clear();
        AdManager.getInstance().showAdByScene(FAIL_SCENE);
        idleFor(400);
        YDUniAdSDK.instance = new YDUniAdSDK();
        AdManager.getInstance().showAdByScene(SHOW_SCENE);
        idleFor(1000);
        assertEquals(Collections.singletonList(SUCCESS), game());
    }

    @Test
    public void showRewardVideoRewardsAtOnceWithoutAnAd() {
        Docking.ShowRewardVideo();
        assertEquals(Collections.singletonList(SUCCESS), game());
        idleFor(0);
        assertTrue(shown().isEmpty());
    }

    @Test
    public void delayedAdShowsAfterTheDelayAndTellsTheGameNothing() {
        Docking.delayShowAdByScene("later", 1000);
        idleFor(999);
        assertTrue(shown().isEmpty());
        idleFor(1);
        assertEquals(Collections.singletonList("later"), shown());
        assertTrue(game().isEmpty());
    }

    @Test
    public void blacklistedUserIsShieldedBeforeAnyAdOthersKeepTheGame() {
        Docking.sp();
        Docking.Story();
        Docking.ModEditor();
        assertFalse(activity.isFinishing());

        ScriptedAds ads = new ScriptedAds(false, true);
        YDUniAdSDK.instance = ads;
        for (Runnable entry : new Runnable[]{Docking::sp, Docking::Story, Docking::ModEditor}) {
            GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
            idleFor(0);
            ads.finishingAtShow.clear();
            entry.run();
            assertTrue(game.isFinishing());
            idleFor(0);
            assertFalse(ads.finishingAtShow.contains(false));
        }
    }

    @Test
    public void toastShowsOnTheActivityFromAnyThread() throws InterruptedException {
        String[] returned = new String[1];
        Thread worker = new Thread(() -> returned[0] = Docking.showToast("from a worker"));
        worker.start();
        worker.join();
        idleFor(0);
        assertEquals("from a worker", ShadowToast.getTextOfLatestToast());
        assertEquals(decrypt_string.decrypt(new int[]{56644}), returned[0]);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static List<String> shown() {
        List<String> scenes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(YDUniAdSDK.TAG)) {
            scenes.add(item.msg.substring("show ".length()));
        }
        return scenes;
    }

    private static List<String> game() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * An ad SDK whose ads fail, or close without a reward, and whose user may be blacklisted.
     */
    private static final class ScriptedAds extends YDUniAdSDK {
        final List<Boolean> finishingAtShow = new ArrayList<>();
        private final boolean fail;
        private final boolean blacklisted;

        ScriptedAds(boolean fail, boolean blacklisted) {
            this.fail = fail;
            this.blacklisted = blacklisted;
        }

        @Override
        public void showAdByScene(Context context, String scene, IAdListener listener) {
            finishingAtShow.add(Helper.mActivity.isFinishing());
            if (fail) {
                listener.onFailed(1, "no fill");
            } else {
                listener.onShow();
                listener.onClosed();
            }
        }

        @Override
        public boolean isBlackListUser() {
            return blacklisted;
        }
    }
}
