/*
 * Shows ads for named scenes and turns the ad SDK's callbacks into the game's reward success or
 * failure calls. showAdByScene posts to the main thread through YDSDK, then asks YDUniAdSDK to
 * show the scene with a listener. Only a few listener events are acted on. The isReward flag is
 * shared by every scene and every call: onReward and onAdStyleReward set it, and onClosed reads
 * and clears it. For one fixed encoded scene, a failure reports itself 800 ms later through
 * delayFailRunnable unless onShow cancels it first. delayShowAdByScene forwards to the SDK with a
 * listener that ignores every event.
 */
package com.google.android.gms;

import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;
import com.uniadsdk.bx.IAdListener;
import com.uniadsdk.bx.LoadAdData;
import com.uniadsdk.bx.NativeAdData;
import com.uniadsdk.plugin.YDUniAdSDK;
import com.unigame.android.JavaUnity;
import com.ydtx.rhsdk.YDSDK;

import java.util.HashMap;
import java.util.Map;

public class AdManager {

    private static final String TAG = "AdManager";
    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile AdManager instance;
    /**
     * All delayed-failure posts and removals go through this one main-looper queue.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Plain field with no lock. It is shared by the listeners of all showAdByScene calls, not kept
     * per scene.
     */
    private boolean isReward = false;
    /**
     * Always the same instance, because removeCallbacks matches by identity; a new Runnable per
     * post could never be cancelled.
     */
    private Runnable delayFailRunnable = new Runnable() {
        @Override
        public void run() {
            isReward = false;
            Docking.showToast(decrypt_string.decrypt(new int[]{61351, 46833, 48406, 27664, 48241, 46742, 25218, 4267, 25680, 38314, 48041, 48682, 25714}));
            JavaUnity.RewardCallBackFail();
        }
    };

    /**
     * Lazy double-checked singleton: the lock is taken only while the instance is still null.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public void showAdByScene(String scene) {

        // The SDK call and every listener callback below are created from inside this main-thread
        // runnable.
        YDSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                YDUniAdSDK.getInstance().showAdByScene(YDUniAdSDK.getInstance().getContext(), scene, new IAdListener() {
                    @Override
                    public void onLoaded(LoadAdData loadAdData) {

                    }

                    @Override
                    public void onLoaded() {

                    }

                    @Override
                    public void onNativeAdLoaded(NativeAdData nativeAdData) {

                    }

                    @Override
                    public void onShow() {

                        // A successful show cancels any failure report still pending from an
                        // earlier onFailed.
                        if (scene.equals(decrypt_string.decrypt(new int[]{58606, 173, 162, 175, 167, 163, 177, 188, 171, 185, 175, 188, 170}))) {
                            MAIN_HANDLER.removeCallbacks(delayFailRunnable);
                        }
                    }

                    @Override
                    public void onClosed() {

                        // Read into a local before the flag is cleared below.
                        boolean rewarded = isReward;
                        String rewardScene = decrypt_string.decrypt(new int[]{35693, 46, 33, 44, 36, 32, 50, 63, 40, 58, 44, 63, 41});
                        // Any scene with the flag set reports success.
                        if (rewarded) {
                            JavaUnity.RewardCallBackSeccess();
                        } else {
                            // A close without a reward reports failure only for rewardScene. Other
                            // scenes close silently.
                            if (scene.equals(rewardScene)) {
                                Docking.showToast(decrypt_string.decrypt(new int[]{64094, 41736, 43247, 31209, 43400, 41839, 30587, 1362, 29097, 32851, 44624, 43987, 29067}));
                                JavaUnity.RewardCallBackFail();
                            }
                        }
                        isReward = false;
                    }

                    @Override
                    public void onClicked() {

                    }

                    @Override
                    public void onReward(String tag, int amount) {

                        // Tag and amount are ignored. Any reward event counts.
                        isReward = true;
                    }

                    @Override
                    public void onSkip() {

                    }

                    @Override
                    public void onNativeReward(String tag, int amount) {

                    }

                    @Override
                    public void onFailed(int code, String message) {

                        // Removing before posting keeps at most one pending runnable and restarts
                        // the 800 ms wait on each repeated failure.
                        if (scene.equals(decrypt_string.decrypt(new int[]{59486, 29, 18, 31, 23, 19, 1, 12, 27, 9, 31, 12, 26}))) {
                            MAIN_HANDLER.removeCallbacks(delayFailRunnable);
                            MAIN_HANDLER.postDelayed(delayFailRunnable, 800L);
                        }
                    }

                    @Override
                    public void onAdStyleReward() {

                        isReward = true;
                    }
                });
            }
        });
    }

    /**
     * Called on the caller's thread, with no main-thread post. No event reaches JavaUnity, so no
     * reward is reported.
     */
    public void delayShowAdByScene(String scene, long delay) {

        YDUniAdSDK.getInstance().delayShowAdByScene(YDUniAdSDK.getInstance().getContext(), scene, delay, new IAdListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onLoaded(LoadAdData loadAdData) {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClicked() {

            }

            @Override
            public void onClosed() {

            }

            @Override
            public void onReward(String tag, int amount) {

            }

            @Override
            public void onSkip() {

            }

            @Override
            public void onNativeReward(String tag, int amount) {

            }

            @Override
            public void onFailed(int code, String message) {

            }

            @Override
            public void onNativeAdLoaded(NativeAdData nativeAdData) {

            }

            @Override
            public void onAdStyleReward() {

            }
        });
    }

    public void doLoginReport(String beingSaid, int bing, String saying) {

        Map<String, Object> map = new HashMap<>();
        map.put(decrypt_string.decrypt(new int[]{37549, 200, 219, 200, 195, 217, 227, 204, 192, 200}), beingSaid);
        map.put(decrypt_string.decrypt(new int[]{14052, 150, 129, 151, 145, 136, 144, 167, 139, 128, 129}), bing);
        map.put(decrypt_string.decrypt(new int[]{21588, 38, 49, 39, 33, 56, 32, 25, 39, 51}), saying);

    }
}
