/*
 * Keeps raw token bytes and renders them as unpadded, single-line Base64.
 */
package security.token;

import android.util.Base64;

public class TokenHolder {

    public byte[] bytes;

    public TokenHolder() {
    }

    public TokenHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    public String encode() {
        // Dropping padding means 2 bytes encode to 3 characters instead of 4, and NO_WRAP adds no
        // line breaks.
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
