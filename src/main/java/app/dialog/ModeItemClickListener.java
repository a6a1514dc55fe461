/*
 * Handles a tap in the mode grid: maps the tapped entry of the shown list back to its index in the
 * full mode list, saves that index, passes the mode to the callback and closes the dialog. The
 * shown list must be in the same order as the adapter's items, because the adapter position
 * indexes it.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sylenor.xiaodong.data.Mode;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.List;

import app.common.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModeItemClickListener implements OnItemClickListener {

    public final CustomDialog dialog;

    public final Function1 action;
    public final List modes;

    public ModeItemClickListener(CustomDialog customDialog, List list, Function1 function1) {
        this.dialog = customDialog;
        this.modes = list;
        this.action = function1;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        CustomDialog dialog = this.dialog;
        List modes = this.modes;
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(modes, "$realList");
        Intrinsics.checkNotNullParameter(function1, "$positionAction");
        Intrinsics.checkNotNullParameter(adapter, "a");
        Intrinsics.checkNotNullParameter(view, "view");
        // Stores the clicked mode's position in the full mode list as the current index.
        int i2 = 0;
        for (Object obj : AppConfig.modes) {
            int i3 = i2 + 1;
            // This branch is reached only if the counter wraps past Integer.MAX_VALUE.
            if (i2 < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }
            Mode mode = (Mode) obj;
            // Matching uses equals, so if an equal mode appears twice in the full list the
            // callback runs twice and the later index is the one left stored.
            if (Intrinsics.areEqual(modes.get(i), mode)) {
                AppConfig.INSTANCE.getRepository().put(AppConfig.currentIndexKey, i2);
                function1.invoke(mode);
            }
            i2 = i3;
        }
        dialog.dismiss();
    }
}
