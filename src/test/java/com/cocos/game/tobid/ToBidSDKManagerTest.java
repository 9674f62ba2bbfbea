/*
 * Drives the rewarded-ad path through the bridge. setTobidParameter stores the ad user and
 * prepares the config's placement. loadRewardAd then reports 1 when the ad loads or 0 on error,
 * and showRewardAd sends its start, reward and close events only after a load.
 */
package com.cocos.game.tobid;

import static com.cocos.game.Script.call;
import static com.cocos.game.Script.events;
import static com.cocos.game.Script.log;
import static com.cocos.game.Script.start;
import static com.cocos.game.Script.withConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cocos.game.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The rewarded ad reached through MyActivity and the script bridge. */
@RunWith(RobolectricTestRunner.class)
public class ToBidSDKManagerTest {

    @Test
    public void adUserMakesARequestForTheConfigsPlacement() throws Exception {
        start();
        call("setTobidParameter", "{\"tobidUserId\":\"u9\"}");
        assertEquals("u9", TobidConfig.USER_ID);
        // The manager logs the change config's placementId when it takes the parameter.
        assertTrue(log("ToBidSDKManager").contains("setParameter: " + Utils.getChangeConfig().getString("placementId")));
    }

    @Test
    public void loadReportsLoaded() {
        start();
        call("setTobidParameter", "{\"tobidUserId\":\"u9\"}");
        call("loadRewardAd", "");
        assertEquals(Collections.singletonList("TOBID_REWARD_AD_LOAD_RESULT 1"), events());
    }

    @Test
    public void showPlaysRewardsAndCloses() {
        start();
        call("setTobidParameter", "{\"tobidUserId\":\"u9\"}");
        call("loadRewardAd", "");
        call("showRewardAd", "");
        // The start and close events carry an empty argument, hence the trailing space after their
        // names.
        assertEquals(Arrays.asList("TOBID_REWARD_AD_LOAD_RESULT 1", "TOBID_START_PLAY_REWARD_AD ",
                "TOBID_WATCH_REWARD_AD_FINISH 1", "TOBID_WATCH_REWARD_AD_CLOSE "), events());
    }

    @Test
    public void loadWithoutAPlacementReportsError() throws Exception {
        start();
        // The blank placementId applies only during setTobidParameter, so the placement is fixed
        // at that call and the later load reports 0.
        withConfig("placementId", "", () -> call("setTobidParameter", "{\"tobidUserId\":\"u9\"}"));
        call("loadRewardAd", "");
        assertEquals(Collections.singletonList("TOBID_REWARD_AD_LOAD_RESULT 0"), events());
    }

    @Test
    public void showWithoutALoadedAdSendsNoEvent() {
        start();
        call("setTobidParameter", "{\"tobidUserId\":\"u9\"}");
        call("showRewardAd", "");
        // A show with no loaded ad sends no event at all.
        assertTrue(events().isEmpty());
    }
}
