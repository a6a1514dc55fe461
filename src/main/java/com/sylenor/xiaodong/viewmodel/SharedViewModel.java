package com.sylenor.xiaodong.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.data.DefaultModel;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountApi;
import app.dialog.AppConfig;
import app.history.SetStatusCoroutine;
import callback.LoginCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Account state shared by the Me, Person and login screens: login/VIP flags and user name (from
 * AppState's account), the SMS-login form (phone, verify code in password, the get-code button
 * label in code, agreement box), the default-mode list and the order being paid.
 */
public final class SharedViewModel extends ViewModel {
    private static final String CODE_LABEL = "获取验证码";

    public final MutableLiveData<Boolean> isLogin = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isVip = new MutableLiveData<>(false);
    public final MutableLiveData<String> userName = new MutableLiveData<>("");

    public final MutableLiveData<String> phone = new MutableLiveData<>("");
    public final MutableLiveData<String> password = new MutableLiveData<>("");
    public final MutableLiveData<String> code = new MutableLiveData<>(CODE_LABEL);
    public final MutableLiveData<Boolean> agree = new MutableLiveData<>(false);

    public final List<String> titles = AppConfig.calculatorNames;
    public final MutableLiveData<ArrayList<DefaultModel>> defaultModels = new MutableLiveData<>();

    public String userId = "";
    public String orderId = "";

    public SharedViewModel() {
        // One entry per mode; the stored default mode is the selected one.
        int selected = AppConfig.INSTANCE.getRepository().get(AppConfig.defaultModeKey, 0);
        ArrayList<DefaultModel> models = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            models.add(new DefaultModel(titles.get(i), i == selected));
        }
        defaultModels.setValue(models);
        setStatus();
    }

    public final MutableLiveData<Boolean> getIsLogin() {
        return isLogin;
    }

    public final MutableLiveData<Boolean> getIsVip() {
        return isVip;
    }

    public final MutableLiveData<String> getUserName() {
        return userName;
    }

    public final MutableLiveData<String> getPhone() {
        return phone;
    }

    public final MutableLiveData<String> getPassword() {
        return password;
    }

    public final MutableLiveData<String> getCode() {
        return code;
    }

    public final MutableLiveData<Boolean> getAgree() {
        return agree;
    }

    /** Reads login, user name and VIP from the account state (SetStatusCoroutine). */
    public final void setStatus() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStatusCoroutine(this, null));
    }

    /** Fetches the user info from the server, then updates the state from the account. */
    public final void refreshUserInfo() {
        AccountApi.fetchUserInfo(new LoginCallback() {
            @Override
            public void onSuccess(XResult result) {
                setStatus();
            }

            @Override
            public void onError(String message, String code) {
                Log.i("SharedViewModel", "refreshUserInfo " + message + "  " + code);
            }
        });
    }

    /** Clears the login form after a successful login. */
    public final void reset() {
        phone.setValue("");
        password.setValue("");
        code.setValue(CODE_LABEL);
        agree.setValue(false);
    }
}
