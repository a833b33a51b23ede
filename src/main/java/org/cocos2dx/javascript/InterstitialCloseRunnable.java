/*
 * Tells the game's scripts that the interstitial has closed, through their SDKManager callback.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class InterstitialCloseRunnable implements Runnable {
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onInterstitialCloseComplete()");
    }
}
