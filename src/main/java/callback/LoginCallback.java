package callback;

import com.elnorio.baseinfo.bean.XResult;

/** Outcome of an account request: the server's result, or an error message with its code. */
public interface LoginCallback {

    void onSuccess(XResult result);

    void onError(String message, String code);
}
