/*
 * Sends one POST of string pairs to the stored URL and reports the outcome through a
 * ResponseHandler callback rather than a return value. The URL prefix picks an HttpsURLConnection
 * or an HttpURLConnection branch, and both run the same steps: set timeouts, copy the shared
 * headers, build and write the body, then hand the connection to the handler to read. In data mode
 * the pairs travel as gzipped JSON encrypted under a per-request session key; otherwise they are
 * form-encoded. Exceptions raised while building or sending go to onError, and the connection is
 * disconnected on every path.
 */
package app.http;

import app.common.ConfigReader;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import util.CodecUtils;
import util.NullChecks;
import config.ConfigKeys;

public final class HttpRequestSender extends HttpRequestBase {

    public HttpRequestSender(String url, Context context) {
        super(url, context);
    }

    /**
     * Posts the pairs to the url. In data mode the body is gzipped JSON, encrypted with a freshly
     * generated key that is itself encrypted with the given key and sent in the Data-Key header;
     * otherwise the body is form-encoded.
     */
    public final void sendRequest(Map<String, String> nameValuePairs, ResponseHandler responseHandler, Boolean isData, String key) {
        // Configured overall budget in seconds, defaulting to 4. It only sizes the timeouts of
        // form requests.
        int initTimeOut = ConfigReader.getInt(context, "initTimeOut", 4);
        int connectTimeout;
        int readTimeout;
        if (isData) {
            // Data uploads use fixed timeouts of 5 s to connect and 25 s to read, whatever the
            // configured budget.
            connectTimeout = 5000;
            readTimeout = 25000;
        } else {
            // The budget minus ConfigKeys.reservedMillis is split evenly between connect and read.
            // With the default of 4 and a reserve of R milliseconds, each timeout is (4000 - R) /
            // 2 ms.
            connectTimeout = Math.round(((initTimeOut * 1000) - ConfigKeys.reservedMillis) / 2);
            readTimeout = connectTimeout;
        }
        // Only the URL prefix decides the branch. The branches differ in connection type and in
        // which header and response methods they call.
        boolean isHttps = url.startsWith("https");
        if (isHttps) {
            HttpsURLConnection httpsURLConnection = null;
            OutputStream outputStream = null;
            try {
                httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
                httpsURLConnection.setConnectTimeout(connectTimeout);
                httpsURLConnection.setReadTimeout(readTimeout);
                // Shared headers go first, so the properties set below win over map entries with
                // the same name.
                applyHttpsHeaders(httpsURLConnection);
                if (isData) {
                    httpsURLConnection.setRequestMethod("POST");
                    byte[] encodeJsonGzip = encodeJsonGzip(nameValuePairs);
                    // The session key is split by position: characters before index 16 become the
                    // body cipher key and the rest become the IV. A key shorter than 16 characters
                    // throws here and ends in onError.
                    String sessionKey = NullChecks.randomKey();
                    String bodyKey = sessionKey.substring(0, 16);
                    String bodyIv = sessionKey.substring(16);
                    // The caller's first character is kept as a prefix and placed back in front of
                    // the wrapped session key in the header; the rest is decoded into the wrapping
                    // key. An empty or null key throws here and reaches onError.
                    String encodedKey = key.substring(1);
                    String keyPrefix = key.substring(0, 1);
                    String encryptedKey = NullChecks.encrypt(sessionKey.getBytes(), NullChecks.decodeKey(encodedKey));
                    byte[] encryptedBody = CodecUtils.encrypt(encodeJsonGzip, bodyKey, bodyIv);
                    httpsURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpsURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpsURLConnection.setRequestProperty("Data-Key", keyPrefix + encryptedKey);
                    httpsURLConnection.setRequestProperty("sdkVersion", "2.3.5.1");
                    // If wrapping produced no key, nothing is written and the handler gets
                    // onSuccess with an empty string through dispatchBody. The finally block still
                    // disconnects.
                    if (CodecUtils.isEmpty(encryptedKey)) {
                        responseHandler.dispatchBody(new byte[0]);
                        return;
                    }
                    outputStream = httpsURLConnection.getOutputStream();
                    outputStream.write(encryptedBody);
                } else {
                    httpsURLConnection.setRequestMethod("POST");
                    byte[] encodeForm = encodeForm(nameValuePairs);
                    httpsURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Form mode sets an explicit length from the encoded bytes; data mode sets
                    // none.
                    httpsURLConnection.setRequestProperty("Content-Length", Integer.toString(encodeForm.length));
                    outputStream = httpsURLConnection.getOutputStream();
                    outputStream.write(encodeForm);
                }
                // The response is read only after the body is written. Status checks, decoding and
                // the success or error callback all happen in the handler.
                responseHandler.readHttpsResponse(httpsURLConnection);
            } catch (Exception e) {
                // Any failure from URL parsing through writing is reported with the exception text
                // and its simple class name, for example SocketTimeoutException when a timeout
                // above expires.
                responseHandler.onError(e.toString(), e.getClass().getSimpleName());
            } finally {
                if (httpsURLConnection != null) {
                    try {
                        httpsURLConnection.disconnect();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } else {
            HttpURLConnection httpURLConnection = null;
            OutputStream outputStream = null;
            try {
                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setConnectTimeout(connectTimeout);
                httpURLConnection.setReadTimeout(readTimeout);
                applyHeaders(httpURLConnection);
                if (isData) {
                    httpURLConnection.setRequestMethod("POST");
                    byte[] encodeJsonGzip = encodeJsonGzip(nameValuePairs);
                    String sessionKey = NullChecks.randomKey();
                    String bodyKey = sessionKey.substring(0, 16);
                    String bodyIv = sessionKey.substring(16);
                    String encodedKey = key.substring(1);
                    String keyPrefix = key.substring(0, 1);
                    String encryptedKey = NullChecks.encrypt(sessionKey.getBytes(), NullChecks.decodeKey(encodedKey));
                    byte[] encryptedBody = CodecUtils.encrypt(encodeJsonGzip, bodyKey, bodyIv);
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Data-Key", keyPrefix + encryptedKey);
                    httpURLConnection.setRequestProperty("sdkVersion", "2.3.5.1");
                    // Same empty-key shortcut as the HTTPS branch: nothing is sent and onSuccess
                    // gets an empty string.
                    if (CodecUtils.isEmpty(encryptedKey)) {
                        responseHandler.dispatchBody(new byte[0]);
                        return;
                    }
                    outputStream = httpURLConnection.getOutputStream();
                    outputStream.write(encryptedBody);
                } else {
                    httpURLConnection.setRequestMethod("POST");
                    byte[] encodeForm = encodeForm(nameValuePairs);
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    httpURLConnection.setRequestProperty("Content-Length", Integer.toString(encodeForm.length));
                    outputStream = httpURLConnection.getOutputStream();
                    outputStream.write(encodeForm);
                }
                // Same reading step as the HTTPS branch, through the plain-connection variant.
                responseHandler.readResponse(httpURLConnection);
            } catch (Exception e) {
                responseHandler.onError(e.toString(), e.getClass().getSimpleName());
            } finally {
                if (httpURLConnection != null) {
                    try {
                        httpURLConnection.disconnect();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }
}
