// Stand-in for the Cocos2d-x engine's script bridge: the game's script is not here, so each script
// it is given is written to the log under TAG.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "GameScript";

    public static int evalString(String value) {
        Log.i(TAG, value);
        return 0;
    }
}
