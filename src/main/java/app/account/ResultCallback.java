/*
 * Maps a Retrofit reply for an XResult type onto exactly one of three hooks: onSuccess,
 * onLoginExpired, or onError with a message and a code. onResponse and onFailure are final, so
 * subclasses supply only the hooks.
 */
package app.account;

import android.util.Log;

import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.XResult;

import com.sylenor.xiaodong.R;

import org.greenrobot.eventbus.EventBus;

import state.AppState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResultCallback<T extends XResult> implements Callback<T> {
    public abstract void onError(String message, String code);

    public abstract void onLoginExpired();

    public abstract void onSuccess(XResult result);

    @Override // retrofit2.Callback
    public final void onResponse(Call<T> call, Response<T> response) {
        AppState appState = AppState.InstanceHolder.instance;
        String string = appState.context.getString(R.string.server_error_1);
        // Any status other than exactly 200 is an error, with the status number as the code; for
        // example, 201 gives code "201".
        if (response.code() != 200) {
            onError(string, "" + response.code());
            return;
        }
        XResult body = response.body();
        if (body == null) {
            onError(string, "-3");
        } else if (body.isSuccess()) {
            onSuccess(body);
        } else {
            Log.e("ceshi", "onResponse: " + body.errorCode);
            // Codes match by substring, so 9990 inside a longer code also counts. A code
            // containing both 9990 and 9991 goes to onLoginExpired, because 9990 is tested first.
            if (body.errorCode != null && body.errorCode.contains("9990")) {
                onLoginExpired();
            } else if (body.errorCode == null || !body.errorCode.contains("9991")) {
                // Uses errorMsg when the configured language is cn or zh in any letter case, and
                // errorMsgEn otherwise.
                onError(("cn".equals(appState.config.language.toLowerCase()) || "zh".equals(appState.config.language.toLowerCase()) ? body.errorMsg : body.errorMsgEn) + "", body.errorCode);
            } else {
                // Clears the stored login and posts ReLoginBean before onError, whose code is
                // fixed to 9991 even when the server code is longer.
                appState.clearLogin();
                EventBus.getDefault().post(new EventBean.ReLoginBean());
                onError(("cn".equals(appState.config.language.toLowerCase()) || "zh".equals(appState.config.language.toLowerCase()) ? body.errorMsg : body.errorMsgEn) + "", "9991");
            }
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<T> call, Throwable throwable) {
        // Network or conversion exceptions give code -1 with the throwable's message, which may be
        // null.
        onError(throwable.getMessage(), "-1");
    }
}
