// Stand-in for the device's id service, another program on a device, which can't be had here: a
// Binder that answers the id client's transactions with the id and the flag that the run gives it.
// It attaches no local interface, so calls go through DeviceIdStub's proxy as on a device.
package com.zui.deviceidservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceidServiceBinder extends Binder {
    public volatile String id;
    public volatile boolean supported;

    public DeviceidServiceBinder(String id, boolean supported) {
        this.id = id;
        this.supported = supported;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            reply.writeInt(supported ? 1 : 0);
        }
        return true;
    }
}
