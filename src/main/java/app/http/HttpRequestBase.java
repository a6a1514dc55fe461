/*
 * Holds a target URL, an Android context and a header map for request senders, copies those
 * headers onto plain or TLS connections, and turns string pairs into request bodies. Senders fill
 * the header map, apply it to a connection before setting their own properties, and then choose
 * either the UTF-8 form encoder or the gzip JSON encoder for the body.
 */
package app.http;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class HttpRequestBase {
    public Context context;
    /**
     * Raw map of header name to value, starting empty. Both apply methods cast every key and value
     * to String, so a non-String entry throws ClassCastException while headers are being copied.
     */
    public HashMap headers;
    public String url;

    public HttpRequestBase(String str, Context context) {
        this.headers = null;
        this.url = str;
        this.context = context;
        this.headers = new HashMap();
    }

    /**
     * setRequestProperty replaces any earlier value with the same name, so properties set after
     * this call override same-named map entries.
     */
    public final void applyHeaders(HttpURLConnection httpURLConnection) {
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public final void applyHttpsHeaders(HttpsURLConnection httpsURLConnection) {
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            httpsURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }

    /**
     * Joins name=value pairs with '&' in the map's iteration order, URL-encoding both sides as
     * UTF-8; for example {q: "a b"} becomes q=a+b.
     */
    public final byte[] encodeForm(Map<String, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(URLEncoder.encode(entry.getKey(), "utf-8")).append("=").append(URLEncoder.encode(entry.getValue(), "utf-8")).append("&");
        }
        // Drops the single trailing '&'. An empty map skips this step and yields an empty array.
        if (sb.length() > 0) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        return sb.toString().getBytes("utf-8");
    }

    /** Serializes the map as JSON and gzips it; returns null when the JSON is empty. */
    public final byte[] encodeJsonGzip(Map<String, String> map) {
        byte[] byteArray = null;
        String json = new JSONObject(map).toString();
        if (!TextUtils.isEmpty(json)) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            GZIPOutputStream gZIPOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gZIPOutputStream.write(json.getBytes("utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing the gzip stream writes its trailer into the buffer, so it must happen
                // before the bytes are read below. Write failures above are only printed, not
                // thrown.
                if (gZIPOutputStream != null) {
                    try {
                        gZIPOutputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            try {
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Exception e3) {
                e3.printStackTrace();
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
            }
        }
        return byteArray;
    }
}
