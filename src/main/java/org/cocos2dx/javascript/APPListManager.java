package org.cocos2dx.javascript;

import android.app.Activity;

public class APPListManager {
    static Activity _activity = null;

    /**
     * The Huawei app market's details link for a package.
     */
    public static String getAppLink(String package_name){
        return "appmarket://details?id=" + package_name;
    }

    public void setActivity(Activity activity)
    {
        _activity = activity;
    }
}
