/*
 * Checks how QQAdRewardManager answers isAdShow and clickAdShow over a loaded ad's life: fresh,
 * already shown, expired, and after a failed load. Each test starts the app, whose first load has
 * already answered. It then calls the manager and runs the main looper with idle or idleFor to
 * deliver the stub SDK's posted results, and finally counts what NativeGame recorded. Because the
 * stub posts every result, a count read before idle shows only what the manager did at the moment
 * of the call.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QQAdRewardManagerTest {
    /** The stand-in's validity of a loaded ad, less the manager's one-second margin. */
    private static final Duration UNTIL_EXPIRED = Duration.ofMinutes(30).minusSeconds(1);
    private final QQAdRewardManager manager = QQAdRewardManager.getInstance();

    @Before
    public void start() {
        AppActivityTest.startApp();
    }

    @Test
    public void isAdShowTellsTheGameOfTheLoadedAd() {
        // The ad from the setup load is unshown and still inside its 30 minutes, so the first
        // query returns true and reports once.
        assertTrue(manager.isAdShow());
        assertEquals(1, NativeGame.count("QQ.onIsAdJni"));
    }

    @Test
    public void eachClickOnALoadedAdGivesAReward() {
        manager.clickAdShow();
        // Runs the posted play-through, whose reward reaches onClickAdJni, together with anything
        // posted in response, because tasks posted during idle at the current time run in the same
        // pass.
        idle();
        assertEquals(1, NativeGame.count("QQ.onClickAdJni"));
        // This click is rewarded only because the idle above also finished a new load;
        // clickWithoutAFreshAdShowsNothing shows that a second click before idling gets nothing.
        manager.clickAdShow();
        idle();
        assertEquals(2, NativeGame.count("QQ.onClickAdJni"));
    }

    @Test
    public void clickWithoutAFreshAdShowsNothing() {
        manager.clickAdShow();
        // The first click already marked the ad as shown, so this one is not rewarded: after idle
        // the count is 1, not 2.
        manager.clickAdShow();
        manager.isAdShow();
        // There is no report while the only ad has been shown and no new load has answered yet.
        assertEquals(0, NativeGame.count("QQ.onIsAdJni"));
        idle();
        assertEquals(1, NativeGame.count("QQ.onClickAdJni"));
        // The idle completed a new load, so the query now reports.
        manager.isAdShow();
        assertEquals(1, NativeGame.count("QQ.onIsAdJni"));
    }

    @Test
    public void anExpiredAdIsReloadedInsteadOfShown() {
        // Worked example: the load set the expiry at t + 1800 s, and this moves the clock to t +
        // 1799 s, so only the manager's margin makes the ad count as expired.
        shadowOf(Looper.getMainLooper()).idleFor(UNTIL_EXPIRED);
        manager.clickAdShow();
        idle();
        // The expired ad was not shown. Yet after this idle the next query reports, so the click
        // led to a load that the idle completed.
        assertEquals(0, NativeGame.count("QQ.onClickAdJni"));
        manager.isAdShow();
        assertEquals(1, NativeGame.count("QQ.onIsAdJni"));
        shadowOf(Looper.getMainLooper()).idleFor(UNTIL_EXPIRED);
        // The ad has expired again, and the two queries around this idle raise the count by one,
        // not two.
        manager.isAdShow();
        idle();
        manager.isAdShow();
        assertEquals(2, NativeGame.count("QQ.onIsAdJni"));
    }

    @Test
    public void aClickAfterAFailedLoadLoadsAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the failing load.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        manager.clickAdShow();
        // The network is cut after the click but before idle, so any load that runs during this
        // idle finds no network and fails with the stub's AdError.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        idle();
        manager.isAdShow();
        assertEquals(0, NativeGame.count("QQ.onIsAdJni"));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back, this click shows nothing. The final count of 2 is the first
        // click's reward plus the third click's.
        manager.clickAdShow();
        idle();
        manager.clickAdShow();
        idle();
        assertEquals(2, NativeGame.count("QQ.onClickAdJni"));
    }
}
