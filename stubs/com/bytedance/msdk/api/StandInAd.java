// Stand-in for the GroMore SDK's ad serving, shared by its interstitial and reward ads: answers come
// through the main looper, a load fails with no active network, and a shown ad is a plain Dialog
// with one solid-coloured body (a tap is a click) and a close button (closing, or back, is the close).
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd {
    /** The one network this stand-in serves from. */
    protected static final String NETWORK_NAME = "pangle";
    protected static final int NETWORK_PLATFORM_ID = 1;
    private static final int NETWORK_ERROR_CODE = -2;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private boolean ready;

    protected StandInAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected boolean online() {
        NetworkInfo info = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        handler.post(() -> {
            if (online()) {
                ready = true;
                onLoad.run();
            } else {
                onFail.accept(new AdError(NETWORK_ERROR_CODE, "no network"));
            }
        });
    }

    protected void show(Activity host, String word, int color, Runnable onShow, Runnable onClick, Runnable onClose) {
        ready = false;
        Dialog dialog = new Dialog(host, android.R.style.Theme_NoTitleBar_Fullscreen);
        TextView body = new TextView(host);
        body.setText(word);
        body.setTextSize(48);
        body.setTextColor(Color.WHITE);
        body.setBackgroundColor(color);
        body.setGravity(Gravity.CENTER);
        body.setOnClickListener(v -> onClick.run());
        Button close = new Button(host);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout layout = new LinearLayout(host);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(close);
        layout.addView(body, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        dialog.setContentView(layout);
        dialog.setOnShowListener(d -> onShow.run());
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return NETWORK_PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
