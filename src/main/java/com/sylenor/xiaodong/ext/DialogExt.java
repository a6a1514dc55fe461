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
import com.kongzue.dialogx.interfaces.d_2;

import java.util.ArrayList;

import app.dialog.CalculatorClickListener;
import app.dialog.DialogButtonClickListener;
import app.dialog.DialogDismissClickListener;
import app.dialog.ItemClickListener;
import app.state.DialogState;

import f.a_2;

import n2.i_2;

import y2.l_2;

public final class DialogExt {
    /**
     * str is the positive button text and str2 the negative one; message is the only argument not
     * passed to a_2.w.
     */
    public static final void showMessageDialog(AppCompatActivity appCompatActivity, String message, String title, String str, y2.a_2<i_2> action, String str2, y2.a_2<i_2> action2) {
        a_2.w(title, "title");
        a_2.w(str, "positiveButtonText");
        a_2.w(action, "positiveAction");
        a_2.w(str2, "negativeButtonText");
        a_2.w(action2, "negativeAction");
        CustomDialog.M(new d_2(R.layout.dialog_message) {

            @Override
            public final void c(Object baseDialog, View v) {
                CustomDialog dialog = (CustomDialog) baseDialog;
                a_2.w(dialog, "dialog");
                a_2.w(v, "v");
                TextView textView = (TextView) v.findViewById(R.id.tv_message);
                TextView textView2 = (TextView) v.findViewById(R.id.tv_title);
                TextView textView3 = (TextView) v.findViewById(R.id.tv_cancle);
                TextView textView4 = (TextView) v.findViewById(R.id.tv_confirm);
                View line2 = v.findViewById(R.id.line2);
                textView.setText(message);
                textView2.setText(title);
                // A null or empty negative text hides the cancel button and its divider, leaving
                // only the confirm button.
                if (TextUtils.isEmpty(str2)) {
                    line2.setVisibility(View.GONE);
                    textView3.setVisibility(View.GONE);
                }
                // The hidden view still gets its text and listener, but a GONE view receives no
                // taps.
                textView3.setText(str2);
                textView4.setText(str);
                textView3.setOnClickListener(new CalculatorClickListener(action2, dialog, 0));
                textView4.setOnClickListener(new DialogButtonClickListener(action, dialog));
            }
        }).K(appCompatActivity.getResources().getColor(R.color.mark_color));
    }

    /**
     * Shows arrayList as a vertical list; listener takes an Integer and is handed on to the item
     * click listener together with the dialog.
     */
    public static final void showSquareDialog(Fragment fragment, ArrayList<String> arrayList, l_2<? super Integer, i_2> listener) {
        a_2.w(fragment, "<this>");
        // Written on every call, before the dialog is built; nothing here restores it when the
        // dialog closes.
        DialogState.dialogType = 2;
        CustomDialog.M(new d_2(R.layout.dialog_square) {
            @Override
            public final void c(Object b, View v) {
                CustomDialog dialog = (CustomDialog) b;
                a_2.w(dialog, "dialog");
                a_2.w(v, "v");
                SquareAdapter squareAdapter = new SquareAdapter(arrayList);
                View findViewById = v.findViewById(R.id.tv_cancle);
                RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv);
                // Read when the dialog view is bound, not when showSquareDialog is called; if the
                // fragment is detached by then, the layout manager is given a null context.
                Context requireContext = fragment.getContext();
                recyclerView.setLayoutManager(new ChangeDialogLayoutManager(requireContext));
                recyclerView.setAdapter(squareAdapter);
                squareAdapter.setOnItemClickListener(new ItemClickListener(listener,dialog,0));
                // Children are only added during a layout pass, so right after setAdapter the
                // child count can be lower than arrayList.size().
                Log.i("size", "rv.size" + recyclerView.getChildCount() + "  " + arrayList.size());
                findViewById.setOnClickListener(new DialogDismissClickListener(dialog, 0));
            }
        }).K(fragment.getResources().getColor(R.color.mark_color));
    }
}
