package app.history;

import android.util.Log;

import com.elnorio.baseinfo.bean.AccountInfo;
import com.sylenor.xiaodong.viewmodel.SharedViewModel;

import checks.NullChecks;

import coroutines.CoroutineScopeHolder;

import base.Unit;

import state.AppState;

import continuation.Continuation;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import functions.Function2;

@DebugMetadata(c = "com.sylenor.xiaodong.viewmodel.SharedViewModel$setStatus$1", f = "SharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetStatusCoroutine extends SuspendLambda implements Function2 {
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
        return ((SetStatusCoroutine) (Object) create((CoroutineScopeHolder) coroutineScopeHolder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z;
        NullChecks.throwOnFailure(result);
        AppState appState = AppState.AppStateHolder.INSTANCE;
        AccountInfo accountInfo = appState.accountInfo;
        // Logged in means an account exists and its token is non-empty; a missing account or a
        // null or empty token both count as logged out.
        if (accountInfo == null || NullChecks.isNullOrEmpty(accountInfo.token)) {
            z = false;
        } else {
            z = true;
        }
        this.viewModel.getLoggedIn().setValue(Boolean.valueOf(z));
        // The mobile number is only set when logged in. On logout it keeps its previous value and
        // is not cleared.
        if (z) {
            // Reads the shared field again instead of reusing the earlier local, so it needs its
            // own null check.
            AccountInfo accountInfo2 = appState.accountInfo;
            if (accountInfo2 != null) {
                this.viewModel.getMobile().setValue(accountInfo2.mMobile);
            }
        }
        // VIP state is set whether or not the user is logged in.
        this.viewModel.getVip().setValue(Boolean.valueOf(appState.isVip()));
        Log.d("SharedViewModel ", "temp" + z + "  isVip.value=" + this.viewModel.getVip().getValue());
        return Unit.INSTANCE;
    }
}
