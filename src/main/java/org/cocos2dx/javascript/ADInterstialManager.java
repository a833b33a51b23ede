/*
 * Wraps one interstitial ad. initInterstial creates it for the stored activity with the fixed ad
 * id. showInterstial starts a fresh load with a new InterstitialAdListener bound to this manager.
 * The static hooks post close and success runnables to the Cocos GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADInterstialManager {
    InterstitialAd interstitialAd;  //插屏广告
    static Activity _activity = null;
    private String FullID = "a5qd7gd0tx";
    public boolean isClose = true;
    public static void onInterstitialCloseComplete(){
        Cocos2dxHelper.runOnGLThread(new InterstitialCloseRunnable());
    }

    public static void onInterstitialSuccess(){
        Cocos2dxHelper.runOnGLThread(new InterstitialSuccessRunnable());
    }

    /**
     * Must run before loadInterstial, which uses interstitialAd without a null check.
     */
    public void initInterstial(){
        interstitialAd = new InterstitialAd(_activity);
        interstitialAd.setAdId(FullID);
    }

    public void loadInterstial(){

        AdParam adParam = new AdParam.Builder().build();
       // A new listener is made on every load and replaces the previous one on the same ad object.
       InterstitialAdListener adListener = new InterstitialAdListener(this);
        Log.i("ads_inter", "开始获取广告");
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd(adParam);
    }

    public void setActivity(Activity activity)
    {
        _activity = activity;
    }

    public void showInterstial(){

        loadInterstial();
    }
    public void removeInterstitial(){
    }
}
