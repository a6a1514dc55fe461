package com.sylenor.xiaodong.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Display of the old calculator. setState marks what the copy key took: 0 nothing, 1 the result
 * (the text after "=\n"), 2 the whole expression. The mark is a background colour on that text
 * and goes away with the next change of the text.
 */
public class CustomEditText extends EditText {
    private final BackgroundColorSpan mark = new BackgroundColorSpan(Color.parseColor("#5533B5E5"));

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setState(int state) {
        Editable text = getText();
        text.removeSpan(mark);
        int start = -1;
        if (state == 1) {
            int index = text.toString().indexOf("=\n");
            if (index != -1) {
                start = index + 2;
            }
        } else if (state == 2) {
            start = 0;
        }
        if (start != -1 && start < text.length()) {
            text.setSpan(mark, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
