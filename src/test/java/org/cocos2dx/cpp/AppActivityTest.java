/*
 * Runs AppActivity under Robolectric and checks that starting it makes each manager report its
 * set-up to the native side exactly once. startApp and idle are shared with the manager tests, so
 * each of them begins from a started app.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /** Starts AppActivity as Android would, with what the game was told cleared. */
    static void startApp() {
        // NativeGame.calls is static and outlives a single test, so without this clear, counts
        // from earlier tests would add up.
        NativeGame.calls.clear();
        // Robolectric's setup() runs the main looper's due tasks after its lifecycle steps, so the
        // stub SDKs' first answers have already arrived when it returns. The manager tests rely on
        // this when they call isAdShow before any idle.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** Delivers what the ad SDKs posted to the main looper. */
    static void idle() {
        // Runs every task already due, including tasks posted while it runs, but no delayed ones;
        // idleFor is needed to move the clock past those.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitialisesBothManagers() {
        startApp();
        assertEquals(1, NativeGame.count("TT.initJni"));
        assertEquals(1, NativeGame.count("QQ.initJni"));
    }
}
