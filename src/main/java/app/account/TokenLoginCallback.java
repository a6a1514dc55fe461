/*
 * Completes a token login. It reads a LoginBean, writes the token and account id to AppState and
 * to BnPrefs, posts LoginSuccessBean, and then refreshes the profile.
 */
package app.account;

import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.bean.LoginBean;
import com.elnorio.baseinfo.bean.XResult;

import callback.LoginCallback;
import app.util.BnPrefs;
import org.greenrobot.eventbus.EventBus;
import state.AppState;

public final class TokenLoginCallback extends ResultCallback<XResult> {

    public final LoginCallback listener;

    @Override
    public final void onSuccess(XResult result) {

        LoginBean loginBean = result.convertObj(LoginBean.class);

        AppState state = AppState.InstanceHolder.instance;
        state.account.token = loginBean.getToken();
        // fetchUserInfo reads accountId from AppState, so this assignment must come before that
        // call.
        state.account.accountId = loginBean.getAccountId();

        BnPrefs.getInstance().putString("ACCOUNT_ID", loginBean.getAccountId());
        BnPrefs.getInstance().putString("TOKEN", loginBean.getToken());
        EventBus.getDefault().post(new EventBean.LoginSuccessBean());
        // The listener learns the outcome only through fetchUserInfo, with the profile result or
        // its error.
        AccountApi.fetchUserInfo(listener);
    }

    public TokenLoginCallback(LoginCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(String errorMsg, String errorCode) {
        listener.onError(errorMsg, errorCode);
    }

    /**
     * An expired login is ignored, so the listener gets no callback.
     */
    @Override
    public final void onLoginExpired() {
    }

}
