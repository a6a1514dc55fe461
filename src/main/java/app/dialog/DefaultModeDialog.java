package app.dialog;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.adapter.DefaultModeAdapter;
import com.sylenor.xiaodong.data.DefaultModel;
import com.sylenor.xiaodong.ext.LoadingDialogExtKt$showDefaultModeDialog$2$onBind$layoutManager$1;
import com.kongzue.dialogx.dialogs.CustomDialog;

import java.util.ArrayList;

import app.click.NavigationClickListener;

/**
 * Binds the default-mode layout. Choosing a row sends its position to the callback and calls G()
 * on the dialog.
 */
public final class DefaultModeDialog extends com.kongzue.dialogx.interfaces.d_2 {
    public final ArrayList<DefaultModel> items;
    public final AppCompatActivity activity;
    public final y2.l_2<Integer, n2.i_2> callback;

    public DefaultModeDialog(ArrayList<DefaultModel> arrayList, AppCompatActivity appCompatActivity, y2.l_2<? super Integer, n2.i_2> function1) {
        super(R.layout.dialog_default_mode);
        this.items = arrayList;
        this.activity = appCompatActivity;
        this.callback = (y2.l_2<Integer, n2.i_2>) function1;
    }

    @Override
    public final void c(Object obj, View view) {
        CustomDialog customDialog2 = (CustomDialog) obj;
        // The adapter receives the same items list held by this dialog.
        DefaultModeAdapter defaultModeAdapter = new DefaultModeAdapter((ArrayList<DefaultModel>) this.items);
        TextView textView = (TextView) view.findViewById(R.id.tv_cancle);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LoadingDialogExtKt$showDefaultModeDialog$2$onBind$layoutManager$1(this.activity));
        recyclerView.setAdapter(defaultModeAdapter);
        y2.l_2<Integer, n2.i_2> function1 = this.callback;
        defaultModeAdapter.setOnItemClickListener(new PositionItemClickListener(function1, customDialog2));
        Log.i("size", "rv.size" + recyclerView.getChildCount() + "  " + this.items.size());
        // The cancel view tv_cancle gets NavigationClickListener with type 6 on the same dialog.
        textView.setOnClickListener(new NavigationClickListener(customDialog2, 6));
    }
}
