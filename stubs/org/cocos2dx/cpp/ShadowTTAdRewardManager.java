// Stand-in for the game's native side of TTAdRewardManager under Robolectric: its JNI calls reach NativeGame.
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(TTAdRewardManager.class)
public class ShadowTTAdRewardManager {
    @Implementation
    protected void initJni() {
        NativeGame.told("TT", "initJni");
    }

    @Implementation
    protected void onIsAdJni() {
        NativeGame.told("TT", "onIsAdJni");
    }

    @Implementation
    protected void onClickAdJni() {
        NativeGame.told("TT", "onClickAdJni");
    }
}
