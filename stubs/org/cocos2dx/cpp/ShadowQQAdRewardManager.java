// Stand-in for the game's native side of QQAdRewardManager under Robolectric: its JNI calls reach NativeGame.
package org.cocos2dx.cpp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(QQAdRewardManager.class)
public class ShadowQQAdRewardManager {
    @Implementation
    protected void initJni() {
        NativeGame.told("QQ", "initJni");
    }

    @Implementation
    protected void onIsAdJni() {
        NativeGame.told("QQ", "onIsAdJni");
    }

    @Implementation
    protected void onClickAdJni() {
        NativeGame.told("QQ", "onClickAdJni");
    }
}
