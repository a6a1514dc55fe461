/*
 * Copies the login and VIP status from the AppState singleton into SharedViewModel's value
 * holders, as a Kotlin suspend lambda body. The user counts as logged in only when an account
 * exists and its token is not empty. The user name is written only in that case, and the VIP flag
 * is written on every run from appState.isVip(). The resulting values are then logged.
 */
package app.history;

import android.util.Log;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

import android.text.TextUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import state.AppState;

@DebugMetadata(c = "com.sylenor.xiaodong.viewmodel.SharedViewModel$setStatus$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedViewModel viewModel;

    public SetStatusCoroutine(SharedViewModel model, Continuation<? super SetStatusCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetStatusCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScopeHolder, Object continuation) {
        return ((SetStatusCoroutine) (Object) create((CoroutineScope) coroutineScopeHolder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z;
        ResultKt.throwOnFailure(result);
        // All status below is read from this single AppState instance.
        AppState appState = AppState.InstanceHolder.instance;
        AccountInfo accountInfo = appState.account;
        // TextUtils.isEmpty treats null and "" alike, so a missing account, a null token and an
        // empty token all give false.
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.token)) {
            z = false;
        } else {
            z = true;
        }
        this.viewModel.getIsLogin().setValue(Boolean.valueOf(z));
        if (z) {
            // Reads appState.account again instead of reusing accountInfo, so it is checked for
            // null a second time before use.
            AccountInfo accountInfo2 = appState.account;
            if (accountInfo2 != null) {
                // When the user is not logged in, userName keeps its earlier value and is not
                // cleared.
                this.viewModel.getUserName().setValue(accountInfo2.mMobile);
            }
        }
        // Written whether or not the user is logged in.
        this.viewModel.getIsVip().setValue(Boolean.valueOf(appState.isVip()));
        Log.d("SharedViewModel ", "temp" + z + "  isVip.value=" + this.viewModel.getIsVip().getValue());
        return Unit.INSTANCE;
    }
}
