/*
 * A Runnable that calls the script-side SDKManager.onRewardVideoSuccess through the Cocos
 * JavaScript bridge.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class RewardSuccessNotifier implements Runnable {
    @Override
    public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("cc[\"SDKManager\"].onRewardVideoSuccess()");
    }
}
