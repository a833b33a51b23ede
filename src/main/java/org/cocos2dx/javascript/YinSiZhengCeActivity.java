/*
 * Opens a page in a WebView that fills the activity: ShowActivity passes the URL in an extra, and
 * onCreate loads it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a privacy policy page in a WebView.
 */
public class YinSiZhengCeActivity extends Activity {
    public static void ShowActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, YinSiZhengCeActivity.class);
        // This key must match the one onCreate reads back with getStringExtra.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
