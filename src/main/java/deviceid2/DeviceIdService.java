/*
 * Declares a Binder interface whose one call returns a device identifier string, plus a client
 * proxy that forwards that call over an IBinder to a remote service and reads back the reply.
 */
package deviceid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface
{

    public String getDeviceId() throws RemoteException;

    abstract class Stub extends Binder implements DeviceIdService
    {

        final static public int TRANSACTION_getDeviceId = 0;

        public static final class Proxy2 implements DeviceIdService
        {
            public IBinder remote;

            public Proxy2(IBinder iBinder)
            {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String getDeviceId() throws RemoteException {

                // Both parcels come from the shared pool; the finally block returns them even when
                // transact or a read throws.
                Parcel parcel = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();

                try {

                    parcel.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    this.remote.transact(1 /*id*/, parcel, parcel2, 0);
                    // Rethrows any exception the remote side wrote into the reply, so a string is
                    // read only after a clean call.
                    parcel2.readException();

                    return parcel2.readString();

                } finally {
                    parcel2.recycle();
                    parcel.recycle();
                }

            }
        }
    }

}
