// Stand-in for the GroMore SDK's interstitial ad (see StandInAd).
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.StandInAd;

public class TTInterstitialAd extends StandInAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The slot is ignored; unlike the SDK, the load only checks for a network.
     */
    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity, "AD", Color.rgb(0xC0, 0x39, 0x2B), listener::onInterstitialShow,
                listener::onInterstitialAdClick, listener::onInterstitialClosed);
    }
}
