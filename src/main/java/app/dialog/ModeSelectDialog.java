/*
 * Binds the mode-picker dialog layout: reads the saved current mode index, builds a list of every
 * mode except that one, and shows it in a three-column grid. The same filtered list goes to
 * ModeItemClickListener, which turns a tapped position back into a full-list index and passes the
 * chosen mode to the callback supplied here.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.adapter.GridSpaceItemDecoration;
import com.sylenor.xiaodong.adapter.ModeAdapter;
import com.sylenor.xiaodong.data.Mode;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.common.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModeSelectDialog extends OnBindView<CustomDialog> {
    public final Function1<Mode, Unit> action;
    public final Fragment fragment;

    public ModeSelectDialog(Fragment fragment, Function1<? super Mode, Unit> function1) {
        super(R.layout.dialog_mode);
        this.fragment = fragment;
        this.action = (Function1<Mode, Unit>) function1;
    }

    @Override
    public final void onBind(CustomDialog obj, View view) {
        CustomDialog dialog = (CustomDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "v");
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        // 0 is passed as the default, so with nothing saved the first mode is the one left out.
        Integer currentIndex = AppConfig.INSTANCE.getRepository().get(AppConfig.currentIndexKey, 0);
        // Offers every mode except the current one.
        Iterator itFilter = AppConfig.modes.iterator();
        List aListMode = new ArrayList();
        int i = 0;
        while (itFilter.hasNext()) {
            Object element = itFilter.next();
            int i2 = i + 1;
            if (i < 0) {
                AppUtils.throwIndexOverflow();
                throw null;
            }
            Mode mode = (Mode) element;
            // Example: with modes A, B, C, D and a saved index of 1, the grid shows A, C, D;
            // tapping C at position 1 saves index 2. A saved index outside the list's range
            // excludes nothing.
            if (!(currentIndex != null && i == currentIndex.intValue())) {
                aListMode.add(element);
            }
            i = i2;
        }
        // The adapter and the click listener get lists with the same elements in the same order,
        // which keeps adapter positions valid for the listener.
        ModeAdapter modeAdapter = new ModeAdapter(CollectionsKt.toMutableList((Collection) aListMode));
        Context context = this.fragment.getContext();
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(modeAdapter);
        rv.addItemDecoration(new GridSpaceItemDecoration());
        modeAdapter.setOnItemClickListener(new ModeItemClickListener(dialog, aListMode, this.action));
    }
}
