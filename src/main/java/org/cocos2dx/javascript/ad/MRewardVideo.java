/*
 * Manages one mediated rewarded video: it loads an ad tagged with the current user id and extra
 * data, shows it on request, and reports load, show, click, finish, reward, error and close events
 * to AppActivity.listenerMSDK_Video. showView plays a cached ad at once, or starts a load and lets
 * onRewardVideoCached play it because isAutoPlayer is set. Loading waits for the SDK config
 * through mSettingConfigCallback when it is not yet available. After each close the next ad is
 * preloaded with the last userId and media_extra.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {

    //激励视频广告
    private TTRewardAd mttRewardAd;
    /**
     * Passed to setOrientation on every load; it stays 1 until init maps AppConfig.VERTICAL.
     */
    private int orientation = 1;// 1 竖屏，2 横屏

    /**
     * Both are stored by showView and read by loadAd, so they only affect loads started after they
     * are set.
     */
    public String userId = "";
    public String media_extra = "";

    private boolean loadSuccess = false;
    /**
     * True from a showView call until the ad closes or init runs; it makes a freshly cached ad
     * play at once and lets playback errors be reported.
     */
    private boolean isAutoPlayer = false;


    //激励视频广告展示回调
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");

            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();

            //在日志中显示展示此广告的相关信息
            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId
                    + "   adNetworkRitId：" + adNetworkRitId
                    + "   preEcpm: " + preEcpm);


            AppActivity.listenerMSDK_Video("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Clearing the flag before preloading stops the next ad from playing itself when it is
            // cached.
            isAutoPlayer = false;
            // Preloads the next ad with the userId and media_extra of the last showView call.
            loadAd();//结束后加载下一个
        }

        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors reach the game only between a showView call and the next close or init.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adnName = (String) customData.get("adnName");
                // A null adnName becomes the empty string because a switch on a null String throws
                // NullPointerException; only "gdt" logs its transaction id.
                switch (adnName != null ? adnName : "") {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // The reward event is sent whether or not custom data or adnName exists.
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };


    //Config相关
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {//config配置加载完成
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

    public void init(){
        userId = "";
        media_extra = "";
        isAutoPlayer = false;

        // Maps the boolean setting to the orientation codes used here: 1 portrait, 2 landscape.
        if (AppConfig.VERTICAL)
            orientation = 1;
        else
            orientation = 2;

    }

    public void showView(String userId, String media_extra) {
        isAutoPlayer = true;
        this.userId = userId;
        this.media_extra = media_extra;
        // A cached, ready ad plays now; otherwise the load ends in onRewardVideoCached, which
        // plays it because isAutoPlayer is now true.
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            loadAdWithCallback();
        }
    }

    /**
     * When xiayici is true a not-ready ad is only logged; when false it falls back to
     * loadAdWithCallback. The cache callback passes true so it never starts a load from inside a
     * load's own callback.
     */
    private void showAd(boolean xiayici) {
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if (!xiayici) {
                loadAdWithCallback();
            }
        }
    }

    /**
     * Loads now if the mediation config is present, otherwise registers mSettingConfigCallback,
     * which calls loadAd once the config arrives.
     */
    private void loadAdWithCallback() {
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //注册config回调，此时config还未加载完成，注册后，会在config加载完成的时候进行回调
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }


    /**
     * 加载穿山甲广告
     */
    private void loadAd() {
        // Each load replaces the previous ad object, so the listener getters and isReady refer to
        // the newest one.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();

        // The same media_extra is sent under both the pangle and gdt keys.
        Map<String, String> map = new HashMap<>();
        map.put("pangle", media_extra);
        map.put("gdt", media_extra);

        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(1) // 奖励的数量
                //用户id,该值会在服务器回调时返回，用于绑定用户信息
                .setUserID(userId)
                //传递的额外信息，会在服务器回调原样返回
                .setCustomData(map)
                //设置广告方向，横向还是竖向
                .setOrientation(orientation);

        mttRewardAd.loadRewardAd(builder.build(), new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                //广告加载失败
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                //广告加载成功回调
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                } else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }


            @Override
            public void onRewardVideoCached() {
                //视频缓存成功回调，自动播放时在此展示
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...."
                        + "缓存成功" + mttRewardAd.isReady());
                // Both load success and caching set the flag, so a show can go ahead once either
                // has arrived and isReady holds.
                loadSuccess = true;
                if (isAutoPlayer) {
                    showAd(true);
                }
            }

        });
    }


}
