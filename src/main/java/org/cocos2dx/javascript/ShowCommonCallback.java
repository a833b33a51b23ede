/*
 * Calls ADManager.onCommon when run, so the call can be queued.
 */
package org.cocos2dx.javascript;

class ShowCommonCallback implements Runnable {
    @Override
    public void run() {
        ADManager.onCommon();
    }
}
