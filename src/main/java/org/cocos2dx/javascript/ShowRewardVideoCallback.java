/*
 * Starts the reward video through ADManager._rewardvideo, which is read when run.
 */
package org.cocos2dx.javascript;

class ShowRewardVideoCallback implements Runnable {
    @Override
    public void run() {
        ADManager._rewardvideo.showRewardVideo();
    }
}
