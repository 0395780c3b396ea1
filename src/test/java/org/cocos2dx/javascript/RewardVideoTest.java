/*
 * Covers the reward video's other paths: closing before the video ends, playback starting offline
 * and a load with no network. It also checks a reward sent straight to the helper's listener,
 * which is reached by reflection on private fields.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import org.cocos2dx.javascript.ad.MRewardVideo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private static final String LOADED = "listenerMSDK_Video(\"loadSuccess\", \"\")";
    private static final String SHOW = "listenerMSDK_Video(\"show\", \"{'adId':'"
            + AppConfig.ARewardedVideoID + "','ecpm':'0','platformId':1}\")";
    private static final String CLOSE = "listenerMSDK_Video(\"close\", \"\")";

    @Test
    public void closingEarlyGivesNoRewardAndOfflinePlaybackIsAnError() {
        Game.start();
        Game.idle(Duration.ofSeconds(1));
        AppActivity.showMSDK_Video("u1", "extra1");
        Game.idle(Duration.ZERO);
        // Closed before the 5 s run ends; the wait after it shows that no finish or reward
        // follows.
        Game.tap("Close");
        Game.idle(Duration.ofSeconds(5));
        assertEquals(List.of(LOADED, SHOW, CLOSE, LOADED), Game.scripts());

        // The ad loaded after the close is still shown, and starting playback with no network
        // gives the error event after show.
        Game.offline();
        AppActivity.showMSDK_Video("u2", "extra2");
        Game.idle(Duration.ZERO);
        assertEquals(List.of(LOADED, SHOW, CLOSE, LOADED, SHOW, "listenerMSDK_Video(\"error\", \"\")"),
                Game.scripts());
    }

    @Test
    public void offlineLoadFailsWithTheError() {
        Game.offline();
        Game.start();
        AppActivity.showMSDK_Video("u1", "extra1");
        // With no network from the start, the first load fails and nothing is shown.
        Game.idle(Duration.ofSeconds(1));
        assertEquals(List.of("listenerMSDK_Video(\"loadFail\", \"{'code':'-2','message':'no network'}\")"),
                Game.scripts());
    }

    @Test
    public void rewardIsSentWhenCustomDataNamesNoNetwork() throws Exception {
        Game.start();
        // The field names are looked up as strings, so renaming either field breaks this test at
        // run time.
        Field video = AppActivity.class.getDeclaredField("mRewardVideo");
        video.setAccessible(true);
        Field listener = MRewardVideo.class.getDeclaredField("mTTRewardedAdListener");
        listener.setAccessible(true);
        ((TTRewardedAdListener) listener.get(video.get(null)))
                .onRewardVerify(new RewardItem(Map.of("transId", "t1")));
        Game.idle(Duration.ZERO);
        assertEquals(List.of("listenerMSDK_Video(\"reward\", \"\")"), Game.scripts());
    }
}
