/*
 * Stores and reads encrypted string values in two backends: a SharedPreferences file, and a JSON
 * config object keyed by name whose serialized form is also copied to a system property and to a
 * file on external storage. Every value passes through CryptoHelper with the key from
 * CryptoHelper.getKey() before it is stored and after it is read back. Failures never reach the
 * caller: readers return null and writers return silently. The two config methods lock on the
 * class, so a read-modify-write of one config cannot interleave with another call.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

import app.common.AppUtils;
import crypto.CryptoHelper;
import support.NullChecks;
import support.PrefsWriter;

public class a_2 {
	
    /**
     * Looks up key in the private preferences file name and decrypts it. Returns null for a null
     * context, an empty name or key, a missing or empty stored value, or any exception from
     * decrypt.
     */
    public static String a(Context context, String name, String key) {
        if (context == null || NullChecks.isEmpty(name) || NullChecks.isEmpty(key)) {
            return null;
        }
        try {
            String securityString = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
            if (NullChecks.isEmpty(securityString)) {
                return null;
            }
            return CryptoHelper.decrypt(CryptoHelper.getKey(), securityString);
        } catch (Throwable th) {
        }
    	return null;
    }
    
    /**
     * Encrypts value and hands a one-entry map to PrefsWriter.save. Returns without writing for an
     * empty name or key, a null context, or any failure.
     */
    public static void a(Context context, String name, String key, String value) {
    	if(NullChecks.isEmpty(name) || NullChecks.isEmpty(key)) return;
        if (context == null) {
            return;
        }
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(key, CryptoHelper.encrypt(CryptoHelper.getKey(), value));
            PrefsWriter.save(context, name, map);
        } catch (Throwable th) {
        }
    }
    
    /**
     * JSONObject.getString throws when k is absent, and the catch turns that into null, the same
     * as an empty config or a failed decrypt.
     */
    public static String a(String key, String k) {
        synchronized (a_2.class) {
            if (NullChecks.isEmpty(key) || NullChecks.isEmpty(k)) {
                return null;
            }
            try {
                String config = AppUtils.readConfig(key);
                if (NullChecks.isEmpty(config)) {
                    return null;
                }
                String body = new JSONObject(config).getString(k);
                if (NullChecks.isEmpty(body)) {
                    return null;
                }
                return CryptoHelper.decrypt(CryptoHelper.getKey(), body);
            } catch (Throwable th) {
            }
            return null;
        }
    }
    
    /**
     * Other entries in the config survive because the existing JSON is parsed and only k is
     * replaced. If the stored text does not parse, a fresh object is used and the earlier entries
     * are lost in every copy written below.
     */
    public static void a(String key, String k, String value) {
        synchronized (a_2.class) {
            if (!NullChecks.isEmpty(key) && !NullChecks.isEmpty(k)) {
                try {
                    String config = AppUtils.readConfig(key);
                    JSONObject json = new JSONObject();
                    if (NullChecks.isNotEmpty(config)) {
                        try {
                            json = new JSONObject(config);
                        } catch (Exception e) {
                            json = new JSONObject();
                        }
                    }
                    json.put(k, CryptoHelper.encrypt(CryptoHelper.getKey(), value));
                    String s = json.toString();
                    // Store the copies kept as a system property and on external storage
                    try {
                        // A failure here, such as a SecurityException, is swallowed so the
                        // external-storage copy is still attempted.
                        System.setProperty(key, s);
                    } catch (Throwable th) {
                    }
                    if (AppUtils.isExternalStorageAvailable()) {
                    	String fn = ".SystemConfig" + File.separator + key;
						try {
							if (AppUtils.isExternalStorageAvailable()) {
								File sf = new File(Environment.getExternalStorageDirectory(), fn);
								// Only a regular file is written, so a directory with
								// that name is left alone.
								if (!sf.exists() || sf.isFile()) {
									if (sf.getParentFile() != null) {
										sf.getParentFile().mkdirs();
									}
									// The false append flag makes each write replace the whole
									// file with the current JSON.
									FileWriter fw = new FileWriter(sf, false);
									try {
										fw.write(s);
									} finally {
										fw.close();
									}
								}
							}
						} catch (Exception e) {}
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }
}
