/*
 * Runs one account request for a Logout3Activity as a coroutine body and reacts to its outcome.
 * invokeSuspend rethrows a failed resume value, passes a CancelAccountCallback to
 * AccountApi.queryPurchases and returns Unit without suspending. On error, the callback logs the
 * message and code and shows them in a toast. On success, it logs the result and shows a centred
 * dialog built with a Logout3FinishLambda for the same activity.
 */
package app.click;

import android.util.Log;

import com.elnorio.baseinfo.bean.XResult;
import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.activity.Logout3Activity;
import com.kongzue.dialogx.dialogs.CustomDialog;

import app.account.AccountApi;
import callback.LoginCallback;
import app.common.SplashAdHelper;
import app.dialog.UnloginDialog;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sylenor.xiaodong.activity.Logout3Activity$onCreate$3$1$1", f = "Logout3Activity.kt", l = {}, m = "invokeSuspend")
public final class Logout3FinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Logout3Activity activity;

    /* Reports the outcome of the account cancellation request. */
    public static final class CancelAccountCallback implements LoginCallback {
        public final Logout3Activity activity;

        public CancelAccountCallback(Logout3Activity logout3Activity) {
            this.activity = logout3Activity;
        }

        @Override
        public final void onError(String message, String code) {
            // Both outcomes log under the activity's own tag, so a single log filter shows either
            // result.
            String str3 = this.activity.tag;
            Log.i(str3, "cancleApple " + message + "  " + code);
            SplashAdHelper.showToast(message + "  " + code);
        }

        @Override
        public final void onSuccess(XResult xResult) {
            Object obj;
            String str = this.activity.tag;
            // A null XResult is turned into a null object here, and stringPlus then appends the
            // text null to the log message instead of throwing.
            if (xResult == null) {
                obj = null;
            } else {
                obj = xResult.result;
            }
            Log.i(str, Intrinsics.stringPlus("cancleApple success", obj));
            Logout3Activity logout3Activity = this.activity;
            // The dialog receives this lambda, which finishes the Logout3Activity when it is
            // invoked.
            Logout3FinishLambda finishLambda = new Logout3FinishLambda(logout3Activity);
            Intrinsics.checkNotNullParameter(logout3Activity, "<this>");
            UnloginDialog unloginDialog = new UnloginDialog(finishLambda);
            CustomDialog dialog = new CustomDialog(unloginDialog);
            dialog.setAlign(CustomDialog.ALIGN.CENTER);
            dialog.show();
            // The mask colour is applied to the dialog instance after show, and it is read from
            // the activity's resources.
            dialog.setMaskColor(logout3Activity.getResources().getColor(R.color.mark_color));
        }
    }

    public Logout3FinishCoroutine(Logout3Activity logout3Activity, Continuation<? super Logout3FinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = logout3Activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine machinery calls create to get a fresh instance tied to the given
        // continuation. The scope argument is not stored; only the activity is carried over.
        return (Continuation<Unit>) (Continuation) new Logout3FinishCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body at once, with Unit as the resume
        // value.
        return ((Logout3FinishCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resume value holds a failure, so the request below is sent only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        AccountApi.queryPurchases(new CancelAccountCallback(activity));
        return Unit.INSTANCE;
    }
}
