/*
 * Loads a reward ad and shows it as soon as it has loaded; when the viewer earns the reward, a
 * RewardSuccessNotifier is queued on the engine's GL thread. setActivity and then initRewardVideo
 * must run before any load.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADRewardVideoManager {
    /**
     * Null until initRewardVideo; loadRewardVideo dereferences it, so loading first throws
     * NullPointerException.
     */
    RewardAd rewardAd;  //激励视频广告
    /**
     * Static, so every instance shares the activity that the last setActivity stored.
     */
    static Activity _activity = null;
    private String RewardID = "testx9dtjwj8hp";

    public void initRewardVideo(){
        rewardAd = new RewardAd(_activity, RewardID);
    }

    public void loadRewardVideo(){
        Log.i("ads_reward", "开始获取广告");
        rewardAd.loadAd(new AdParam.Builder().build(), new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                rewardAd.show(_activity, new RewardAdStatusListener() {
                    @Override
                    public void onRewarded(Reward reward) {
                        Cocos2dxHelper.runOnGLThread(new RewardSuccessNotifier());
                    }
                });
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                Log.i("ads_reward", "load failed: " + errorCode);
            }
        });
    }

    public void setActivity(Activity activity)
    {
        _activity = activity;
    }

    /**
     * Showing is loading: the show happens in the load callback, so a failed load shows nothing
     * and only logs its error code.
     */
    public void showRewardVideo(){
        loadRewardVideo();
    }
}
