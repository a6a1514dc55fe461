/*
 * Fills a DeviceIdHolder when the device-id service binds. onServiceConnected turns the binder
 * into an IDeviceidInterface, stores it on the holder and then runs the holder's callback.
 * onServiceDisconnected clears the stored interface.
 */
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import deviceidservice.IDeviceidInterface;

public final class DeviceIdServiceConnection
        implements ServiceConnection
{
    public final DeviceIdHolder holder;

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder binder)
    {
        IDeviceidInterface service;
        DeviceIdHolder target;

        target = holder;
        // A null binder still reaches the callback below, with the holder's service left null, so
        // callbacks must handle a null service.
        if (binder == null)
        {
            service = null;
        } else
        {
            // Use the local interface when the service lives in this process, otherwise a binder proxy
            IInterface iInterface = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof IDeviceidInterface)
            {
                service = (IDeviceidInterface)iInterface;
            } else
            {
                service = new IDeviceidInterface.Stub.Proxy(binder);
            }
        }

        // The service is stored before the callback runs, so the callback can read it from the
        // holder.
        target.deviceIdService = service;
        DeviceIdHolder.ConnectionCallback callback = holder.callback;
        if (callback != null)
        {
            callback.onServiceConnectedCallback();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
        // Readers of the holder see null from here until the next onServiceConnected stores a
        // fresh interface.
        holder.deviceIdService = null;
    }

    public DeviceIdServiceConnection(DeviceIdHolder deviceIdHolder)
    {
        holder = deviceIdHolder;
    }
}
