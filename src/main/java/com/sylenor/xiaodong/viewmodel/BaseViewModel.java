/*
 * Shared state and arithmetic for unit converters. A subclass supplies unit names, one ratio per
 * unit against a common base, and two keys under which the selected units are stored. The
 * constructor restores both selected indexes from the repository. calculateResult reads rawInput
 * and both indexes on every call and publishes formattedInput and resultText.
 */
package com.sylenor.xiaodong.viewmodel;

import app.common.AppUtils;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.AppConfig;

import java.math.BigDecimal;
import java.util.List;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Must hold text that BigDecimal can parse, because calculateResult builds a BigDecimal from
     * it directly.
     */
    public MutableLiveData<String> rawInput = new MutableLiveData<>("0");
    public MutableLiveData<String> formattedInput = new MutableLiveData<>("0");
    public MutableLiveData<String> resultText = new MutableLiveData<>("0");

    public MutableLiveData<Integer> firstUnitIndex = new MutableLiveData<>(0);
    public MutableLiveData<Integer> secondUnitIndex = new MutableLiveData<>(1);

    public abstract List<String> getUnitNames();

    public abstract List<Double> getUnitRatios();

    public abstract String getFirstUnitName();

    public abstract String getSecondUnitName();

    public BaseViewModel() {
        String input = rawInput.getValue();
        Intrinsics.checkNotNull(input);
        formattedInput.setValue(AppUtils.formatWithCommas(AppUtils.stripTrailingZeros(input)));
        // The saved indexes are read under the subclass keys; when nothing is stored they fall
        // back to 0 and 1.
        firstUnitIndex.setValue(AppConfig.INSTANCE.getRepository().get(getFirstUnitName(), 0));
        secondUnitIndex.setValue(AppConfig.INSTANCE.getRepository().get(getSecondUnitName(), 1));
    }

    // 计算并更新结果
    public final void calculateResult() {
        String input = rawInput.getValue();
        Intrinsics.checkNotNull(input);
        formattedInput.setValue(AppUtils.formatWithCommas(input));

        Integer secondIndex = secondUnitIndex.getValue();
        Intrinsics.checkNotNull(secondIndex);
        // The ratio goes through String.valueOf so that BigDecimal gets the short decimal form of
        // the double, not its full binary expansion.
        String toRatio = String.valueOf(getUnitRatios().get(secondIndex).doubleValue());
        Integer firstIndex = firstUnitIndex.getValue();
        Intrinsics.checkNotNull(firstIndex);
        String fromRatio = String.valueOf(getUnitRatios().get(firstIndex).doubleValue());
        // The factor is the target ratio divided by the source ratio, kept to 50 places. For
        // example, km (1.0) to m (1000.0) gives 1000, so an input of 2.5 yields 2500.
        String result = new BigDecimal(toRatio).divide(new BigDecimal(fromRatio), 50, BigDecimal.ROUND_HALF_UP).toPlainString();
        String result2 = new BigDecimal(input).multiply(new BigDecimal(result)).toPlainString();
        Log.i("rateList", " rateList " + result+ " " + input + " " + result2);
        AppUtils.stripTrailingZeros(result2);
        // 处理整数/小数格式
        resultText.setValue(AppUtils.formatDecimal(new BigDecimal(result2)).toString());
    }

    /**
     * Replaces the LiveData object itself, so observers registered on the previous object stay on
     * that object.
     */
    public final void setResult(MutableLiveData<String> resultText) {
        Intrinsics.checkNotNullParameter(resultText, "<set-?>");
        this.resultText = resultText;
    }
}
