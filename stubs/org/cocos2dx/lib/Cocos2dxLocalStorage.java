// Stand-in for the Cocos2d-x engine's key-value store behind the scripts' localStorage, which
// can't be had here: it logs what it would store.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLocalStorage {
    public static void setItem(String key, String value) {
        Log.i("localStorage", key + "=" + value);
    }
}
