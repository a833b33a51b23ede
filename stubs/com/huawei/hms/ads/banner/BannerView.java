// Stand-in for the HMS Ads SDK, which no registry here serves: a banner shown as a plain
// solid block. A load answers later on the main thread, as a network load does.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends View {
    private AdListener adListener;

    public BannerView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setAdId(String adId) {
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        // Loads always succeed here; HMS can call onAdFailed instead.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }
}
