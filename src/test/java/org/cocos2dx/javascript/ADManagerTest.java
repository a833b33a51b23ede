/*
 * Drives ADManager's static entry points the way the game's scripts call them, on an AppActivity
 * started fresh for each test. Results are read from ShadowLog tags, from the started intents and
 * from the main looper. Ad loads are answered on the main looper, so most tests call idle() before
 * checking what the scripts received. ADManager's state is static and outlives each test, which is
 * why the setup resets it first.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.huawei.hms.ads.banner.BannerView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The game's scripts' calls, made on a started AppActivity as the scripts make them. */
@RunWith(RobolectricTestRunner.class)
public class ADManagerTest {
    private AppActivity activity;

    /**
     * Resets the static flags: without this, an earlier onAllInit would leave isSDKInit set and
     * the HwAds count would come out as 0, and a leftover isDuration would block the privacy
     * pages. setup() runs AppActivity.onCreate, which hands the activity to ADManager.
     */
    @Before
    public void startGame() {
        ADManager.isSDKInit = false;
        ADManager.isDuration = false;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Runs every task posted to the main looper, which includes ad load answers and work queued
     * for the GL thread.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Messages logged under one tag, in order; they build up over the course of a test.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * evalString logs each script under its own tag, so this is the ordered list of callbacks the
     * scripts received.
     */
    private static List<String> scripts() {
        return logs("evalString");
    }

    /**
     * Under the default portrait screen, the banner comes out 320 wide and 50 high.
     */
    @Test
    public void startSetsManagersAndSizesBannerFromDisplay() {
        assertNotNull(ADManager._interstitial);
        assertNotNull(ADManager._rewardvideo);
        assertNotNull(ADManager.__applist);
        assertNotNull(ADManager._analy);
        assertEquals(320, ADManager._banner.getBannerWidth());
        assertEquals(50, ADManager.getBannerHeight());
    }

    /**
     * Robolectric's default landscape screen is 470 wide, and 470 / 2.5 = 188. The height 29
     * matches the portrait ratio: 188 × 50 / 320 = 29.375, cut to 29.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeBannerIsLimitedToWidthOverTwoAndAHalf() {
        assertEquals(188, ADManager._banner.getBannerWidth());
        assertEquals(29, ADManager.getBannerHeight());
    }

    /**
     * Two calls but one HwAds log show that the SDK is initialised once; both ads exist
     * afterwards.
     */
    @Test
    public void onAllInitInitialisesSdkOnceAndCreatesAds() {
        ADManager.onAllInit();
        ADManager.onAllInit();
        assertEquals(1, logs("HwAds").size());
        assertNotNull(ADManager._interstitial.interstitialAd);
        assertNotNull(ADManager._rewardvideo.rewardAd);
    }

    /**
     * Two rounds show that a banner can be shown again after a hide. Each round adds one success
     * script, hence the get(round) check. The hide takes effect without idling.
     */
    @Test
    public void everyHideRemovesTheShownBanner() {
        for (int round = 0; round < 2; round++) {
            ADManager.showBanner();
            BannerView banner = ADManager._banner.bannerView;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
            assertEquals(Gravity.CENTER | Gravity.BOTTOM, params.gravity);
            assertEquals(320, params.width);
            assertEquals(50, params.height);
            idle();
            assertEquals("cc[\"SDKManager\"].onBannerSuccess()", scripts().get(round));
            assertNotNull(banner.getParent());

            ADManager.hideBanner();
            assertNull(banner.getParent());
        }
    }

    /**
     * onAllInit must come first so that the interstitial exists; after idling, success is reported
     * before close.
     */
    @Test
    public void interstitialReportsSuccessThenClose() {
        ADManager.onAllInit();
        ADManager.showAdmobInterstitial();
        idle();
        assertEquals(List.of("cc[\"SDKManager\"].onInterstitialSuccess()",
                "cc[\"SDKManager\"].onInterstitialCloseComplete()"), scripts());
    }

    /**
     * After idling, the earned reward reaches the scripts once.
     */
    @Test
    public void rewardVideoReportsReward() {
        ADManager.onAllInit();
        ADManager.showRewardVideo();
        idle();
        assertEquals(List.of("cc[\"SDKManager\"].onRewardVideoSuccess()"), scripts());
    }

    /**
     * Nothing shows until the open delay has passed; after the sleep, idle() runs the interstitial
     * work posted to the UI thread. The sleep must outlast that delay.
     */
    @Test
    public void openAdShowsInterstitialAfterItsDelay() throws InterruptedException {
        ADManager.showOpen();
        idle();
        assertTrue(scripts().isEmpty());
        Thread.sleep(1000);
        idle();
        assertEquals("cc[\"SDKManager\"].onInterstitialSuccess()", scripts().get(0));
    }

    /**
     * Pops the next started intent; it is null when nothing was started.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds the privacy activity from the started intent and reads the URL its WebView loaded,
     * the WebView being the first child of the content view.
     */
    private String shownPage() {
        YinSiZhengCeActivity shown = Robolectric.buildActivity(YinSiZhengCeActivity.class, started()).setup().get();
        WebView webView = (WebView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * The second page opens nothing while isDuration holds it back, so started() is null. After
     * the delay has cleared the flag, the same call opens p_type=2.
     */
    @Test
    public void privacyPagesOpenOncePerDelay() throws InterruptedException {
        ADManager.onYinSiZhengCe();
        ADManager.onYinSiZhengCeErTong();
        assertTrue(shownPage().endsWith("p_type=1"));
        assertNull(started());
        Thread.sleep(1000);
        ADManager.onYinSiZhengCeErTong();
        assertTrue(shownPage().endsWith("p_type=2"));
    }

    /**
     * showAuthority stores the request flag and then asks for all three permissions.
     * showAuthority2 asks only for READ_PHONE_STATE, the one that showAuthoritySingle(2) picks as
     * AUTHORITIES[2 - 1].
     */
    @Test
    public void showAuthorityStoresRequestAndAsksForPermissions() {
        ADManager.showAuthority();
        assertEquals(List.of("requestAuthority=true"), logs("localStorage"));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        ADManager.showAuthority2();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    /**
     * Both common links open the market page for the app's own package. onDownApp takes the id
     * query parameter and targets the app market's package. Once checkActivities(true) makes an
     * unresolvable start throw, nothing starts and "store no found!" is logged under app.
     */
    @Test
    public void storeLinksOpenTheMarkets() {
        ADManager.onCommon();
        assertEquals("market://details?id=org.cocos2dx.javascript", started().getDataString());
        ADManager.showCommon();
        assertEquals("market://details?id=org.cocos2dx.javascript", started().getDataString());

        ADManager.onDownApp("https://example.com/app?id=com.example.game");
        Intent download = started();
        assertEquals("appmarket://details?id=com.example.game", download.getDataString());
        assertEquals("com.huawei.appmarket", download.getPackage());
        ADManager.onOpenOther("appmarket://details?id=com.example.other");
        assertEquals("appmarket://details?id=com.example.other", started().getDataString());

        shadowOf(activity.getApplication()).checkActivities(true);
        ADManager.onDownApp("https://example.com/app?id=com.example.game");
        assertNull(started());
        assertEquals(List.of("store no found!"), logs("app"));
    }

    /**
     * The screenshot path is the external files dir plus the package name and ".png". Saving
     * before the file exists shows no dialog. Once a 4×4 PNG is written and the gallery URI
     * accepts output, sending shows the dialog. It also starts an intent whose EXTRA_INTENT mail
     * carries that gallery URI as its stream.
     */
    @Test
    public void screenshotGoesToGalleryAndMail() throws Exception {
        String path = ADManager.getSDPictures();
        assertEquals(activity.getExternalFilesDir(null) + "/org.cocos2dx.javascript.png", path);
        ADManager.savePrintScreen(path);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri gallery = Uri.parse("content://media/external/images/media/1");
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(gallery, ByteArrayOutputStream::new);
        ADManager.sendEmailPrintScreen(path);
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(gallery, mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * CANADA_FRENCH gives CA and fr. The network type is 1 for wifi and 2 for mobile, 3 once
     * mobile's extra info is CMNET, and -1 when there is no active network.
     */
    @Test
    public void deviceInfoFollowsLocaleNetworkAndProcess() {
        Locale.setDefault(Locale.CANADA_FRENCH);
        assertEquals("CA", ADManager.getCountry());
        assertEquals("fr", ADManager.getLanguage());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        assertEquals(1, ADManager.getAPNType(activity));
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        assertEquals(2, ADManager.getAPNType(activity));
        shadowOf(mobile).setExtraInfo("CMNET");
        assertEquals(3, ADManager.getAPNType(activity));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(-1, ADManager.getAPNType(activity));

        assertTrue(ADManager.isForeground(activity));
    }
}
