/*
 * Drives the activity end to end under Robolectric. A test starts it from the launcher intent and
 * moves main-looper time forward. It calls the static entry points as the script would, taps the
 * ad dialogs, then compares the script calls the bridge logged, in order.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The show payload carries the ad unit id, the eCPM and the platform id, single-quoted so it
     * fits inside the double-quoted argument.
     */
    private static final String INSERT_AD_SHOW = "listenerMSDK_InsertAd(\"show\", \"{'adId':'"
            + AppConfig.AInterstitialID + "','ecpm':'0','platformId':1}\")";
    private static final String VIDEO_LOADED = "listenerMSDK_Video(\"loadSuccess\", \"\")";
    private static final String VIDEO_SHOW = "listenerMSDK_Video(\"show\", \"{'adId':'"
            + AppConfig.ARewardedVideoID + "','ecpm':'0','platformId':1}\")";

    @Test
    public void launcherStartsAppActivityAndTheAdConfigArrives() {
        assertEquals(AppActivity.class.getName(), Game.launcherIntent().getComponent().getClassName());
        AppActivity started = Game.start();
        assertSame(started, AppActivity.activity);
        // The config is not there at start; one second of looper time delivers it.
        assertFalse(TTMediationAdSdk.configLoadSuccess());
        Game.idle(Duration.ofSeconds(1));
        assertTrue(TTMediationAdSdk.configLoadSuccess());
    }

    @Test
    public void interstitialAdLoadsShowsAndSendsEveryEventToTheScript() {
        Game.start();
        Game.idle(Duration.ofSeconds(1));
        AppActivity.loadMSDK_InsertAd(false);
        // ZERO runs the load answer already posted to the main looper without moving the clock.
        Game.idle(Duration.ZERO);
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadSuccess\", \"\")"), Game.scripts());
        // A load with show false opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        AppActivity.showMSDK_InsertAd();
        Game.idle(Duration.ZERO);
        Game.tap("AD");
        Game.tap("Close");
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadSuccess\", \"\")", INSERT_AD_SHOW,
                "listenerMSDK_InsertAd(\"click\", \"\")", "listenerMSDK_InsertAd(\"close\", \"\")"), Game.scripts());
    }

    @Test
    public void rewardVideoLoadsPlaysRewardsThenPreloadsTheNext() {
        Game.start();
        // Called before the config has arrived: after one second both the load and the show have
        // happened, so the show waits for the load.
        AppActivity.showMSDK_Video("u1", "extra1");
        Game.idle(Duration.ofSeconds(1));
        assertEquals(List.of(VIDEO_LOADED, VIDEO_SHOW), Game.scripts());

        Game.tap("VIDEO");
        // Five seconds lets the video run out, so finish and reward come before close.
        Game.idle(Duration.ofSeconds(5));
        Game.tap("Close");
        // The trailing loadSuccess is the next ad, loaded after the close, so the next show below
        // needs no wait.
        assertEquals(List.of(VIDEO_LOADED, VIDEO_SHOW, "listenerMSDK_Video(\"click\", \"\")",
                "listenerMSDK_Video(\"finish\", \"\")", "listenerMSDK_Video(\"reward\", \"\")", "listenerMSDK_Video(\"close\", \"\")", VIDEO_LOADED),
                Game.scripts());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        AppActivity.showMSDK_Video("u2", "extra2");
        Game.idle(Duration.ZERO);
        // Index 7 is the eighth script, the first after that preload.
        assertEquals(VIDEO_SHOW, Game.scripts().get(7));
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
