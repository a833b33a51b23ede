/*
 * Defines a Binder client for a remote device-identifier service that offers two calls: fetch an
 * id string, and ask whether ids are supported. asInterface wraps an IBinder. It returns a
 * same-process DeviceIdInterface when queryLocalInterface finds one, and otherwise a proxy that
 * turns each call into a Parcel transaction. Each proxy call writes the interface token, transacts
 * by code, rethrows any remote exception through readException, reads the reply and then recycles
 * both parcels.
 */
package deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface{
    public String getId() throws RemoteException;
    public boolean isSupported() throws RemoteException;

    public static abstract class DeviceIdStub extends Binder implements DeviceIdInterface {

        public static DeviceIdInterface asInterface(IBinder binder) {
            // A null binder gives a null interface, so callers must check the result before use.
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface returns an object only when the binder lives in this process
                // and was registered under this descriptor; for a remote binder it returns null
                // and the proxy is used.
                IInterface iInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                return iInterface != null && iInterface instanceof DeviceIdInterface ? (DeviceIdInterface) iInterface : new DeviceIdProxy(binder);
            }
        }

        private static class DeviceIdProxy implements DeviceIdInterface {
            private IBinder remote;

            DeviceIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String id;
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Transaction code 1 selects the id call; flag 0 makes it a blocking call that
                    // waits for the reply.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply, before any payload
                    // is read.
                    reply.readException();
                    id = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return id;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean supported;
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Code 3 selects the support query; the reply holds an int, and any nonzero
                    // value means true.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    supported = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return supported;
            }
        }
    }
}
