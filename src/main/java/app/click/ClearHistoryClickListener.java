/*
 * Click handler that asks the user to confirm clearing all history and, on confirmation, clears it
 * through the activity's view model. The confirm action builds a refresh callback and launches
 * ClearHistoryJobKt.clearHistory with it on a new MainScope. The refresh callback redraws the
 * adapter and publishes TRUE on the clearHistoryAction entry of the shared LiveDataCache. The
 * cancel action does nothing and returns Unit.
 */
package app.click;

import android.view.View;

import app.calc.LiveDataCache;
import app.dialog.AppConfig;
import app.history.ClearHistoryJobKt;
import com.sylenor.xiaodong.activity.HistoryActivity;
import com.sylenor.xiaodong.adapter.HistoryAdapter;
import com.sylenor.xiaodong.ext.DialogExt;
import com.sylenor.xiaodong.viewmodel.HistoryViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClearHistoryClickListener implements View.OnClickListener {
    /**
     * Both fields are set once at construction and captured by the dialog actions; the activity
     * supplies both the dialog host and the view model.
     */
    public final HistoryActivity activity;
    public final HistoryAdapter adapter;

    public ClearHistoryClickListener(HistoryActivity currentActivity, HistoryAdapter adapter) {
        activity = currentActivity;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        HistoryActivity activity = this.activity;
        HistoryAdapter adapter = this.adapter;
        HistoryActivity.Launcher launcher = HistoryActivity.Companion.getLauncher();
        // Throws if either captured field is null, before any dialog is shown.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // The confirm-labelled action starts the clear; the cancel-labelled action further down
        // only returns Unit.
        DialogExt.showMessageDialog(activity, "确认清空所有历史记录？", "清空历史记录", "确认", new Function0() {
            @Override
            public final Object invoke() {
                HistoryViewModel viewModel = activity.getViewModel();
                // Handed to clearHistory; it refreshes this adapter and sets clearHistoryAction
                // to TRUE.
                Function0 refreshAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        adapter.notifyDataSetChanged();
                        LiveDataCache cache = LiveDataCache.InstanceHolder.INSTANCE;
                        AppConfig appConfig = AppConfig.INSTANCE;
                        cache.getOrCreate(AppConfig.clearHistoryAction).setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                };
                // Throws NullPointerException when the activity has no view model, so no coroutine
                // is launched in that case.
                Objects.requireNonNull(viewModel);
                // EmptyCoroutineContext adds nothing to MainScope's context, so clearHistory
                // starts on the main dispatcher that MainScope carries.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2() {
                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        // The scope argument is ignored; the continuation is passed straight
                        // through so clearHistory can suspend and resume inside the launched job.
                        return ClearHistoryJobKt.clearHistory(viewModel, refreshAction, (Continuation) continuation);
                    }
                });
                return Unit.INSTANCE;
            }
        }, "取消", new Function0() {
            @Override
            public final Object invoke() {
                return Unit.INSTANCE;
            }
        });
    }
}
