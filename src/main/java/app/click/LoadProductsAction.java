/*
 * Zero-argument action that starts GetProductListCoroutine for the bound MeActivity on
 * Dispatchers.IO in a new MainScope, and returns Unit without waiting. It is the first step of the
 * chain that goes on to payment channels, order creation and payment.
 */
package app.click;

import com.sylenor.xiaodong.activity.MeActivity;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LoadProductsAction extends Lambda implements Function0 {
    public final MeActivity activity;

    public LoadProductsAction(MeActivity currentActivity) {
        super(0);
        activity = currentActivity;
    }

    @Override
    public final Object invoke() {
        MeActivity currentActivity = activity;
        MeActivity.Companion companion = MeActivity.companion;
        // A null activity throws here, before any coroutine starts.
        Objects.requireNonNull(currentActivity);
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetProductListCoroutine(currentActivity, null));
        return Unit.INSTANCE;
    }
}
