/*
 * Calculator footer that shows the expression and result text views and overlays an Editer on the
 * expression. The constructor binds the lazily created layout to the shared view model, stacks the
 * Editer above it, and registers observers, a layout listener and a text watcher that each receive
 * this view. Token positions come from viewModel.allArray: summing the display lengths of the
 * tokens before a token gives its character offset in tvExpression, and getPointAt turns that
 * offset into coordinates. Those coordinates both place the Editer and hit-test taps.
 * applyResultStyle swaps the large and small styling between result and expression.
 */
package com.sylenor.xiaodong.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.calc.CalculatorUtils;
import app.calc.LiveDataCache;

import kotlin.collections.ArraysKt;

import com.sylenor.xiaodong.data.Ponit;
import com.sylenor.xiaodong.databinding.FooterCalculatorBinding;
import com.sylenor.xiaodong.viewmodel.MainViewModel;

import app.common.AppUtils;

import app.dialog.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.observer.DisplayObserver;
import app.observer.FragmentObserver3;

import kotlin.jvm.functions.Function2;

import helpers.FooterBindingLoader;
import helpers.FormatLayoutListener;
import helpers.FormatPointLoader;
import helpers.FormatTextObserver;
import helpers.FormatTextWatcher;

/**
 * Shows the formula (tvExpression) and the result (tvResult), and hosts the Editer as an overlay
 * child.
 */
public final class Footer extends FrameLayout {

    public final MainViewModel getViewModel() {
        return this.viewModel;
    }

    public final MainViewModel viewModel;

    public final LifecycleOwner getOwner() {
        return this.owner;
    }

    public final LifecycleOwner owner;

    public final Function2<String, Boolean, Unit> getMoreCallback() {
        return this.moreCallback;
    }

    public final Function2<String, Boolean, Unit> moreCallback;

    public final String tag = "Footer";

    public final Lazy bindingLazy;

    /**
     * Shares this footer's view model, owner and callback, so its show and hide act on the same
     * selection state.
     */
    public final Editer editer;

    public final Editer getEditer() {
        return this.editer;
    }

    /**
     * WRAP_CONTENT params; the Editer is placed by setX and setY in show, not by margins.
     */
    public final FrameLayout.LayoutParams editerLayoutParams;

    public final FrameLayout.LayoutParams getEditerLayoutParams() {
        return this.editerLayoutParams;
    }

    /**
     * Positions and opens the Editer on viewModel.selectedPosition, but only while highlightAll is
     * set and that index is below both the token count and the expression text length.
     * editerFinish is cleared on every call, even when nothing opens.
     */
    public static final void updateEditerLocation(Footer footer) {
        String[] arr = footer.viewModel.allArray;
        if (arr != null) {
            Log.i(footer.getTAG(), "setLocation " + footer.getBinding().tvExpression.getText() + ' ' + ArraysKt.joinToString(arr, "", "", "", -1, "...", null) + ' ' + arr.length + ' ' + footer.getViewModel().selectedPosition);
            // 检查得到的数组不空且索引合法才编辑
            if (arr.length > footer.getViewModel().selectedPosition && footer.getBinding().tvExpression.getText().length() > footer.getViewModel().selectedPosition && footer.getViewModel().highlightAll) {
                int length = 0;
                // Numbers are counted after formatWithCommas, the same form onTouchEvent uses, so
                // both derive the same offsets. Example: tokens "1234", "+", "5" with
                // selectedPosition 2 give the formatted length of "1234" plus 1.
                for (int i = 0; i < footer.getViewModel().selectedPosition; i++) {
                    length += (CalculatorUtils.isNumber(arr[i]) ? AppUtils.formatWithCommas(arr[i]) : arr[i]).length();
                }
                // tvExpression must already be laid out, because getPointAt reads its Layout.
                Ponit ponit = footer.getPointAt(footer.getBinding().tvExpression, length);

                // 为改变编辑窗口位置和内容
                footer.getViewModel().formulaText.setValue(arr[footer.getViewModel().selectedPosition]);
                footer.getEditer().show(arr[footer.getViewModel().selectedPosition], ponit.getLeft(), ponit.getTop());
            }
        }
        footer.editerFinish = false;
    }

