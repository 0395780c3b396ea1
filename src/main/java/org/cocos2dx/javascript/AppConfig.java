/*
 * Collects the app-wide constants the ad wrappers read: the log tag, ad slot IDs and sizes, and
 * the screen orientation. MInterstitialView and MRewardVideo read their slot IDs here each time
 * they build an ad, so a changed value applies to the next load.
 */
package org.cocos2dx.javascript;

/**
 * 配置
 */
public class AppConfig {
    /**
     * Every log call in the ad wrappers uses this tag, so filtering logcat by it shows their whole
     * load and show flow.
     */
    public static final String TAG = "AD_TAG";//日志tag
    public static final Boolean isDebugLog = false;//线上记得关闭它
    public static final String AppId = "YOUR_APP_ID";
    public static final String AppKey = "";
    public static final String AppName = "疯狂超车王";
    public static final String GameName = "疯狂超车王";
    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";
    //注意这个，包名
    public static final String GamePackageName = "conm.zenvezo.fkccw";


    /**
     * Not final: MRewardVideo.init reads it, mapping true to orientation 1 and false to 2 for
     * rewarded ads.
     */
    public static boolean VERTICAL = true;//游戏横竖屏在这配置

    /**
     * 分享
     */
    public static String wxAppId = "YOUR_WX_APP_ID";

    /**
     * fairguard加固秘钥
     */
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    /**
     * bytedance的广告包id,需要在广告平台配置上
     */
    public static final String ASplashID = "887570031";
    public static final String ABannerID = "946611049";
    public static final String ANativeID = "";
    /**
     * Read by MRewardVideo.loadAd each time it creates a rewarded ad.
     */
    public static final String ARewardedVideoID = "946732881";
    /**
     * Read by MInterstitialView.loadInteractionAd each time it creates an interstitial.
     */
    public static final String AInterstitialID = "946732880";
    public static final String FullvideoID = "946732882";


    /**
     * aly埋点
     */
    public static final String alyidkey = "YOUR_ALY_KEY";

    /**
     * 穿山甲广告包id
     */
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_Code_ID = ""; //开屏广告的代码位Id
    public static final String ASplash_CSJ_AD_ID = "693079";//开屏广告的代码位Id


    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;
    /**
     * Passed with AInsertHeight to setImageAdSize for interstitials, in dp.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;

    public static final String PublicKey = "";

    public static final String JLChannel = "fengkuangchaochewang";
    public static final String JLInitId = "YOUR_JL_INIT_ID";

    /**
     * 友盟
     */
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";

    /**
     * 数美
     */
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";

    /**
     * 同盾
     */
    public static final String Organization = "YOUR_TONGDUN_ORGANIZATION";

}
