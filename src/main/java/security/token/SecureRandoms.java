/*
 * Holds one lazily created SecureRandom shared by the whole process, and wraps a single byte into
 * a one-element array.
 */
package security.token;

import java.security.SecureRandom;

/**
 * 使用安全的强随机数生成器
 */
public final class SecureRandoms {

    public static byte[] toByteArray(byte integer) {
        return new byte[]{integer};
    }

    static {
        "0123456789ABCDEF".toCharArray();
    }

    /**
     * Volatile so that double-checked locking hands other threads a fully built instance.
     */
    public static volatile SecureRandom random;

    public static SecureRandom getRandom() {
        if (random != null) {
            return random;
        }

        // The lock is taken only until the first instance exists; the second null check stops two
        // threads from each creating one.
        synchronized (SecureRandoms.class) {
            if (random == null) {
                random = new SecureRandom();
            }
        }

        return random;
    }
}
