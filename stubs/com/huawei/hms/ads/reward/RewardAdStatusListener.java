// Stand-in for the HMS Ads SDK, which no registry here serves: the shown reward ad's
// callbacks, each doing nothing by default.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewarded(Reward reward) {
    }
}
