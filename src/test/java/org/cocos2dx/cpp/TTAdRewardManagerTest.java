/*
 * Checks TTAdRewardManager's answers to isAdShow and clickAdShow the same way the QQ tests do:
 * start the app, call the manager, idle the main looper to deliver the stub SDK's posted results,
 * then count NativeGame's records. The TT stub neither expires ads nor fails loads, so only fresh
 * and already-shown ads are covered.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTAdRewardManagerTest {
    private final TTAdRewardManager manager = TTAdRewardManager.getInstance();

    @Before
    public void start() {
        AppActivityTest.startApp();
    }

    @Test
    public void isAdShowTellsTheGameOfTheLoadedAd() {
        assertTrue(manager.isAdShow());
        assertEquals(1, NativeGame.count("TT.onIsAdJni"));
    }

    @Test
    public void eachClickOnALoadedAdGivesAReward() {
        manager.clickAdShow();
        // The reward arrives only with idle, since the stub posts the whole play-through to the
        // main looper.
        idle();
        assertEquals(1, NativeGame.count("TT.onClickAdJni"));
        manager.clickAdShow();
        idle();
        assertEquals(2, NativeGame.count("TT.onClickAdJni"));
    }

    @Test
    public void clickWithoutALoadedAdShowsNothingAndLoadsOne() {
        manager.clickAdShow();
        // The ad from setup was just shown, so this click gets nothing: after idle the count is 1,
        // and the query before idle does not report.
        manager.clickAdShow();
        manager.isAdShow();
        assertEquals(0, NativeGame.count("TT.onIsAdJni"));
        idle();
        assertEquals(1, NativeGame.count("TT.onClickAdJni"));
        manager.isAdShow();
        assertEquals(1, NativeGame.count("TT.onIsAdJni"));
    }
}
