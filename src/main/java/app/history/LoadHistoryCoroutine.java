/*
 * Loads the next page of history rows from the app's history DAO into a HistoryViewModel, as a
 * Kotlin suspend lambda body. Each run passes the view model's selectedIndex and
 * AppConfig.pageSize to the DAO's load, appends the returned rows to historyItems and moves
 * selectedIndex forward one page, so successive runs step through the stored history. The position
 * lives on the shared view model, so two runs that overlap would both read the same selectedIndex.
 */
package app.history;

import android.util.Log;

import app.dialog.AppConfig;

import com.sylenor.xiaodong.MainApplication;
import com.sylenor.xiaodong.data.HistoryEntity;
import com.sylenor.xiaodong.viewmodel.HistoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.sylenor.xiaodong.viewmodel.HistoryViewModel$load$1", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    public LoadHistoryCoroutine(HistoryViewModel model, Continuation<? super LoadHistoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance that holds the same view model; the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new LoadHistoryCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScopeHolder, Object continuation) {
        // Creates a new instance and runs its body at once, with Unit as the resume value.
        return ((LoadHistoryCoroutine) (Object) create((CoroutineScope) coroutineScopeHolder, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure; otherwise the load goes ahead.
        ResultKt.throwOnFailure(result);
        List<HistoryEntity> historys = MainApplication.holder.getInstance().getHistoryDao().load(this.viewModel.selectedIndex, AppConfig.pageSize);
        Log.i("HistoryViewModel", Intrinsics.stringPlus("load ", new Integer(historys.size())));
        this.viewModel.historyItems.addAll(historys);
        // Advances by the full page size whatever the row count: with pageSize 20 and only 7 rows
        // returned, selectedIndex still goes from 0 to 20.
        this.viewModel.selectedIndex += AppConfig.pageSize;
        return Unit.INSTANCE;
    }
}
