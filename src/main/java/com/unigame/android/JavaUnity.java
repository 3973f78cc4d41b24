/*
 * Tells the Unity game the result of a reward: each call sends its own name as a message to the
 * game object that receives the Java side's callbacks.
 */
package com.unigame.android;

import com.unity3d.player.UnityPlayer;

public class JavaUnity {
    static final String GAME_OBJECT = "JavaUnity";

    public static void RewardCallBackSeccess() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "RewardCallBackSeccess", "");
    }

    public static void RewardCallBackFail() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "RewardCallBackFail", "");
    }
}
