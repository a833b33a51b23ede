// Stand-in for the HMS Ads SDK, which no registry here serves: the reward ad's load
// callbacks, each doing nothing by default.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
    public void onRewardedLoaded() {
    }

    public void onRewardAdFailedToLoad(int errorCode) {
    }
}
