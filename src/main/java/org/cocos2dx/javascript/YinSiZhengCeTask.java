package org.cocos2dx.javascript;

import java.util.TimerTask;

/**
 * Lets a privacy page be opened again once its delay has passed.
 */
class YinSiZhengCeTask extends TimerTask {
    @Override
    public void run() {
        // Set from the timer's thread, not from the UI thread.
        ADManager.isDuration = false;
    }
}
