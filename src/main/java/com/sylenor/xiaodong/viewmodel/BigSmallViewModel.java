/*
 * Holds a typed number for one converter screen, plus a comma-formatted copy that the constructor
 * sets from the stripped raw value. It also holds a result text that starts with fixed wording.
 * converter is an empty LiveData that is created lazily through LiveDataFactory on first access.
 */
package com.sylenor.xiaodong.viewmodel;

import app.common.AppUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BigSmallViewModel extends ViewModel {
    public MutableLiveData<String> rawInput = new MutableLiveData<>("0");
    public MutableLiveData<String> formattedInput = new MutableLiveData<>("0");
    public MutableLiveData<String> resultText = new MutableLiveData<>("零元整");

    /**
     * LiveDataFactory runs only when this is first read, and returns a fresh empty
     * MutableLiveData.
     */
    public final Lazy converter = LazyKt.lazy(LiveDataFactory.INSTANCE);

    public BigSmallViewModel() {
        String input = rawInput.getValue();
        Intrinsics.checkNotNull(input);
        formattedInput.setValue(AppUtils.formatWithCommas(AppUtils.stripTrailingZeros(input)));
    }

    /**
     * Swaps the LiveData object, so observers stay on the previous instance.
     */
    public final void setResult(MutableLiveData<String> resultText) {
        Intrinsics.checkNotNullParameter(resultText, "<set-?>");
        this.resultText = resultText;
    }
}
