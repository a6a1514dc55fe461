package app.click;

import android.util.Log;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.Logout3Activity;
import com.kongzue.dialogx.dialogs.CustomDialog;

import app.account.AccountApi;
import basics.UnitValue;
import callbacks.LoginCallback;
import common.KeyboardServiceKt;
import continuations.ContinuationHandle;
import coroutines.CoroutineScopeHolder;
import functions.BiAction;
import app.common.SplashAdHelper;
import suspension.DebugInfo;
import suspension.SuspendBlock;
import app.dialog.UnloginDialog;

/**
 * Coroutine body that requests account cancellation. It has no suspension points, so it ends as
 * soon as the request is handed to AccountApi.
 */
@DebugInfo(c = "com.sylenor.xiaodong.activity.Logout3Activity$onCreate$3$1$1", f = "Logout3Activity.kt", l = {}, m = "invokeSuspend")
public final class Logout3FinishCoroutine extends SuspendBlock implements BiAction {
    public final Logout3Activity activity;

    /* Reports the outcome of the account cancellation request. */
    public static final class CancelAccountCallback implements LoginCallback {
        public final Logout3Activity activity;

        public CancelAccountCallback(Logout3Activity logout3Activity) {
            this.activity = logout3Activity;
        }

        @Override
        public final void onError(String str, String str2) {
            String str3 = this.activity.tag;
            Log.i(str3, "cancleApple " + str + "  " + str2);
            SplashAdHelper.showToast(str + "  " + str2);
        }

        @Override
        public final void onSuccess(XResult xResult) {
            Object obj;
            String str = this.activity.tag;
            if (xResult == null) {
                obj = null;
            } else {
                obj = xResult.result;
            }
            Log.i(str, KeyboardServiceKt.concat("cancleApple success", obj));
            Logout3Activity logout3Activity = this.activity;
            Logout3FinishLambda finishLambda = new Logout3FinishLambda(logout3Activity);
            KeyboardServiceKt.checkNotNullParameter(logout3Activity, "<this>");
            // Logout3FinishLambda is handed to the dialog and finishes this activity when invoked.
            UnloginDialog unloginDialog = new UnloginDialog(finishLambda);
            CustomDialog dialog = new CustomDialog(unloginDialog);
            dialog.C = 1;
            dialog.L();
            dialog.K(logout3Activity.getResources().getColor(R.color.mark_color));
        }
    }

    public Logout3FinishCoroutine(Logout3Activity logout3Activity, ContinuationHandle<? super Logout3FinishCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.activity = logout3Activity;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new Logout3FinishCoroutine(this.activity, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance for every call, so one instance never runs its body twice.
        return ((Logout3FinishCoroutine) create((CoroutineScopeHolder) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in before any request is made.
        KeyboardServiceKt.throwOnFailure(obj);
        AccountApi.cancelAccount(new CancelAccountCallback(activity));
        return UnitValue.INSTANCE;
    }
}
