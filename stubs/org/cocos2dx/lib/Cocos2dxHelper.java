// Stand-in for the Cocos2d-x engine's helper, which can't be had here. The engine queues work for
// its GL thread; with no GL thread here, the work is queued on the main looper instead.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
