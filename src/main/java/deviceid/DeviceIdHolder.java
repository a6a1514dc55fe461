/*
 * Shared state for one device-id service binding: the bound service interface, the connection that
 * fills it, and a callback run once binding completes.
 */
package deviceid;

import android.content.Context;

import deviceidservice.IDeviceidInterface;

public final class DeviceIdHolder
{
    public Context context = null;
    public ConnectionCallback callback = null;
    public IDeviceidInterface deviceIdService;
    public DeviceIdServiceConnection connection;

    public static interface ConnectionCallback<T>
    {
        public abstract void onServiceConnectedCallback();
    }
}
