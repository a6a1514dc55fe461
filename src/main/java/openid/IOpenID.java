/*
 * Declares a Binder interface whose Stub.Proxy2 only wraps a remote IBinder and returns it from
 * asBinder; callers send transactions through its remote field directly.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenID extends IInterface {

    abstract class Stub extends Binder implements IOpenID {

        public static final int TRANSACTION_ZERO = 0;

        public static final class Proxy2 implements IOpenID {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

        }
    }
}
