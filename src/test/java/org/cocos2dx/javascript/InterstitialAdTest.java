/*
 * Checks the interstitial's timing and failure paths. An auto-show load is held until the config
 * arrives. A load with no network reports its error and opens nothing. A show with no ready ad
 * sends the script nothing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private static final String SHOW = "listenerMSDK_InsertAd(\"show\", \"{'adId':'"
            + AppConfig.AInterstitialID + "','ecpm':'0','platformId':1}\")";

    @Test
    public void autoShowLoadWaitsForTheConfig() {
        Game.start();
        AppActivity.loadMSDK_InsertAd(true);
        // The config is due at 1000 ms, so at 900 ms nothing has been sent.
        Game.idle(Duration.ofMillis(900));
        assertTrue(Game.scripts().isEmpty());
        // The last 100 ms reaches 1000 ms: the config, the load and the auto show all happen in
        // this one idle.
        Game.idle(Duration.ofMillis(100));
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadSuccess\", \"\")", SHOW), Game.scripts());
    }

    @Test
    public void offlineLoadFailsWithTheError() {
        Game.offline();
        Game.start();
        AppActivity.loadMSDK_InsertAd(true);
        Game.idle(Duration.ofSeconds(1));
        // Code -2 and "no network" are the failed load's error, passed on as the payload.
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadFail\", \"{'code':'-2','message':'no network'}\")"),
                Game.scripts());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void showWithoutAReadyAdOnlyLogs() {
        Game.start();
        Game.idle(Duration.ofSeconds(1));
        // Right after the config no ad has loaded, so no dialog opens.
        AppActivity.showMSDK_InsertAd();
        assertNull(ShadowDialog.getLatestDialog());

        AppActivity.loadMSDK_InsertAd(true);
        Game.idle(Duration.ZERO);
        Game.tap("Close");
        // Closing used up the ad, so this show finds nothing ready: no new script and still one
        // dialog.
        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of("listenerMSDK_InsertAd(\"loadSuccess\", \"\")", SHOW,
                "listenerMSDK_InsertAd(\"close\", \"\")"), Game.scripts());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
