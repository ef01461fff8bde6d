// Stand-in for Tencent's ad SDK (not served by any registry): a load fails while the device has no network,
// a loaded video is valid for 30 minutes and, once shown, plays through to its reward and close; every result comes later on the main looper.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.UUID;

public class RewardVideoAD {
    static final long VALID_MILLIS = 30 * 60 * 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final RewardVideoADListener listener;
    private long expireTimestamp;
    private boolean shown;

    /**
     * posId is ignored here; the real SDK loads the ad for that placement.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Only a missing network fails a load here; the real SDK can fail for other reasons
            // too.
            if (network == null || !network.isConnected()) {
                listener.onError(new AdError(1, "no network"));
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD() {
        shown = true;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            listener.onReward(Collections.singletonMap("transId", UUID.randomUUID().toString()));
            listener.onADClose();
        });
    }
}
