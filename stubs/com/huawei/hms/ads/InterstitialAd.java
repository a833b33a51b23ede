// Stand-in for the HMS Ads SDK, which no registry here serves. A load answers later on
// the main thread, as a network load does; a shown ad opens and closes at once.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here; HMS loads the ad by this id.
     */
    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        handler.post(() -> adListener.onAdLoaded());
    }

    public void show(Activity activity) {
        handler.post(() -> adListener.onAdClosed());
    }
}
