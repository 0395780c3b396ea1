// Stand-in for the GroMore SDK: told once when the mediation config has arrived.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
