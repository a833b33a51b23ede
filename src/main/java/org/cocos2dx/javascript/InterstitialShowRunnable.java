/*
 * Shows the interstitial in ADManager._interstitial, which is read when run.
 */
package org.cocos2dx.javascript;

class InterstitialShowRunnable implements Runnable {
    @Override
    public void run() {
        ADManager._interstitial.showInterstial();
    }
}
