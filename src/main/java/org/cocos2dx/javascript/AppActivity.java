/*
 * Starts the mediation ad SDK, then keeps one interstitial helper and one reward-video helper in
 * static fields for the script's static calls. Each call hops to the UI thread before it touches a
 * helper. Events come back through the listener methods, which run a script call on the GL thread.
 * No static method may run before onCreate has set activity.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 游戏主界面。The game's script calls the static methods on the engine's thread; events go back to
 * the script's global functions of the same name.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate and replaced by each new instance; until then every static method fails on
     * null.
     */
    public static AppActivity activity;

    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        mRewardVideo.init();
    }

    //插屏广告
    public static void loadMSDK_InsertAd(final boolean show) {
        // With show true the ad is shown as soon as it loads; with false the script must call
        // showMSDK_InsertAd later.
        activity.runOnUiThread(() -> mInterstitialView.loadView(show));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    public static void listenerMSDK_InsertAd(String type) {
        listenerMSDK_InsertAd(type, "");
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        callScript("listenerMSDK_InsertAd", type, data);
    }

    //激励视频
    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(userId, mediaExtra));
    }

    public static void listenerMSDK_Video(String type) {
        listenerMSDK_Video(type, "");
    }

    public static void listenerMSDK_Video(String type, String data) {
        callScript("listenerMSDK_Video", type, data);
    }

    /**
     * type and data go between double quotes as they are, so they must hold no double quote or
     * backslash; for example ("listenerMSDK_Video", "close", "") evaluates
     * listenerMSDK_Video("close", "").
     */
    private static void callScript(final String function, final String type, final String data) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(
                function + "(\"" + type + "\", \"" + data + "\")"));
    }
}
