/*
 * Manages one banner ad view. setActivity sizes it from the screen, setVisible(true) creates and
 * loads it at the bottom centre of the activity's content, and setVisible(false) removes it and
 * drops the reference, so the next show builds a fresh view. bannerView and _isLoad together keep
 * initBanner from adding a second view. setActivity must run before initBanner, since the
 * activity, width and height come from it. The static success and close hooks post runnables to
 * the Cocos GL thread.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ADBannerManager {
    public BannerView bannerView = null;
    boolean banner_visible = false;
    boolean is_close_banner = true;
    private String bannerID = "r0h1jvcxr4";
    private static Activity _activity = null;
    private FrameLayout.LayoutParams __layoutParams = null;
    boolean _isLoad = false;
    private AdListener adListener = null;
    public int _banner_y = 0;

    public int __width = 0;	//banner ad width
    public int __height = 0;	//banner ad height

    /**
     * Adds 0.5 before truncating to round: 50 dip at density 2.75 gives 137.5 + 0.5, which is 138
     * px.
     */
    public static int dip2px(Activity activity, int dip){
        float density = activity.getResources().getDisplayMetrics().density;
        int px = (int)((dip * density)+0.5f);

        return px;
    };

    public static void onBannerClose(){
        Cocos2dxHelper.runOnGLThread(new BannerCloseRunnable());
    }

    public static void onBannerSuccess(){
        Cocos2dxHelper.runOnGLThread(new BannerSuccessRunnable());
    }

    /**
     * Rounds the same way: 138 px at density 2.75 gives about 50.18 + 0.5, which is 50 dip.
     */
    public static int px2dip(Activity activity, int px){
        float density = activity.getResources().getDisplayMetrics().density;
        int dip = (int)((px / density)+0.5f);

        return dip;
    };

    public void changeBannerY()
    {
        Log.i("ads_banner", "change Admob Banner Y" + _banner_y);
        // The params exist only after initBanner, so before the first show this call changes
        // nothing.
        if(__layoutParams!=null)
            __layoutParams.topMargin = _banner_y;
    };
    public int getBannerHeight()
    {
        return __height;
    }
    public int getBannerWidth()
    {
        return __width;
    }

    public void initBanner(){
        // A view that already exists, or a load already started, makes a repeat show a no-op.
        if(bannerView != null){
            return;
        }
        if(_isLoad){
            return;
        }
        _isLoad = true;
        bannerView = new BannerView(_activity);
        bannerView.setAdId(bannerID);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        // Uses the pixel width and height worked out in setActivity, not the ad's own size.
        __layoutParams = new FrameLayout.LayoutParams(__width, __height);
        __layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        _activity.addContentView(bannerView, __layoutParams);

        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);

        adListener = new BannerAdListener(this);

        bannerView.setAdListener(adListener);
    }

    public void loadBanner(){

        changeBannerY();

        Log.i("ads_banner", "width = "+ __width + "----height = " + __height);
        // Re-applies the hidden state, which removes the view if the banner was hidden meanwhile.
        if(!banner_visible)
            setVisible(false);
    };

    public void setActivity(Activity activity){
        _activity = activity;
        Point point = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(point);

        // In landscape the width is cut to screen width / 2.5: a 2400x1080 screen gives 960 px
        // wide and (int)(960 / 6.4) = 150 px high; a 1080x2400 portrait screen keeps 1080 px wide
        // and gets (int)168.75 = 168 px high.
        __width = point.x;
        float screen_width = __width;
        if(__width > point.y){
            screen_width = __width/2.5f;
        }
        __width = Math.round(screen_width);

        //banner ad size 360x57, 执行对应的比例换算
        __height = (int)(__width / 6.4);
    };
    public void setVisible(boolean visible){
        Log.i("ads_banner", "setVisible : "+visible);
        banner_visible = visible;
        if(!banner_visible){
            // Each hide removes the view, so the next show creates a new one.
            if(is_close_banner && bannerView != null){
                ViewGroup parent = (ViewGroup)bannerView.getParent();
                parent.removeView(bannerView);
                // Clearing _isLoad and bannerView lets the next setVisible(true) pass the guards
                // in initBanner.
                _isLoad = false;
                bannerView = null;
            }
        }else{
            // initBanner returns at once if a view is already showing.
            this.initBanner();
        }
    };
}
