package deviceid.client;

import android.content.Context;
import android.net.Uri;

import deviceid.service.DeviceIdManager;

/**
 * The one shared client of the device's id service: reads the identifier when the service
 * connects, and again whenever the device tells of a change.
 */
public class IdentifierClient implements DeviceIdManager.Callback {
    /** Where the id service's package tells of a changed identifier. */
    static final Uri CHANGE_URI = Uri.parse("content://com.zui.deviceidservice");
    /**
     * Package-visible so a caller in this package can set it back to null and get a fresh client
     * that binds again.
     */
    static IdentifierClient instance;

    private final DeviceIdManager manager;
    private volatile String identifier;
    private volatile boolean supported;

    private IdentifierClient(Context context) {
        manager = new DeviceIdManager(context, this);
        // The true flag also reports changes under any path below CHANGE_URI, not just the URI
        // itself.
        context.getContentResolver().registerContentObserver(CHANGE_URI, true,
                new IdentifierObserver(this, 0, context.getPackageName()));
    }

    /**
     * Synchronized so two threads can't both create a client and bind twice. Keeping the
     * application context stops the lasting client from holding an activity.
     */
    public static synchronized IdentifierClient getInstance(Context context) {
        if (instance == null) {
            instance = new IdentifierClient(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onConnected(String message, DeviceIdManager manager) {
        // Until this runs, isSupported answers false and getIdentifier null.
        supported = manager.isSupported();
        identifier = manager.getId();
    }

    /**
     * type and value go unused; the identifier is always read again from the manager.
     */
    void onIdentifierChanged(int type, String value) {
        identifier = manager.getId();
    }

    public boolean isSupported() {
        return supported;
    }

    public String getIdentifier() {
        return identifier;
    }
}
