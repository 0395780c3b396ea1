// Stand-in for the GroMore SDK's entry point: the mediation config arrives 1 s of main-looper time
// after initialize, as a fetch would; callbacks registered before that wait for it.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class TTMediationAdSdk {
    private static final Set<TTSettingConfigCallback> waiting = new LinkedHashSet<>();
    private static boolean configLoaded;

    public static void initialize(Context context, TTAdConfig config) {
        Log.i("TTMediationAdSdk", "initialize " + config.appId + " " + config.appName);
        configLoaded = false;
        waiting.clear();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : new ArrayList<>(waiting))
                callback.configLoad();
            waiting.clear();
        }, 1000);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        if (configLoaded)
            callback.configLoad();
        else
            waiting.add(callback);
    }
}
