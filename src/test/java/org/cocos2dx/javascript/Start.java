package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.zui.deviceidservice.DeviceidServiceBinder;

import deviceid.client.IdentifierHelper;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start (README): does the host's part under Robolectric, the Android host here,
 * and prints what the started program holds. The device-id service stand-in is offered as a
 * device would offer its service; reading the identifier is the deviceid library's example.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // A binder offered under the service's component is what bindService connects to. The
        // random id differs on every run.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"),
                new DeviceidServiceBinder(UUID.randomUUID().toString(), true));
        Robolectric.buildActivity(AppActivity.class).setup();
        // The first call creates the client and binds. Idling delivers the connection, so the
        // reads below answer from the binder.
        IdentifierHelper.isSupported(app);
        shadowOf(Looper.getMainLooper()).idle();

        // The width and height come from the default display, as in ADManagerTest.
        System.out.println("banner: " + ADManager._banner.getBannerWidth() + "x" + ADManager.getBannerHeight());
        System.out.println("identifier: " + IdentifierHelper.getIdentifier(app)
                + " (supported: " + IdentifierHelper.isSupported(app) + ")");
    }
}
