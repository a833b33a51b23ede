package org.cocos2dx.javascript;

import java.util.TimerTask;

/**
 * The game's open ad: an interstitial, created and shown on the UI thread.
 */
class ShowOpenCallback extends TimerTask {
    @Override
    public void run() {
        // A TimerTask runs on the timer's thread, so the ad work moves to the UI thread.
        ADManager._activity.runOnUiThread(() -> {
            ADManager._interstitial.initInterstial();
            ADManager._interstitial.showInterstial();
        });
    }
}
