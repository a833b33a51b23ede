// Stand-in for the HMS Ads SDK, which no registry here serves: the reward that a watched
// reward ad grants.
package com.huawei.hms.ads.reward;

public class Reward {
}