    public static final int DEFAULT_INDEX = 0;

    public boolean editerFinish;

    /**
     * When it is true, the result becomes the main line (white, up to 46 sp) and the expression is
     * dimmed to 26 sp unless a token is highlighted. When it is false this is reversed: the
     * expression and Editer go to 46 sp and the result turns grey at 26 sp.
     */
    public static void applyResultStyle(Footer footer, Boolean it) {
        boolean showResult = it;
        float size = 46f;
        if (showResult) {
            footer.getBinding().tvResult.setTextColor(Color.parseColor("#FFFFFF"));
            CharSequence result = (CharSequence) footer.viewModel.resultDisplay.getValue();
            // 结果较长时缩小结果的字号
            if (result.length() >= 8) {
                // Shrinks by 2 sp per character past 8, but only while the current size is above
                // 26, and never below 26. For example, 12 characters gives 46 - 8 = 38, and 19
                // characters gives 26.
                if (footer.resultTextsize > 26f) {
                    size = Math.max(26f, 46f - (result.length() - 8) * 2);
                    footer.resultTextsize = size;
                }
            } else {
                // A result shorter than 8 characters resets the size to 46. This is the only way
                // the size grows again, since a long result leaves a size of 26 or below
                // untouched.
                footer.resultTextsize = size;
            }
            footer.getBinding().tvResult.setTextSize(footer.resultTextsize);
            if (!footer.viewModel.highlightAll) {
                footer.getBinding().tvExpression.setTextColor(Color.parseColor("#ff999999"));
                footer.getBinding().tvExpression.setTextSize(26f);
                footer.editer.setTextSize(26f);
            }
        } else {
            footer.getBinding().tvResult.setTextColor(Color.parseColor("#ff999999"));
            footer.getBinding().tvResult.setTextSize(26f);
            footer.getBinding().tvExpression.setTextColor(Color.parseColor("#FFFFFF"));
            footer.getBinding().tvExpression.setTextSize(46f);
            footer.editer.setTextSize(46f);
        }
    }

