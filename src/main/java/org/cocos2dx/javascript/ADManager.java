/*
 * A static bridge between the game and Android. setActivity stores the activity and builds the
 * banner, interstitial, reward-video, app-list and analytics managers, and the other methods rely
 * on them, so it must run first. Ad show and hide calls post runnables to the UI thread. Other
 * calls read the network type and locale, open store pages or URLs through ACTION_VIEW intents,
 * save a screenshot to the gallery and share it, and open privacy pages. isSDKInit guards one-time
 * ad SDK init, and isDuration blocks repeated privacy-page opens.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.huawei.hms.ads.HwAds;

import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.cocos2dx.lib.Cocos2dxLocalStorage;

public class ADManager {
    static Activity _activity = null;
    public static ADBannerManager _banner;
    public static ADInterstialManager _interstitial;
    public static ADRewardVideoManager _rewardvideo;
    public static APPListManager __applist;
    public static boolean requestAuthority;
    public static AnalyticsManager _analy;
    static boolean isDuration = false;
    public static boolean isInitADSDK = false;
    public static boolean isSDKInit = false;
    static String _pic_url;

    /**
     * Returns -1 when there is no active network, 1 for Wi-Fi, 3 for mobile whose extra info is
     * "cmnet" in any case, and 2 for other mobile; any other network type also stays -1.
     */
    public static int getAPNType(Context context){
        int netType = -1;
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            if(extraInfo != null && extraInfo.toLowerCase().equals("cmnet")){
                netType = 3;
            }
            else{
                netType = 2;
            }
        }
        else if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        }

        return netType;
    }

    public static void getAppList(){
        // Only sets the flag; the list itself is not fetched here.
        requestAuthority = true;
    };

    public static int getBannerHeight(){
        // Returns the pixel height worked out in ADBannerManager.setActivity.
        int result = _banner.getBannerHeight();//是已经换算过的
        Log.i("java_", "getBannerHeight---"+result);
        return result;
    };

    public static String getCountry(){
        Locale curLocale = Locale.getDefault();
        String country = curLocale.getCountry();
        Log.i("java_", "getCountry---"+country);
        return country;
    };

    public static String getLanguage(){
        Locale curLocale = Locale.getDefault();
        String language = curLocale.getLanguage();
        Log.i("java_", "getLanguage---"+language);
        return language;
    };

    public static String getSDPictures(){
        //根据apk名字构建屏幕截图的文件名
        _pic_url = _activity.getExternalFilesDir(null)+"/"+_activity.getPackageName()+".png";
        Log.i("java_", "getSDPictures---"+_pic_url);
        return _pic_url;
    };

    public static void hideBanner() {
        Log.i("java_", "hideBanner");
        _activity.runOnUiThread(new BannerHideRunnable());
    };

    public static void initADSDK(){
        if(isSDKInit)
            return;

        // The flag is set before HwAds.init, so later calls from onAllInit or showOpen skip a
        // second init.
        isSDKInit = true;
        HwAds.init(_activity);
    };

    //判断APP是否是前台进程
    public static boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                    .getRunningAppProcesses();
            // True only when a running process named like the package has foreground importance.
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(context.getPackageName())
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    };

    public static void onAllInit(){
        Log.i("onAllInit", "all init!");
        ADManager.initADSDK();
        // The SDK is initialised first, and then InitAllRunnable runs on the UI thread.
        _activity.runOnUiThread(new InitAllRunnable());
    }

    public static void onCommon(){

        Log.i("java_", "onCommon");
        //game detail
        try{
            // If no app can open the market link, startActivity throws ActivityNotFoundException,
            // which is caught and logged.
            Uri uri = Uri.parse( "market://details?id=" + _activity.getPackageName());
            Intent it = new Intent( Intent.ACTION_VIEW, uri );
            _activity.startActivity( it );
        }catch (ActivityNotFoundException anfe){
            Log.i("common", "store no found!");
        }
    };

    public static void onDownApp(String path){
        Log.i("onDownApp", ":"+path);
        // The package name is whatever follows the last '=': "details?id=com.a.b" gives "com.a.b",
        // and with no '=' the index is -1, so the whole path is used.
        int index = path.lastIndexOf('=');
        String package_name = path.substring(index+1, path.length());
        String link = APPListManager.getAppLink(package_name);
        Log.i("onDownApp", "Link:"+link);
        //game detail
        try{
            Uri uri = Uri.parse( link);
            Intent it = new Intent( Intent.ACTION_VIEW, uri );
            // setPackage limits the intent to that store app; if it is absent, the
            // ActivityNotFoundException is caught below.
            it.setPackage("com.huawei.appmarket");
            _activity.startActivity( it );
        }catch (ActivityNotFoundException anfe){
            Log.i("app", "store no found!");
        }
    }

    public static void onOpenOther(String url){
        Log.i("java_", "onOpenOther---"+url);
        try{
            Uri uri = Uri.parse( url);
            Intent it = new Intent( Intent.ACTION_VIEW, uri );
            it.setPackage("com.huawei.appmarket");
            _activity.startActivity( it );
        }catch (ActivityNotFoundException anfe){
            Log.i("common", "store no found!");
        }
    };

    public static void onYinSiZhengCe(){
        // While isDuration is true, a second call returns at once; a YinSiZhengCeTask is scheduled
        // 500 ms later on a Timer thread.
        if(isDuration)
            return;
        isDuration = true;
        Timer timer = new Timer();
        timer.schedule(new YinSiZhengCeTask(),500);

        YinSiZhengCeActivity.ShowActivity(_activity,"http://www.policy-site.example/port/api/protocal?p_type=1");
    };
    public static void onYinSiZhengCeErTong(){
        // The same guard and timer as onYinSiZhengCe, with a different page type.
        if(isDuration)
            return;
        isDuration = true;
        Timer timer = new Timer();
        timer.schedule(new YinSiZhengCeErTongTask(),500);

        YinSiZhengCeActivity.ShowActivity(_activity,"http://www.policy-site.example/port/api/protocal?p_type=2");
    };

    public static void savePrintScreen(String path){
        Log.i("java_", "savePrintScreen---"+path);

        try {
            // On FileNotFoundException _pic_url is cleared, and no dialog is shown.
            _pic_url = MediaStore.Images.Media.insertImage(_activity.getContentResolver(),path,_activity.getPackageName(), "save");
            // insertImage returns the new image's content URI as a string, or null if the insert
            // fails, so the dialog can run with a null _pic_url.
            _activity.runOnUiThread(new SaveSuccessDialogRunnable());

        } catch (FileNotFoundException e) {
            _pic_url = null;

        }

    };

    public static void sendEmailPrintScreen(String path) {

        // Saving first fills _pic_url with the gallery URI read below.
        savePrintScreen(path);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, "E-mail");
        intent.putExtra(Intent.EXTRA_TEXT, "Here is the best app for you!");
        // Attaches the gallery URI that insertImage stored in _pic_url, when the save worked.
        if(_pic_url != null)
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(_pic_url));

        // NEW_TASK lets the chooser start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/*");
        // The chooser lets the user pick which app sends the message.
        _activity.startActivity(Intent.createChooser(intent, "E-mail"));
    }

    public static void showAdmobInterstitial(){
        Log.i("inter_ads", "showInterstitial");
        _activity.runOnUiThread(new InterstitialShowRunnable());
    };

    /**
     * The cast needs the stored activity to be an AppActivity, or a ClassCastException follows;
     * the same holds for each showAuthority method.
     */
    public static void showAuthority() {
        //隐私政策
        requestAuthority =true;
        // Writes the flag to Cocos local storage as well as to the static field.
        Cocos2dxLocalStorage.setItem("requestAuthority", "true");
        ((AppActivity) _activity).showAuthority();
    };

    public static void showAuthority1() {
        ((AppActivity) _activity).showAuthoritySingle(1);
    };

    public static void showAuthority2() {
        //隐私政策
        ((AppActivity) _activity).showAuthoritySingle(2);
    };

    public static void showAuthority3() {
        //隐私政策
        ((AppActivity) _activity).showAuthoritySingle(3);
    };

    public static void showBanner(){
        Log.i("java_", "showBanner");
        _activity.runOnUiThread(new BannerShowRunnable());
    };

    public static void showCommon(){
        Log.i("java_", "showCommon");
        _activity.runOnUiThread(new ShowCommonCallback());
    }

    public static void showOpen(){
        // The SDK init runs on the caller's thread, and ShowOpenCallback then runs 500 ms later on
        // a Timer thread, not the UI thread.
        initADSDK();
        Timer timer = new Timer();
        timer.schedule(new ShowOpenCallback(),500);
    }

    public static void showRewardVideo(){
        Log.i("java_", "showRewardVideo");
        _activity.runOnUiThread(new ShowRewardVideoCallback());
    }

    public static void addRewardVideo(){ }
    /**
     * An instance method that writes only static fields; each call replaces the activity and all
     * five managers.
     */
    public void setActivity(Activity activity)
    {
        _activity = activity;

        _banner =  new ADBannerManager();
        _banner.setActivity(_activity);

        _interstitial =  new ADInterstialManager();
        _interstitial.setActivity(_activity);

        _rewardvideo =  new ADRewardVideoManager();
        _rewardvideo.setActivity(_activity);

        __applist =  new APPListManager();
        __applist.setActivity(_activity);

        _analy =  new AnalyticsManager();
        _analy.setActivity(_activity);

    }
}
