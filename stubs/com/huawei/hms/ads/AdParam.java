// Stand-in for the HMS Ads SDK, which no registry here serves: an ad request with no
// parameters.
package com.huawei.hms.ads;

public class AdParam {
    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