    public Footer(Context context, MainViewModel viewModel, LifecycleOwner owner, Function2<String, Boolean, Unit> moreCallback) {
        super(context, null, 0);
        this.viewModel = viewModel;
        this.owner = owner;
        this.moreCallback = moreCallback;
        bindingLazy = (Lazy) LazyKt.lazy(new FooterBindingLoader(context, this));
        editer = new Editer(context, this.viewModel, this.owner, this.moreCallback);
        editerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        getBinding().setLifecycleOwner(this.owner);
        getBinding().setViewModel(this.viewModel);
        TextView tvExpression = getBinding().tvExpression;
        this.viewModel.currentHistory.observe(owner, new FormatTextObserver(this, tvExpression));
        this.addView(getBinding().getRoot());
        // Added after the binding root, so the Editer is drawn on top of the expression.
        this.addView(editer, editerLayoutParams);
        this.getBinding().tvExpression.getViewTreeObserver().addOnGlobalLayoutListener(new FormatLayoutListener(this));
        // Without this the base onTouchEvent would not consume ACTION_DOWN, and the ACTION_UP
        // handled in onTouchEvent would never arrive.
        this.setClickable(true);
        LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.editorFinishAction).observe(owner, new DisplayObserver(this, 4));
        this.getBinding().tvExpression.addTextChangedListener(new FormatTextWatcher(this));
        LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.pressEqualKey).observe(owner, new FragmentObserver3(this, 2));
        formatPointLazy = (Lazy) LazyKt.lazy(new FormatPointLoader(this));
        // Both sizes start at the large 46 sp; applyResultStyle checks resultTextsize against 26
        // before it shrinks anything.
        textsize = 46f;
        resultTextsize = 46f;
    }

    /**
     * Bounds that onTouchEvent compares against raw screen coordinates; FormatPointLoader computes
     * them on first access only, and they are reused after that.
     */
    public final Lazy formatPointLazy;

    public final Ponit getFormatPoint() {
        return (Ponit) formatPointLazy.getValue();
    }

    private final FooterCalculatorBinding getBinding() {
        return (FooterCalculatorBinding) bindingLazy.getValue();
    }

    /**
     * Static access to the private binding for code outside this class.
     */
    public static final FooterCalculatorBinding bindingOf(Footer footer) {
        return footer.getBinding();
    }

    public float textsize;

    public float resultTextsize;

    public final float getTextsize() {
        return this.textsize;
    }

    public final void setTextsize(float newValue) {
        this.textsize = newValue;
    }

    public final float getResultTextsize() {
        return this.resultTextsize;
    }

    public final void setResultTextsize(float newValue) {
        this.resultTextsize = newValue;
    }

    /**
     * 获取编辑窗口起始位置的坐标
     */
    public final Ponit getPointAt(final TextView view, int offset) {
        // Requires the view to be laid out, since getLayout() returns null before layout and the
        // next call would then throw. The line that contains offset gives top and bottom, each
        // shifted by the view's top; left is the caret x at offset plus the view's left.
        Layout layout = view.getLayout();
        Rect rect = new Rect();
        int line = layout.getLineForOffset(offset);
        layout.getLineBounds(line, rect);
        final int bottom = rect.bottom + view.getTop();
        final int top = rect.top + view.getTop();
        final float left = layout.getPrimaryHorizontal(offset) + view.getLeft();
        final float right = layout.getSecondaryHorizontal(offset) + view.getRight();

        Log.i(tag, "location " + top + ' ' + bottom + "  " + left + ' ' + (right));
        // The first argument is the line top plus the view top and the second is the line bottom
        // plus the view top, both in parent coordinates.
        return new Ponit(top, bottom, left, right);
    }

    public final boolean getEditerFinish() {
        return this.editerFinish;
    }

    public final void setEditerFinish(boolean editerFinish) {
        this.editerFinish = editerFinish;
    }

    public final String getTAG() {
        return this.tag;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift counts as a tap; down and move events go straight to the base
        // handler.
        final boolean tap = event != null && event.getAction() == MotionEvent.ACTION_UP;
        if (tap) {
            Log.i(tag, "onTouchEvent rawX " + event.getRawX() + ' ' + event.getRawY() + '(' + getFormatPoint().getLeft() + ',' + getFormatPoint().getRight() + ',' + getFormatPoint().getTop() + ',' + getFormatPoint().getBottom() + ')');
            // 当点击到其它地方或是不在它的范围内关闭编辑窗口
            if (event.getRawX() < getFormatPoint().getLeft() || event.getRawX() > getFormatPoint().getRight() || event.getRawY() < getFormatPoint().getTop() || event.getRawY() > getFormatPoint().getBottom()) {
                editer.hide();
            }
            Log.i(tag, "onTouchEvent " + event.getX() + ' ' + event.getY());
            String[] arr = viewModel.allArray;
            if (arr != null) {
                int length = 0;
                int index = 0;
                // Every token is tested without stopping at a match, so if several token boxes
                // contain the tap, the last one wins, because each match calls show again.
                for (String s : arr) {
                    String formattedStr = s;
                    if (CalculatorUtils.isNumber(s)) formattedStr = AppUtils.formatWithCommas(s);
                    // Uses the offset from before this token's length is added, so the point is
                    // the token's start; for example, the third token starts at the formatted
                    // lengths of the first two.
                    Ponit point = getPointAt(getBinding().tvExpression, length);
                    // 求开始下一次获取测量起始坐标的位置
                    length += (formattedStr.toString()).length();
                    if (point.getLeft() < event.getX() && point.getRight() > event.getX() && point.getTop() < event.getY() && point.getBottom() > event.getY()) {
                        // 更改编辑文本
                        viewModel.selectedPosition = index;

                        // 为改变编辑窗口位置和内容
                        viewModel.formulaText.setValue(s);

                        editer.show(s, point.getLeft(), point.getTop());
                    }
                    index++;
                }
            }
        }
        // Always defers to the base handler, so clickable handling such as a click listener still
        // runs after the hit-test.
        return super.onTouchEvent(event);
    }
}
