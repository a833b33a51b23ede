// Stand-in for the Cocos2d-x engine's Java-to-script bridge, which can't be had here. With no
// script engine to hand a script to, it logs the script, so a run can read which callback the
// game's scripts received.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("evalString", script);
    }
}
