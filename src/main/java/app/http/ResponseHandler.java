/*
 * Reports the result of a sent request through onSuccess with the decoded body text, or through
 * onError with a message and a short code. The two read methods check the status, pull the body
 * into memory with readStream and decode it with dispatchBody. Subclasses supply only the two
 * callbacks.
 */
package app.http;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

public abstract class ResponseHandler {
    /**
     * Charset used to turn body bytes into text. It can be changed before the response arrives,
     * and an unsupported name sends the result to onError.
     */
    public String charset = "utf-8";

    /**
     * The sender also calls this directly with an empty array, which yields onSuccess("").
     */
    public final void dispatchBody(byte[] bArr) {
        try {
            onSuccess(new String(bArr, this.charset));
        } catch (UnsupportedEncodingException e) {
            onError(e.toString(), e.getClass().getSimpleName());
        }
    }

    /**
     * Reads to the end of the stream in 2048-byte chunks. A failed read is thrown on, so a cut-off
     * body reaches onError, not onSuccess.
     */
    public final byte[] readStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr2 = new byte[2048];
            while (true) {
                int read = inputStream.read(bArr2, 0, 2048);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        // toByteArray still works after close, because closing a ByteArrayOutputStream leaves its
        // contents intact.
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Receives a message and a short code: the exception's simple class name, or the status number
     * as text for a rejected response.
     */
    public abstract void onError(String str, String str2);

    public abstract void onSuccess(String str);

    public final void readHttpsResponse(HttpsURLConnection httpsURLConnection) {
        BufferedInputStream bufferedInputStream = null;
        try {
            // Only 2xx statuses are read. For example, a 404 calls onError("Bad Response Code404",
            // "404") and the body is never read.
            if (httpsURLConnection.getResponseCode() < 200 || httpsURLConnection.getResponseCode() >= 300) {
                onError("Bad Response Code" + httpsURLConnection.getResponseCode(), "" + httpsURLConnection.getResponseCode());
                return;
            }
            httpsURLConnection.getContentType();
            httpsURLConnection.getContentLength();
            // Read failures here or in readStream arrive as IOException, which the catch below
            // turns into onError.
            bufferedInputStream = new BufferedInputStream(httpsURLConnection.getInputStream());
            dispatchBody(readStream(bufferedInputStream));
        } catch (IOException e) {
            onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Same steps as readHttpsResponse, for a plain HTTP connection.
     */
    public final void readResponse(HttpURLConnection httpURLConnection) {
        BufferedInputStream bufferedInputStream = null;
        try {
            if (httpURLConnection.getResponseCode() < 200 || httpURLConnection.getResponseCode() >= 300) {
                onError("Bad Response Code" + httpURLConnection.getResponseCode(), "" + httpURLConnection.getResponseCode());
                return;
            }
            httpURLConnection.getContentType();
            httpURLConnection.getContentLength();
            bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            dispatchBody(readStream(bufferedInputStream));
        } catch (IOException e) {
            onError(e.toString(), e.getClass().getSimpleName());
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
