/*
 * Only keeps the activity in a static field that every instance shares.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

public class AnalyticsManager {
    static Activity _activity = null;

    public void setActivity(Activity activity)
    {
        _activity = activity;
    }
}
