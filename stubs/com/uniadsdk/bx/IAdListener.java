/*
 * Stand-in for the ad SDK's listener interface: the callbacks an ad shown by scene reports.
 */
package com.uniadsdk.bx;

public interface IAdListener {
    void onLoaded(LoadAdData loadAdData);

    void onLoaded();

    void onNativeAdLoaded(NativeAdData nativeAdData);

    void onShow();

    void onClosed();

    void onClicked();

    void onReward(String tag, int amount);

    void onSkip();

    void onNativeReward(String tag, int amount);

    void onFailed(int code, String message);

    void onAdStyleReward();
}
