/*
 * Checks that the helper answers from the bound id service and rereads the id after a change
 * notice, and that it reports false and null when no service exists.
 */
package deviceid.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.zui.deviceidservice.DeviceidServiceBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentifierHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * IdentifierClient keeps one static instance; clearing it makes each test bind a fresh client.
     */
    @Before
    public void newClient() {
        IdentifierClient.instance = null;
    }

    @Test
    public void answersFromServiceAndRereadsOnChange() {
        DeviceidServiceBinder service = new DeviceidServiceBinder("id-1", true);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService"), service);
        // This first call only sets the client up, because the connection arrives on the main
        // looper, which idle() then runs.
        IdentifierHelper.isSupported(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IdentifierHelper.isSupported(app));
        assertEquals("id-1", IdentifierHelper.getIdentifier(app));

        service.id = "id-2";
        // The observer on CHANGE_URI rereads the id; since no idle follows, the change must reach
        // the client at once.
        app.getContentResolver().notifyChange(IdentifierClient.CHANGE_URI, null);
        assertEquals("id-2", IdentifierHelper.getIdentifier(app));
    }

    @Test
    public void withoutServiceIsUnsupported() {
        // No service is offered for the bind, so no connection comes and the answers stay false
        // and null.
        IdentifierHelper.getIdentifier(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(IdentifierHelper.isSupported(app));
        assertNull(IdentifierHelper.getIdentifier(app));
    }
}
