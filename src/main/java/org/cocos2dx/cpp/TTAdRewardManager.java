/*
 * Keeps one rewarded-video ad from a second ad SDK ready for the native game through the same JNI
 * calls as the other manager. init starts the SDK with the config from buildConfig, stores the
 * activity, creates the ad loader, calls initJni and starts the first load. loadAd requests a
 * video; when it loads, the ad is stored, marked ready and given an interaction listener that
 * reloads on close and pays out through onClickAdJni once the reward is verified. clickAdShow and
 * isAdShow test only the ready flag, with no expiry or has-shown check.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Instances come from new in getInstance; the Activity passed to init, not this object, is the
 * context for the loader and for showing ads.
 */
public class TTAdRewardManager extends Activity {
    public native void onIsAdJni();
    public native void onClickAdJni();
    public native void initJni();

    private static TTAdRewardManager m_thisInstace;
    static public TTAdRewardManager getInstance() {
        if (m_thisInstace == null) {
            m_thisInstace = new TTAdRewardManager();
        }
        return m_thisInstace;
    }
    public static final String LOG_TAG = "TT";
    public static final String TTAD_APPID = "YOUR_TT_AD_APP_ID";
    private static final String TTAD_REWARD_ID = "YOUR_TT_AD_REWARD_ID";
    private Activity m_mainActive = null;
    private boolean m_adLoaded;

    private TTAdNative mTTAdNative;

    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Static because it reads only constants; the result is passed once to TTAdSdk.init.
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(TTAD_APPID)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("三国英雄战场")
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .needClearTaskReset()
                .build();

    }

    public void init(Activity mainActive) {
        // The callback only logs, and the lines below run without waiting for it, so the loader
        // and the first load are set up straight after this call returns.
        TTAdSdk.init(mainActive, buildConfig(), new TTAdSdk.InitCallback() {
            @Override
            public void fail(int code, String msg) {
                Log.i(LOG_TAG, "fail:  code = " + code + " msg = " + msg);
            }

            @Override
            public void success() {
                Log.i(LOG_TAG, "success: ");
            }
        });
        m_mainActive = mainActive;
        // loadAd uses this loader, so AddNew must not run before this line.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(m_mainActive);
        initJni();
        AddNew();
    }

    private void AddNew() {
        // Clearing readiness before the request means only onRewardVideoAdLoad can set it true
        // again.
        getInstance().m_adLoaded = false;
        getInstance().loadAd();
        Log.i(LOG_TAG, "AddNew");
    }


    private void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TTAD_REWARD_ID)
                .setExpressViewAcceptedSize(1280, 720)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failures are only logged; the flag stays false, so the next clickAdShow requests
                // again.
                Log.i(LOG_TAG, "请求广告 --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.i(LOG_TAG, "请求广告 --> onRewardVideoCached0");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.i(LOG_TAG, "请求广告--> onRewardVideoCached0");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(LOG_TAG, "Callback --> onRewardVideoAdLoad");
                // Readiness is set on load; the two cache callbacks above only log.
                m_adLoaded = true;

                // Each successful load replaces the previous ad, and the listener below is
                // attached to this ad alone.
                getInstance().mttRewardVideoAd = ad;

                getInstance().mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.i(LOG_TAG, "广告的展示回调 show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i(LOG_TAG, "广告下载bar点击回调");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(LOG_TAG, "广告关闭回调");
                        // Closing starts the next load so an ad is ready for the following
                        // request.
                        AddNew();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i(LOG_TAG, "视频播放完成回调");
                    }

                    @Override
                    public void onVideoError() {
                        Log.i(LOG_TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode, String errorMsg) {
                        Log.i(LOG_TAG, "Callback --> verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
                        // Native code grants the reward only when the verification passed.
                        if (rewardVerify) {
                            onClickAdJni();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i(LOG_TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                    }

                });
            }
        });
    }

    public void clickAdShow() {
        Log.i(LOG_TAG,"clickAdShow");
        getInstance().m_mainActive.runOnUiThread(new Runnable(){
            public void run() {
                if (getInstance().m_adLoaded) {
                    // The flag turns true only in onRewardVideoAdLoad, which also stores the ad,
                    // so mttRewardVideoAd is set whenever this branch runs.
                    getInstance().mttRewardVideoAd.showRewardVideoAd(getInstance().m_mainActive, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // Cleared so a repeated click requests a new ad instead of showing this one
                    // again.
                    getInstance().m_adLoaded = false;
                } else {
                    // With no ad ready, for example after a failed load, the click starts a new
                    // load.
                    AddNew();
                }
            }
        });
    }

    /**
     * Always returns true; readiness reaches native code only through onIsAdJni, and only when the
     * flag is set.
     */
    public boolean isAdShow() {
        Log.i(LOG_TAG,"isAdShow");

        getInstance().m_mainActive.runOnUiThread(new Runnable(){
            public void run() {
                if (getInstance().m_adLoaded) {
                    onIsAdJni();
                }
            }
        });

        return true;
    }
}
