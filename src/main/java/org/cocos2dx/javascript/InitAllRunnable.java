package org.cocos2dx.javascript;

class InitAllRunnable implements Runnable {
    @Override
    public void run() {
        // The banner is created by its first showBanner.
        ADManager._interstitial.initInterstial();
        // initRewardVideo needs ADRewardVideoManager's activity set beforehand.
        ADManager._rewardvideo.initRewardVideo();
    }
}
