/*
 * Floating editor view that shows the selected token of an expression at a given position and
 * hides it again. The constructor lazily inflates its binding, wires it to the shared view model
 * and lifecycle owner, adds the binding root as its only child, and observes the editor-close
 * action through the shared LiveData cache. show and hide both update view-model fields
 * (highlightAll, lastExpression) and report through moreCallback: show passes the token text and
 * false, hide passes an empty string and true.
 */
package com.sylenor.xiaodong.view;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.calc.LiveDataCache;

import com.sylenor.xiaodong.databinding.EditFormatBinding;
import com.sylenor.xiaodong.viewmodel.MainViewModel;

import app.dialog.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import helpers.EditerBindingLoader;

import app.click.DispatchingObserver;

public final class Editer extends FrameLayout {

    public final MainViewModel viewModel;

    public final LifecycleOwner owner;

    public final MainViewModel getViewModel() {
        return this.viewModel;
    }

    public final LifecycleOwner getOwner() {
        return this.owner;
    }

    public final Function2<String, Boolean, Unit> getMoreCallback() {
        return this.moreCallback;
    }

    public final Function2<String, Boolean, Unit> moreCallback;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null while hidden or before the first show; otherwise it holds the selectedPosition from the
     * last show, which tells show whether the same token is being reopened.
     */
    public Integer lastIndex;

    public final String tag = "Editer";

    public final Lazy bindingLazy;

    public Editer(Context context, MainViewModel viewModel, LifecycleOwner owner, Function2<String, Boolean, Unit> moreCallback) {
        super(context, null, 0);
        this.viewModel = viewModel;
        this.owner = owner;
        this.moreCallback = moreCallback;
        this.bindingLazy = (Lazy) LazyKt.lazy(new EditerBindingLoader(context, this));
        getBinding().setLifecycleOwner(this.owner);
        getBinding().setViewModel(this.viewModel);
        this.addView(getBinding().getRoot());
        LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.editorCloseAction).observe(owner, new DispatchingObserver(this, 3));
    }

    private final EditFormatBinding getBinding() {
        return (EditFormatBinding) bindingLazy.getValue();
    }

    public final Integer getLastIndex() {
        return this.lastIndex;
    }

    public final void setLastIndex(Integer lastIndex) {
        this.lastIndex = lastIndex;
    }

    /**
     * Casts the binding root to TextView, so the inflated layout's root must be a TextView or this
     * throws ClassCastException; the size is in sp.
     */
    public final void setTextSize(float size) {
        EditFormatBinding binding = getBinding();
        ((TextView) binding.getRoot()).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public final void hide() {
        // Acts only while the view is not GONE, so repeated hide calls neither rerun the callback
        // nor overwrite the stored close time.
        if (getVisibility() != View.GONE) {
            this.lastIndex = null;
            setVisibility(View.GONE);
            this.viewModel.highlightAll = false;
            this.viewModel.lastExpression = "";
            Log.i(tag, "setGone " + this.getX() + ' ' + this.getY() + ' ' + (getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin : 0));
            moreCallback.invoke("", true);
            // 存储编辑窗口最后一次关闭的时间
            AppConfig.INSTANCE.getRepository().put(AppConfig.editorCloseTimeKey, System.currentTimeMillis());
        }
    }

    public final void show(String s, float x, float y) {
        setVisibility(VISIBLE);
        this.viewModel.highlightAll = true;
        this.setX(x);
        this.setY(y);
        // Keeps the previous lastExpression only when the editor reopens at the same
        // selectedPosition; a first show, or a show after hide has cleared lastIndex, or a
        // different token starts from an empty string.
        if (lastIndex == null || lastIndex != viewModel.selectedPosition) {
            this.viewModel.lastExpression = "";
        }
        lastIndex = viewModel.selectedPosition;
        Log.i(tag, "setXY " + x + ' ' + y + ' ' + (getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).topMargin : 0));
        moreCallback.invoke(s, false);
    }
}
