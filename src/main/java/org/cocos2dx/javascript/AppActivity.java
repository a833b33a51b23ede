package org.cocos2dx.javascript;

import android.Manifest;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    /**
     * The runtime permissions the jobs need: 1 the screenshot saved to the gallery, 2 and 3 asked
     * for by the ads. showAuthoritySingle(n) asks for the n-th.
     */
    static final String[] AUTHORITIES = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each create hands this activity to a new ADManager.
        new ADManager().setActivity(this);
    }

    public void showAuthority() {
        // Asks for all three at once, with request code 0.
        requestPermissions(AUTHORITIES, 0);
    }

    public void showAuthoritySingle(int index) {
        // index is 1-based and doubles as the request code. 0 or anything above 3 throws
        // ArrayIndexOutOfBoundsException.
        requestPermissions(new String[]{AUTHORITIES[index - 1]}, index);
    }
}
