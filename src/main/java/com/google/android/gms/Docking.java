/*
 * Gives the game static entry points that each request an ad for a fixed encoded scene through
 * AdManager. The lifecycle hooks store the Application and Activity, also in Helper.
 * fromActivityOnCreate then requests three startup scenes at once. Some screens first call
 * toShield, which runs Helper.onShield only when the ad SDK marks the user as blacklisted. log has
 * an empty body, so every log call only decodes its argument. showToast is the path AdManager uses
 * to show its failure messages.
 */
package com.google.android.gms;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.common.decrypt_string;
import com.uniadsdk.plugin.YDUniAdSDK;
import com.unigame.android.Helper;
import com.unigame.android.JavaUnity;

public class Docking {
    private static final boolean DEBUG = false;
    private static final String TAG = "BigAndroid";
    /**
     * Null until fromActivityOnCreate; showToast does nothing before then.
     */
    private static Activity mActivity;
    private static Context mContext;

    /**
     * Reports reward success to JavaUnity at once, without showing any ad.
     */
    static void ShowRewardVideo() {
            log(decrypt_string.decrypt(new int[]{20413, 144, 144, 238, 213, 210, 202, 239, 216, 202, 220, 207, 217, 235, 212, 217, 216, 210, 144, 144}));
            JavaUnity.RewardCallBackSeccess();
    }

    static void MenuBack() {
        log(decrypt_string.decrypt(new int[]{24669, 3685, 594, 11888, 1759, 12289, 61321, 13955, 58241, 13064}));
        showAdByScene(decrypt_string.decrypt(new int[]{7997, 114, 83, 126, 81, 84, 94, 86, 127, 92, 94, 86, 117, 82, 80, 88, 127, 73, 83}));
    }

    /**
     * Only the blacklist check; no ad is requested.
     */
    static void sp() {
        log(decrypt_string.decrypt(new int[]{22085, 2373, 2570, 3905}));
        toShield();
    }

    public static void Settings() {
        log(decrypt_string.decrypt(new int[]{34517, 8003, 7840, 63084, 55086, 3435, 63931}));
        showAdByScene(decrypt_string.decrypt(new int[]{17576, 251, 192, 199, 223, 251, 205, 220, 220, 193, 198, 207, 253, 225}));
    }

    static void Home() {
        log(decrypt_string.decrypt(new int[]{62520, 28078, 27725, 33921, 42435, 32646, 35670, 38446, 43832, 44531, 37256, 39424, 38455, 41014, 31724, 41702, 28078, 27725}));
        showAdByScene(decrypt_string.decrypt(new int[]{41753, 86, 119, 90, 117, 112, 122, 114, 91, 120, 122, 114, 81, 118, 116, 124, 91, 109, 119}));
    }


    static void Story() {
        log(decrypt_string.decrypt(new int[]{3282, 38212, 38055, 31851, 23849, 21458, 21785, 26978, 25322, 28381}));
        // The shield check runs before the ad request, so Helper.onShield happens first.
        toShield();
        showAdByScene(decrypt_string.decrypt(new int[]{12432, 215, 241, 253, 245, 195, 228, 241, 226, 228}));
    }

    static void ModEditor() {
        log(decrypt_string.decrypt(new int[]{14146, 44756, 44855, 18427, 26297, 47, 45, 38, 18516, 47315}));
        toShield();
        showAdByScene(decrypt_string.decrypt(new int[]{34886, 21, 46, 41, 49, 1, 39, 52, 39, 33, 35, 19, 15}));
    }

    static void SkillsEditor() {
        log(decrypt_string.decrypt(new int[]{522, 39836, 39551, 29363, 21489, 24714, 33527, 32028, 36251}));
        showAdByScene(decrypt_string.decrypt(new int[]{63855, 60, 7, 0, 24, 40, 14, 29, 14, 8, 10, 58, 38}));
    }

    static void DLC() {
        log(decrypt_string.decrypt(new int[]{13063, 48348, 25186, 24808, 32012, 48250, 25218, 26814, 43890, 42085}));
        showAdByScene(decrypt_string.decrypt(new int[]{18097, 226, 217, 222, 198, 246, 208, 195, 208, 214, 212, 228, 248}));
    }

