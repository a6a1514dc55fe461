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
import com.kongzue.dialogx.interfaces.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.NullChecks;
import collections.CollectionUtils;
import functions.Callback;
import result.NoResult;
import app.common.AppUtils;

public final class ModeSelectDialog extends d_2 {
    public final Callback<Mode, NoResult> action;
    public final Fragment fragment;

    public ModeSelectDialog(Fragment fragment, Callback<? super Mode, NoResult> function1) {
        super(R.layout.dialog_mode);
        this.fragment = fragment;
        this.action = (Callback<Mode, NoResult>) function1;
    }

    @Override
    public final void c(Object obj, View view) {
        CustomDialog dialog = (CustomDialog) obj;
        NullChecks.checkNotNullParameter(dialog, "dialog");
        NullChecks.checkNotNullParameter(view, "v");
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        // 0 is passed as the fallback, so without a stored index the first mode is the one left
        // out.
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
            // A null index filters nothing, and so does an index past the end.
            if (!(currentIndex != null && i == currentIndex.intValue())) {
                aListMode.add(element);
            }
            i = i2;
        }
        // The grid positions must follow aListMode's order, because the click listener resolves
        // positions against that same list.
        ModeAdapter modeAdapter = new ModeAdapter(CollectionUtils.toMutableList(aListMode));
        Context context = this.fragment.getContext();
        // Three modes per row.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(modeAdapter);
        rv.addItemDecoration(new GridSpaceItemDecoration());
        modeAdapter.setOnItemClickListener(new ModeItemClickListener(dialog, aListMode, this.action));
    }
}
