/*
 * Makes the banner in ADManager._banner visible, which is read when run.
 */
package org.cocos2dx.javascript;

class BannerShowRunnable implements Runnable {
    @Override
    public void run() {
        ADManager._banner.setVisible(true);
    }
}