    public static void Sandbox() {
        log(decrypt_string.decrypt(new int[]{4946, 32106, 29021, 23935, 25579, 17065, 29778, 20148, 23797, 26070, 25984, 18434}));
        showAdByScene(decrypt_string.decrypt(new int[]{47028, 231, 220, 219, 195, 246, 219, 204, 225, 253}));
    }

    public static void OpenChapt() {
        log(decrypt_string.decrypt(new int[]{25383, 3359, 296, 11530, 1063, 16065, 11392, 5539, 5621, 14455, 62187, 5539, 1094, 5577, 12576, 69}));
        showAdByScene(decrypt_string.decrypt(new int[]{23724, 227, 194, 239, 192, 197, 207, 199, 225, 201, 194, 217, 248, 205, 206, 238, 216, 194}));
    }

    public static void ReloadScene() {
        log(decrypt_string.decrypt(new int[]{51240, 41811, 34441, 20573, 24394}));
        showAdByScene(decrypt_string.decrypt(new int[]{51909, 130, 164, 168, 160, 131, 164, 172, 169}));
    }

    public static void DailyRewardsWindow() {
        log(decrypt_string.decrypt(new int[]{28600, 5318, 15752, 6900, 63706, 3563, 12472}));
        showAdByScene(decrypt_string.decrypt(new int[]{620, 63, 4, 3, 27, 63, 5, 11, 2, 37, 2, 57, 37}));
    }

    /**
     * Empty body: every message is discarded.
     */
    static public void log(String msg) {

    }

    /**
     * Returns false while the clock is at or before the fixed millisecond threshold, and true
     * after it.
     */
    static boolean isTimeReady() {

        boolean isDike = true;
        try {
            if (System.currentTimeMillis() <= 164489045500L) {
                isDike = false;
            }
        } catch (Exception e) {
        }
        return isDike;
    }

    static void showAdByScene(String scene) {
        AdManager.getInstance().showAdByScene(scene);
    }

    public static boolean isBlackListUser() {
        return YDUniAdSDK.getInstance().isBlackListUser();
    }

    /**
     * Must run before any code that reads Helper.application.
     */
    public static void fromApplicationOnCreate(Application application) {
        mContext = application;
        Helper.application = application;
    }

    public static void fromActivityOnCreate(Activity activity) {
        mActivity = activity;
        Helper.mActivity = activity;
        // Each call starts the startup ads again, so creating the activity a second time requests
        // them again.
        startGo();
    }

    public static void fromApplicationAttachBaseContext(Context context) {
    }

    /**
     * Asks the SDK on every call; the result is not cached.
     */
    public static void toShield() {
        if (isBlackListUser()) {
            Helper.onShield();
        }
    }

    /**
     * The toast is posted and shown later. The returned string is a fixed decoded constant,
     * whatever msg is.
     */
    static String showToast(String msg) {
        try {
            if (mActivity != null) {
                // runOnUiThread lets callers on any thread use this. On the UI thread it runs at
                // once.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } catch (Exception e) {
        }

        return decrypt_string.decrypt(new int[]{56644});
    }

    public static void startGo() {
        // Three requests in a row, each posted separately to the main thread in this order.
        showAdByScene(decrypt_string.decrypt(new int[]{36689, 5, 24, 28, 24, 31, 22, 14, 30, 4, 5}));
        showAdByScene(decrypt_string.decrypt(new int[]{23449, 223, 213, 214, 216, 205, 208, 215, 222, 198, 208, 218, 214, 215}));
        showAdByScene(decrypt_string.decrypt(new int[]{65018, 184, 187, 180, 180, 191, 168}));
    }


    /**
     * Passes straight through, so the caller gets none of the reward handling that showAdByScene
     * does.
     */
    static void delayShowAdByScene(String scene, long delayTime) {
        AdManager.getInstance().delayShowAdByScene(scene, delayTime);
    }

}
