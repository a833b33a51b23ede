/*
 * Shows the interstitial on the manager's static activity as soon as it loads, then reports
 * success. A failed load is only logged, and a close reports the close.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    private final ADInterstialManager manager;

    InterstitialAdListener(ADInterstialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        // The show call comes before the success report.
        manager.interstitialAd.show(ADInterstialManager._activity);
        ADInterstialManager.onInterstitialSuccess();
    }

    @Override
    public void onAdFailed(int errorCode) {
        Log.i("ads_inter", "load failed: " + errorCode);
    }

    @Override
    public void onAdClosed() {
        ADInterstialManager.onInterstitialCloseComplete();
    }
}
