package app.click;

import android.view.View;

import app.calc.LiveDataCache;
import app.dialog.AppConfig;
import app.history.ClearHistoryJob;
import com.sylenor.xiaodong.activity.HistoryActivity;
import com.sylenor.xiaodong.adapter.HistoryAdapter;
import com.sylenor.xiaodong.ext.DialogExt;
import com.sylenor.xiaodong.viewmodel.HistoryViewModel;

import java.util.Objects;

/**
 * Clears all history after a confirm dialog, then refreshes the list and signals others.
 */
public final class ClearHistoryClickListener implements View.OnClickListener {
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
        HistoryActivity.Launcher launcher = HistoryActivity.launcher;
        f.a_2.w(activity, "this$0");
        f.a_2.w(adapter, "$adapter");
        // Clearing happens only on confirm; cancel closes the dialog and changes nothing.
        DialogExt.showConfirmDialog(activity, "清空历史记录", "确认清空所有历史记录？", "确认", new y2.a_2() {
            @Override
            public final Object invoke() {
                HistoryViewModel viewModel = activity.viewModel;
                // Handed to ClearHistoryJob; it refreshes this adapter and sets clearHistoryAction
                // to TRUE.
                y2.a_2 refreshAction = new y2.a_2() {
                    @Override
                    public final Object invoke() {
                        adapter.notifyDataSetChanged();
                        LiveDataCache cache = LiveDataCache.InstanceHolder.INSTANCE;
                        AppConfig appConfig = AppConfig.INSTANCE;
                        // Sets the shared LiveData for AppConfig.clearHistoryAction so observers
                        // outside this screen learn history was cleared.
                        cache.getOrCreate(AppConfig.clearHistoryAction).setValue(Boolean.TRUE);
                        return n2.i_2.a;
                    }
                };
                Objects.requireNonNull(viewModel);
                h3.d0_2.j(f.a_2.d(), null, 0, new ClearHistoryJob(viewModel, refreshAction, null), 3);
                return n2.i_2.a;
            }
        }, "取消", new y2.a_2() {
            @Override
            public final Object invoke() {
                return n2.i_2.a;
            }
        });
    }
}
