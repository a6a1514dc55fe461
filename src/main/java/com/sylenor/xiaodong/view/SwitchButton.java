/*
 * Draws a pill-shaped toggle itself instead of using CompoundButton's button drawable. onMeasure
 * asks for 48 by 28 dp unless the parent imposes a size. onDraw paints the track and thumb from
 * the current checked state, and setChecked redraws after each change, so colour and thumb side
 * follow both taps and code.
 */
package com.sylenor.xiaodong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * A toggle switch (the voice and vibration rows of the Me screen): a rounded track with a round
 * thumb, orange and right when checked, grey and left when not. A tap toggles it (CompoundButton).
 */
public class SwitchButton extends CompoundButton {
    private static final int CHECKED_COLOR = Color.parseColor("#FCAA13");
    private static final int UNCHECKED_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background and button drawable are cleared so that only the shapes drawn in onDraw
        // appear.
        setClickable(true);
        setFocusable(true);
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 48 dp wish within an AT_MOST limit and yields to an EXACTLY spec;
        // at density 2 the wish is 96 by 56 px.
        int width = resolveSize((int) (48 * density), widthMeasureSpec);
        int height = resolveSize((int) (28 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The track is at most half as tall as it is wide: for 96 by 56 px of content, size is
        // min(56, 48) = 48, giving a 96 by 48 track with 4 px above and below.
        float size = Math.min(height, width / 2f);
        float left = getPaddingLeft();
        float top = getPaddingTop() + (height - size) / 2f;
        track.set(left, top, left + width, top + size);
        paint.setColor(isChecked() ? CHECKED_COLOR : UNCHECKED_COLOR);
        canvas.drawRoundRect(track, size / 2f, size / 2f, paint);
        // The thumb radius is 40% of the track height, which leaves a margin; with size 48 the
        // radius is 19.2 and the centre sits 24 px in from the chosen end.
        float radius = size / 2f - size / 10f;
        float cx = isChecked() ? track.right - size / 2f : track.left + size / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), radius, paint);
    }
}
