package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startInitialisesBothManagers() {
        NativeGame.calls.clear();
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(1, NativeGame.count("TT.initJni"));
        assertEquals(1, NativeGame.count("QQ.initJni"));
    }
}
