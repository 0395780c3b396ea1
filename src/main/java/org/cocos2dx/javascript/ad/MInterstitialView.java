/*
 * Wraps one mediated interstitial ad: it loads the ad, may show it as soon as it is ready, and
 * forwards show, click, close and load results to AppActivity.listenerMSDK_InsertAd. loadView
 * loads at once when the SDK config is ready, or registers a config callback that loads once it
 * arrives. Load callbacks set isLoadSuccess, which showView checks along with isReady before
 * showing. Each load replaces mInterstitialAd, and the show listener reads ad details from the
 * current instance.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

/**
 * 插屏广告
 */
public class MInterstitialView {

    /**
     * Replaced by every load; showView and the show listener both act on the latest instance.
     */
    private TTInterstitialAd mInterstitialAd;  // 插屏广告


    /**
     * Set only by the load callbacks; showView needs it true together with a non-null, ready ad.
     */
    private boolean isLoadSuccess = false;
    /**
     * Chosen per loadView call; when true, a successful load shows the ad at once instead of
     * waiting for showView.
     */
    public boolean autoShow = true;

    //Config相关
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {//config配置加载完成
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };


    /**
     * Stores the show flag first so the load callback sees it, then loads now or defers to
     * mSettingConfigCallback; it never shows an already cached ad itself.
     */
    public void loadView(Boolean show) {
        autoShow = show;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config回调，此时config还未加载完成，注册后，会在config加载完成的时候进行回调
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView() {
        if (mInterstitialAd != null)
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());

        //校验是否已有插屏缓存
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The listener is attached just before each show so this display's callbacks reach
            // interstitialListener.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            //在获取到广告后展示
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            // No load is started on failure; the caller must call loadView again.
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }

    //插屏广告相关回调
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");

            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();

            //在日志中显示展示此广告的相关信息
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId
                    + "   adNetworkRitId：" + adNetworkRitId
                    + "   preEcpm: " + preEcpm);

            // Sends a single-quoted JSON-like payload, e.g. rit id abc, eCPM 12.5 and platform 1
            // give {'adId':'abc','ecpm':'12.5','platformId':1}; platformId stays unquoted because
            // it is an int.
            AppActivity.listenerMSDK_InsertAd("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            // Unlike the rewarded video, closing does not preload the next interstitial.
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };


    /**
     * 加载穿山甲广告
     */
    private void loadInteractionAd() {
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);

        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                //期望模板广告view的size,单位dp
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();

        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                //插屏广告加载失败
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
                // The error code and message go into the same single-quoted payload format as show
                // events.
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onInterstitialLoad() {
                //插屏广告加载成功
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // Readiness is checked again because the load callback alone does not prove a
                // cached ad; a not-ready ad is reported as loadFail with no details.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    // Auto show goes through showView so the same readiness check and listener
                    // setup apply.
                    if (autoShow)
                        showView();
                } else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }


}
