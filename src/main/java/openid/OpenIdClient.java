/*
 * Fetches an OUID string from a remote OpenID service over raw Binder transactions. The
 * ServiceConnection stores the connected service and then notifies any thread waiting on lock.
 * getOuid lazily fills in packageName and the SHA1 hash of that package's signature, then sends
 * both with the key "OUID". isServiceAvailable checks that the service package is installed with a
 * version code of at least 1.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OpenIdClient {
    public IOpenID service = null;
    public String packageName = null;
    public String signatureHash = null;
    /**
     * Monitor that signals a waiting thread once onServiceConnected has stored service.
     */
    public final Object lock = new Object();

    public static final class InstanceHolder {
        /**
         * Single shared instance in the holder-class idiom: the JVM creates it the first time
         * InstanceHolder is accessed.
         */
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            int transaction = IOpenID.Stub.TRANSACTION_ZERO;
            IOpenID openId;
            if (iBinder == null) {
                openId = null;
            } else {
                // A same-process binder yields its local IOpenID; otherwise the binder is wrapped
                // in Proxy2.
                IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                openId = localInterface != null && localInterface instanceof IOpenID
                        ? (IOpenID) localInterface : new IOpenID.Stub.Proxy2(iBinder);
            }
            // Assigned before notify, so the woken thread sees the new service once it reacquires
            // lock.
            service = openId;
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            service = null;
        }
    };

    public final String getOuid(Context context) throws RemoteException {
        // packageName and signatureHash are cached after the first success; a null or empty value,
        // such as a failed signature lookup, is recomputed on the next call.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(signatureHash)) {
            signatureHash = getSignature(context, packageName);
        }
        // Asks the remote OpenID service for the OUID over Binder.
        IOpenID.Stub.Proxy2 proxy = (IOpenID.Stub.Proxy2) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String ouid;
        try {
            // The parcel carries the interface token, then the package name, the signature hash
            // and the key "OUID", sent as transaction code 1; the order must match what the
            // service reads.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote into reply before the
            // string is read.
            reply.readException();
            ouid = reply.readString();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply is returned as an empty string.
        return TextUtils.isEmpty(ouid) ? "" : ouid;
    }

    private String getSignature(Context context, String pkg) {
        String str = null;
        Signature[] apkContentsSigners = null;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled.
            apkContentsSigners = context.getPackageManager().getPackageInfo(pkg, 64).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signer is hashed; an unknown package or an empty signature array makes
        // the method return null.
        if (apkContentsSigners != null && apkContentsSigners.length > 0) {
            byte[] byteArray = apkContentsSigners[0].toByteArray();
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA1");
                if (instance != null) {
                    byte[] digest = instance.digest(byteArray);
                    StringBuilder stringBuilder = new StringBuilder();
                    int length = digest.length;
                    for (int i = 0; i < length; i++) {
                        // OR-ing with 256 forces three hex digits, so substring(1, 3) keeps two
                        // digits with any leading zero; for example, byte 0x0A becomes 0x10A, then
                        // "10a", then "0a".
                        stringBuilder.append(Integer.toHexString(digest[i] & 255 | 256).substring(1, 3));
                    }
                    str = stringBuilder.toString();
                }
            } catch (NoSuchAlgorithmException e2) {
                e2.printStackTrace();
            }
        }
        return str;
    }

    public final boolean isServiceAvailable(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            // API 28 and later read the long version code; earlier versions use the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                boolean z;
                if (packageInfo == null || packageInfo.getLongVersionCode() < 1) {
                    z = false;
                } else {
                    z = true;
                }
                return z;
            } else if (packageInfo == null || packageInfo.versionCode < 1) {
                return false;
            } else {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled service package is reported as unavailable.
            e.printStackTrace();
            return false;
        }
    }
}
