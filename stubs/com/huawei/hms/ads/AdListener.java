// Stand-in for the HMS Ads SDK, which no registry here serves: the ad callbacks that the
// project overrides, each doing nothing by default.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClosed() {
    }
}
