/*
 * Shrinks this text view's font at draw time until its text fits the view's width minus horizontal
 * padding. After the default drawing, it looks up a size by text length in the cache. On a miss it
 * measures with a copy of the view's paint, starts from the text size first seen, lowers the size
 * one pixel at a time until the summed glyph widths fit, and applies the result in pixels.
 */
package com.sylenor.xiaodong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

public class AutoFitTextView extends AppCompatTextView {

    /**
     * Keyed by text length only, so two different texts of the same length would share one size.
     */
    public HashMap textSizeCache = new HashMap<>();

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public Paint paint;

    public float fitTextSize;

    /**
     * Captured from getTextSize() on the first measuring pass only, so later passes restart from
     * the original size rather than an already shrunk one.
     */
    private float baseTextSize;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String text = getText().toString();
        int textViewWidth = getWidth();
        float textSize = 0;
        boolean cached = false;

        if (text == null || textViewWidth <= 0) {
            return;
        }
        for (int i = 0; i < textSizeCache.size(); i++) {
            if (textSizeCache.containsKey(text.length())) {
                textSize = (float) textSizeCache.get(text.length());
                cached = true;
                break;
            }
        }
        if (!cached) {
            paint = new Paint();
            paint.set(this.getPaint());
            if (baseTextSize == 0) baseTextSize = getTextSize();
            paint.setTextSize(baseTextSize);
            // shrink the text size while the measured width exceeds the available width
            int widthLimit = (getWidth() - getPaddingLeft() - getPaddingRight());
            float[] widths = new float[text.length()];
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            int i = bounds.width();

            fitTextSize = baseTextSize;

            // Example: text bounds 320 px wide against a 300 px limit lower the size by 1 px per
            // pass until the summed glyph widths are 300 or less.
            while (i > widthLimit) {
                fitTextSize -= 1;
                paint.setTextSize(fitTextSize);
                paint.getTextWidths(text, widths);
                float sum = 0;
                for (float w : widths) sum += w;
                i = (int) sum;
            }
            textSize = fitTextSize;
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }
}
