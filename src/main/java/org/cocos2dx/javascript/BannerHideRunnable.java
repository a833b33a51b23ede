/*
 * Hides the banner held in ADManager._banner, which is read when run.
 */
package org.cocos2dx.javascript;

class BannerHideRunnable implements Runnable {
    @Override
    public void run() {
        ADManager._banner.setVisible(false);
    }
}
