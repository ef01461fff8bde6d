/*
 * Keeps one rewarded-video ad from the GDT SDK ready for the native game and passes its events
 * across JNI. init registers the SDK with the app ID, stores the activity, calls initJni and
 * starts the first load through AddNew. The native side calls isAdShow to ask about readiness,
 * answered later through onIsAdJni, and clickAdShow to play the ad. The SDK callbacks on this
 * listener set m_adLoaded, pay the reward through onClickAdJni and start the next load when an ad
 * closes.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class QQAdRewardManager implements RewardVideoADListener {
    public native void onIsAdJni();
    public native void onClickAdJni();

    public native void initJni();

    /**
     * Created on the first getInstance call; the UI-thread runnables below reach all state through
     * it.
     */
    private static QQAdRewardManager m_thisInstace;

    static public QQAdRewardManager getInstance() {
        if (m_thisInstace == null) {
            m_thisInstace = new QQAdRewardManager();
        }
        return m_thisInstace;
    }

    /**
     * m_mainActive must be set before AddNew, which builds the ad from it. It must also be set
     * before clickAdShow or isAdShow, which run on its UI thread.
     */
    public void init(Activity mainActive) {
        GDTADManager.getInstance().initWith(mainActive, QQAD_APPID);
        m_mainActive = mainActive;
        initJni();
        AddNew();
    }

    public static final String LOG_TAG = "QQ";
    public static final String QQAD_APPID = "YOUR_QQ_AD_APP_ID";
    private static final String QQAD_REWARD_ID = "YOUR_QQ_AD_REWARD_ID";
    private Activity m_mainActive = null;
    /**
     * True only between onADLoad and the moment the ad is shown or a new load begins.
     */
    private boolean m_adLoaded;

    private RewardVideoAD m_rewardVideoAD;

    /**
     * Replaces the held ad with a fresh one bound to this listener; clearing the flag before
     * loadAD means only a later onADLoad marks it ready.
     */
    private void AddNew() {
        m_rewardVideoAD = new RewardVideoAD(m_mainActive, QQAD_REWARD_ID, this);
        Log.i(LOG_TAG,"AddNew");
        m_adLoaded = false;
        m_rewardVideoAD.loadAD();
    }

    public void clickAdShow() {
        Log.i(LOG_TAG,"clickAdShow");

        getInstance().m_mainActive.runOnUiThread(new Runnable(){
            public void run() {
                if (getInstance().m_adLoaded && getInstance().m_rewardVideoAD != null && !getInstance().m_rewardVideoAD.hasShown()) {
                    // show only while the loaded ad has not expired (1s margin), otherwise reload
                    if (SystemClock.elapsedRealtime() < getInstance().m_rewardVideoAD.getExpireTimestamp() - 1000) {
                        getInstance().m_rewardVideoAD.showAD();
                        // Cleared at once so a second click does not show the same ad again;
                        // onADClose loads the next one.
                        getInstance().m_adLoaded = false;
                    } else {
                        getInstance().AddNew();
                    }
                } else {
                    // No ad ready, for example after a failed load: the click starts a new load.
                    getInstance().AddNew();
                }
            }
        });
    }

    /**
     * Returns before the check runs, and the runnable calls back only when a loaded, unshown,
     * unexpired ad exists; otherwise native code hears nothing.
     */
    public boolean isAdShow() {
        Log.i(LOG_TAG,"isAdShow");

        getInstance().m_mainActive.runOnUiThread(new Runnable(){
            public void run() {
                if (getInstance().m_adLoaded && getInstance().m_rewardVideoAD != null && !getInstance().m_rewardVideoAD.hasShown()) {
                    // Example: with an expire timestamp of 50000, a check at elapsedRealtime 48999
                    // reports ready, and one at 49000 starts a reload instead.
                    if (SystemClock.elapsedRealtime() < getInstance().m_rewardVideoAD.getExpireTimestamp() - 1000) {
                        onIsAdJni();
                    } else {
                        getInstance().AddNew();
                    }
                }
            }
        });

        return true;
    }

    @Override
    public void onADLoad() {
        Log.i(LOG_TAG,"onADLoad");
        m_adLoaded = true;
    }

    @Override
    public void onVideoCached() {
        Log.i(LOG_TAG,"onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.i(LOG_TAG,"onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i(LOG_TAG,"onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        // The reward reaches native code here, not in clickAdShow; the transId value from the map
        // is only logged.
        onClickAdJni();

        Log.i(LOG_TAG,"onReward " + map.get("transId") );
    }

    @Override
    public void onADClick() {
        Log.i(LOG_TAG,"onADClick clickUrl: ");
    }

    @Override
    public void onVideoComplete() {
        Log.i(LOG_TAG,"onVideoComplete");
    }

    @Override
    public void onADClose() {
        Log.i(LOG_TAG,"onADClose");
        // Loading right after close keeps an ad ready for the next request.
        AddNew();
    }

    @Override
    public void onError(AdError adError) {
        // A failed load is only logged; m_adLoaded keeps the false value that AddNew set.
        Log.i(LOG_TAG,"onError " + adError.getErrorCode() + ", " + adError.getErrorMsg());
    }
}
