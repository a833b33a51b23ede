// Stand-in for the HMS Ads SDK, which no registry here serves: it logs that the SDK was
// initialised.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.Log;

public class HwAds {
    public static void init(Context context) {
        Log.i("HwAds", "init");
    }
}
