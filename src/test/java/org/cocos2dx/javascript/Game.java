/*
 * Launches the activity through its launcher intent, controls the main looper's clock and turns
 * the network off. It also reads back, in order, each script the bridge logged, so tests see what
 * reached the game.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Starts the app as Android does and reads what reached the game's script. */
final class Game {

    static Intent launcherIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // Gives null if the manifest names no launcher activity, and start then fails.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    static AppActivity start() {
        // setup drives the activity through create, start and resume, so onCreate has run when
        // this returns.
        return Robolectric.buildActivity(AppActivity.class, launcherIntent()).setup().get();
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static void idle(Duration time) {
        // Advances the paused main looper by time and runs every task due by then, including ones
        // posted meanwhile; ZERO runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    static List<String> scripts() {
        // Keeps only the messages logged under the bridge's tag, oldest first.
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    /** Clicks the view showing this word in the latest ad dialog, then lets what it posts run. */
    static void tap(String word) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the word, ignoring case; with no
        // dialog or no match this throws.
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // A dialog's dismiss listener arrives as a posted message, so a close is only seen after
        // this idle.
        idle(Duration.ZERO);
    }
}
