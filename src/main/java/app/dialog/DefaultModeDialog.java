/*
 * Serves as the view binder for a DialogX CustomDialog built from the dialog_default_mode layout.
 * onBind fills the RecyclerView with the given DefaultModel rows through DefaultModeAdapter and
 * DefaultModeLayoutManager. It routes row clicks to PositionItemClickListener with the callback
 * and this dialog, and gives the tv_cancle view a NavigationClickListener of type 6.
 */
package app.dialog;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.adapter.DefaultModeAdapter;
import com.sylenor.xiaodong.data.DefaultModel;
import com.sylenor.xiaodong.ext.DefaultModeLayoutManager;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;

import app.click.NavigationClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the default-mode layout. Choosing a row sends its position to the callback and calls dismiss()
 * on the dialog.
 */
public final class DefaultModeDialog extends OnBindView<CustomDialog> {
    public final ArrayList<DefaultModel> items;
    public final AppCompatActivity activity;
    public final Function1<Integer, Unit> callback;

    public DefaultModeDialog(ArrayList<DefaultModel> arrayList, AppCompatActivity appCompatActivity, Function1<? super Integer, Unit> function1) {
        // The layout id goes to OnBindView, which inflates it and hands the resulting view to
        // onBind.
        super(R.layout.dialog_default_mode);
        this.items = arrayList;
        this.activity = appCompatActivity;
        // An unchecked cast narrows the wildcard parameter so the callback can be stored and
        // passed on as Function1<Integer, Unit>.
        this.callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final void onBind(CustomDialog obj, View view) {
        CustomDialog customDialog2 = (CustomDialog) obj;
        DefaultModeAdapter defaultModeAdapter = new DefaultModeAdapter((ArrayList<DefaultModel>) this.items);
        TextView textView = (TextView) view.findViewById(R.id.tv_cancle);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new DefaultModeLayoutManager(this.activity));
        recyclerView.setAdapter(defaultModeAdapter);
        Function1<Integer, Unit> function1 = this.callback;
        // The callback receives only the row position, not the DefaultModel in that row.
        defaultModeAdapter.setOnItemClickListener(new PositionItemClickListener(function1, customDialog2));
        Log.i("size", "rv.size" + recyclerView.getChildCount() + "  " + this.items.size());
        textView.setOnClickListener(new NavigationClickListener(customDialog2, 6));
    }
}
