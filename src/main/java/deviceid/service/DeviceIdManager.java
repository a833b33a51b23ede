/*
 * Binds the id service by its explicit component and answers getId and isSupported through the
 * bound interface. An unbound interface or a RemoteException turns into null or false, so callers
 * never see the failure. The Callback is how an owner learns that answers are available, and it
 * receives the manager itself.
 */
package deviceid.service;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import deviceid.aidl.DeviceIdInterface;

/**
 * Binds the device's id service, another program on the device, and answers from it: null and
 * false while none is connected or when a call fails.
 */
public class DeviceIdManager {
    public interface Callback {
        void onConnected(String message, DeviceIdManager manager);
    }

    /**
     * Null until assigned; each getter checks it on every call, so the answers change once it is
     * set.
     */
    DeviceIdInterface deviceIdInterface;
    final Callback callback;

    public DeviceIdManager(Context context, Callback callback) {
        this.callback = callback;
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        // bindService returns false when the service can't be found or bound; the manager is still
        // built and answers null and false.
        if (!context.bindService(intent, new DeviceIdServiceConnection(this), Context.BIND_AUTO_CREATE)) {
            log("Deviceid Service not found");
        }
    }

    public String getId() {
        try {
            return deviceIdInterface == null ? null : deviceIdInterface.getId();
        } catch (RemoteException e) {
            log("getId failed: " + e);
            return null;
        }
    }

    public boolean isSupported() {
        try {
            return deviceIdInterface != null && deviceIdInterface.isSupported();
        } catch (RemoteException e) {
            log("isSupported failed: " + e);
            return false;
        }
    }

    void log(String message) {
        Log.i("DeviceIdManager", message);
    }
}
