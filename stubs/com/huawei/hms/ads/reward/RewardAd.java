// Stand-in for the HMS Ads SDK, which no registry here serves. A load answers later on
// the main thread, as a network load does; a shown ad grants its reward as it closes.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
        handler.post(() -> listener.onRewardedLoaded());
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        // Rewards without any display here, unlike HMS.
        handler.post(() -> listener.onRewarded(new Reward()));
    }
}
