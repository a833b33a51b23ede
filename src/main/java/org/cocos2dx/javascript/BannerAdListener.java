/*
 * Reacts to banner events: a load makes the manager load its banner and report success, a failure
 * is only logged, and a close reports the close.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.huawei.hms.ads.AdListener;

class BannerAdListener extends AdListener {
    private final ADBannerManager manager;

    BannerAdListener(ADBannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        manager.loadBanner();
        ADBannerManager.onBannerSuccess();
    }

    @Override
    public void onAdFailed(int errorCode) {
        Log.i("ads_banner", "load failed: " + errorCode);
    }

    @Override
    public void onAdClosed() {
        ADBannerManager.onBannerClose();
    }
}
