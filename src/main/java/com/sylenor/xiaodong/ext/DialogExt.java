/*
 * Shows two DialogX custom dialogs, each over a mask tinted with R.color.mark_color.
 * showMessageDialog fills a message layout with title, message and two buttons, and gives each
 * button a listener that holds its action together with the dialog. showSquareDialog records
 * dialog type 2 in the shared DialogState before showing, then fills a RecyclerView with the given
 * strings and sends item clicks to the caller's listener. All view work happens inside onBind,
 * when DialogX binds the inflated layout, so the captured arguments are read at that point and not
 * at call time.
 */
package com.sylenor.xiaodong.ext;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.adapter.SquareAdapter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;

import app.dialog.CalculatorClickListener;
import app.dialog.DialogButtonClickListener;
import app.dialog.DialogDismissClickListener;
import app.dialog.ItemClickListener;
import app.state.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogExt {
    /**
     * str is the positive button text and str2 the negative one; message is the only argument not
     * null-checked.
     */
    public static final void showMessageDialog(AppCompatActivity appCompatActivity, String message, String title, String str, Function0<Unit> action, String str2, Function0<Unit> action2) {
        // A null title, button text or action fails here with a Kotlin null-parameter exception
        // before any dialog is shown.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(str, "positiveButtonText");
        Intrinsics.checkNotNullParameter(action, "positiveAction");
        Intrinsics.checkNotNullParameter(str2, "negativeButtonText");
        Intrinsics.checkNotNullParameter(action2, "negativeAction");
        // CustomDialog.show returns the dialog, which lets the mask color be set by chaining onto
        // the result.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_message) {

            @Override
            public final void onBind(CustomDialog baseDialog, View v) {
                CustomDialog dialog = (CustomDialog) baseDialog;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(v, "v");
                TextView textView = (TextView) v.findViewById(R.id.tv_message);
                TextView textView2 = (TextView) v.findViewById(R.id.tv_title);
                TextView textView3 = (TextView) v.findViewById(R.id.tv_cancle);
                TextView textView4 = (TextView) v.findViewById(R.id.tv_confirm);
                View line2 = v.findViewById(R.id.line2);
                textView.setText(message);
                textView2.setText(title);
                // TextUtils.isEmpty is true for null or "", so passing "" as the negative text
                // leaves only the confirm button, with the divider line gone too.
                if (TextUtils.isEmpty(str2)) {
                    line2.setVisibility(View.GONE);
                    textView3.setVisibility(View.GONE);
                }
                // The text and listener are still applied when the cancel view is hidden, which
                // does no harm because a GONE view cannot be clicked.
                textView3.setText(str2);
                textView4.setText(str);
                // The cancel button runs the negative action through a CalculatorClickListener,
                // and the confirm button uses a different listener type.
                textView3.setOnClickListener(new CalculatorClickListener(action2, dialog, 0));
                textView4.setOnClickListener(new DialogButtonClickListener(action, dialog));
            }
        }).setMaskColor(appCompatActivity.getResources().getColor(R.color.mark_color));
    }

    /**
     * Only the fragment is null-checked; arrayList and listener are first used inside onBind.
     */
    public static final void showSquareDialog(Fragment fragment, ArrayList<String> arrayList, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // This is written to a shared static before the dialog exists, so any code reading
        // DialogState.dialogType sees 2 from then on until something else overwrites it.
        DialogState.dialogType = 2;
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_square) {
            @Override
            public final void onBind(CustomDialog b, View v) {
                CustomDialog dialog = (CustomDialog) b;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(v, "v");
                // The adapter receives the caller's list itself, so the rows show whatever that
                // list holds when it binds.
                SquareAdapter squareAdapter = new SquareAdapter(arrayList);
                View findViewById = v.findViewById(R.id.tv_cancle);
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv);
                Context requireContext = fragment.getContext();
                // The context comes from the fragment at bind time, so the fragment must still be
                // attached when the dialog binds.
                recyclerView.setLayoutManager(new ChangeDialogLayoutManager(requireContext));
                recyclerView.setAdapter(squareAdapter);
                // The ItemClickListener holds both the caller's listener and the dialog.
                squareAdapter.setOnItemClickListener(new ItemClickListener(listener,dialog,0));
                // The child count is read before any layout pass, so it can differ from the list
                // size logged next to it.
                Log.i("size", "rv.size" + recyclerView.getChildCount() + "  " + arrayList.size());
                // The cancel view gets a DialogDismissClickListener that holds the dialog.
                findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 0));
            }
        }).setMaskColor(fragment.getResources().getColor(R.color.mark_color));
    }
}
