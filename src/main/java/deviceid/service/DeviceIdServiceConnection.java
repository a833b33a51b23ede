/*
 * Keeps the owning DeviceIdManager's deviceIdInterface field in step with the service binding. On
 * connect it wraps the binder through asInterface, tells the owner's callback if one is set, and
 * logs. On disconnect it clears the field, so the owner sees no service until the next connect.
 */
package deviceid.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import deviceid.aidl.DeviceIdInterface;

class DeviceIdServiceConnection implements ServiceConnection {
    final DeviceIdManager owner;

    DeviceIdServiceConnection(DeviceIdManager owner) {
        this.owner = owner;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        // The field is set before the callback fires, so the callback can already call through the
        // owner.
        this.owner.deviceIdInterface = DeviceIdInterface.DeviceIdStub.asInterface(service);
        //判断oaid 连接sdk
        if(this.owner.callback != null){
            this.owner.callback.onConnected("Deviceid Service Connected",this.owner);
        }
        this.owner.log("Service onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.owner.deviceIdInterface = null;
        this.owner.log("Service onServiceDisconnected");
    }
}
