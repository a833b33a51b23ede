// Stand-in for the HMS Ads SDK, which no registry here serves: the one banner size that
// the project asks for.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();
}
