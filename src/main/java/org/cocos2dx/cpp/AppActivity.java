/*
 * Starts the game's activity and, each time Android creates it, hands it first to the TT reward
 * manager and then to the QQ one.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start: hands itself to both ad managers, which load their first rewarded videos.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTAdRewardManager.getInstance().init(this);
        QQAdRewardManager.getInstance().init(this);
    }
}
