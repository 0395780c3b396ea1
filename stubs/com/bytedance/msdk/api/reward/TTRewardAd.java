// Stand-in for the GroMore SDK's reward video ad (see StandInAd): a load reports the ad cached in a
// later post; the video plays for 5 s of main-looper time, then completes and rewards, unless it
// is closed first; with no network when it starts playing it reports a video error.
package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

import java.util.Map;

public class TTRewardAd extends StandInAd {
    private static final long VIDEO_MILLIS = 5000;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(() -> {
            callback.onRewardVideoAdLoad();
            handler.post(callback::onRewardVideoCached);
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        Runnable end = () -> {
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem(Map.of("adnName", NETWORK_NAME)));
        };
        show(activity, "VIDEO", Color.rgb(0x1F, 0x4E, 0x9C), () -> {
            listener.onRewardedAdShow();
            if (online())
                handler.postDelayed(end, VIDEO_MILLIS);
            else
                listener.onVideoError();
        }, listener::onRewardClick, () -> {
            handler.removeCallbacks(end);
            listener.onRewardedAdClosed();
        });
    }
}
