package app.dialog;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sylenor.xiaodong.activity.HistoryActivity;
import com.sylenor.xiaodong.fragment.MainFragment;
import com.kongzue.dialogx.dialogs.CustomDialog;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements OnItemClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ItemClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Type 0: first is a Function1 and second a CustomDialog, and the position is sent before dismiss()
        // is called. Other types: first is a MainFragment and second a log tag.
        switch (this.type) {
            case 0:
                Function1 function1 = (Function1) this.first;
                CustomDialog customDialog = (CustomDialog) this.second;
                function1.invoke(Integer.valueOf(i));
                customDialog.dismiss();
                return;
            default:
                MainFragment mainFragment = (MainFragment) this.first;
                String str = (String) this.second;
                if (mainFragment.getViewModel().highlightAll) {
                    return;
                }
                // Ignore clicks that arrive right after the editor was closed.
                Long l = AppConfig.INSTANCE.getRepository().get(AppConfig.editorCloseTimeKey, 0L);
                long currentTimeMillis = System.currentTimeMillis();
                Log.i(str, "now--- " + currentTimeMillis + " " + l);
                // Opens history only when more than 500 ms have passed. With the 0 default, a
                // click always passes if no close time is stored.
                if (currentTimeMillis - l.longValue() > 500) {
                    HistoryActivity.Companion.getLauncher().start(mainFragment.getActivity());
                    return;
                }
                return;
        }
    }
}
