/*
 * Keeps the calculator screen's display state and renders the current HistoryEntity as a colored
 * expression plus a result string. In normal mode, renderEquation tokenizes the formula into
 * allArray and highlights the last token. In highlightAll mode it reuses the stored allArray and
 * highlights only the token at selectedPosition. A normal render therefore has to run before
 * highlight mode has anything to show. checkZeroInput is called during normal rendering and clears
 * firstInputPending as a side effect.
 */
package com.sylenor.xiaodong.viewmodel;

import app.common.AppUtils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sylenor.xiaodong.data.CalculatorRepository;
import com.sylenor.xiaodong.data.HistoryEntity;

import java.util.ArrayList;

import app.calc.CalculatorUtils;
import app.calc.ExpressionEvaluator;
import app.calc.SpanBuilder;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@HiltViewModel
public final class MainViewModel extends ViewModel {
    public final ArrayList<HistoryEntity> historyEntities = new ArrayList<>();
    public final MutableLiveData<HistoryEntity> currentHistory = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> displayExpression = new MutableLiveData<>("0");
    public final MutableLiveData<CharSequence> resultDisplay = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isFormulaEditable = new MutableLiveData<>(false);
    /**
     * While this is true, the last token is not highlighted unless the formula is exactly "0".
     */
    public final MutableLiveData<Boolean> firstInputPending = new MutableLiveData<>(false);

    public String pendingInput = "";
    public boolean isFreshInput = true;
    public String lastExpression = "";
    public final MutableLiveData<String> formulaText = new MutableLiveData<>("");
    public final MutableLiveData<String> hintText = new MutableLiveData<>("");

    public final MutableLiveData<HistoryEntity> selectedHistory = new MutableLiveData<>();
    /**
     * Index into allArray of the token highlighted when highlightAll is true.
     */
    public int selectedPosition;
    /**
     * Stays null until renderEquation runs with highlightAll false. While it is null, the
     * highlight branch appends no tokens.
     */
    public String[] allArray;
    public boolean highlightAll;

    @Inject
    public MainViewModel(CalculatorRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Gives currentHistory a value, because renderEquation and checkZeroInput call
        // checkNotNull on it.
        currentHistory.setValue(new HistoryEntity("0", ""));
    }

    public final String[] getAllArray() {
        return allArray;
    }

    public final MutableLiveData<HistoryEntity> getCurrentHistory() {
        return currentHistory;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final boolean getHighlightAll() {
        return highlightAll;
    }

    public final MutableLiveData<Boolean> getFirstInputPending() {
        return firstInputPending;
    }

    // Treats a formula of exactly "0" as an empty input and clears the pending flag.
    public final boolean checkZeroInput() {
        HistoryEntity current = currentHistory.getValue();
        Intrinsics.checkNotNull(current);
        // For example, the format "0" returns true and resets firstInputPending, while "0+1"
        // returns false and leaves the flag unchanged.
        boolean isZero = Intrinsics.areEqual("0", current.getFormat());
        if (isZero) {
            firstInputPending.setValue(Boolean.FALSE);
        }
        return isZero;
    }

    public final void setLastExpression(String lastExpression) {
        Intrinsics.checkNotNullParameter(lastExpression, "<set-?>");
        this.lastExpression = lastExpression;
    }

    public final void renderEquation(ExpressionEvaluator eq) {
        Intrinsics.checkNotNullParameter(eq, "eq");
        SpanBuilder.Builder spanBuilder = new SpanBuilder.Builder("");
        HistoryEntity chitemstOrigin = this.currentHistory.getValue();
        Intrinsics.checkNotNull(chitemstOrigin);
        String format = chitemstOrigin.getFormat();
        if (!highlightAll) {
            Log.i("show", "allArray " + allArray + "  " + selectedPosition);
            // Splits the formula into numbers and operators. The same token order is reused later
            // by the highlightAll branch.
            String[] array = CalculatorUtils.tokenize(format, CalculatorUtils.formatTokens);
            Intrinsics.checkNotNullExpressionValue(array, "array");
            // The shown tokens, which Footer maps to tap positions and the editor edits.
            allArray = array;
            int length = array.length;
            int index = 0;
            int position = 0;
            while (index < length) {
                String next = array[index];
                int nextPosition = position + 1;
                if (CalculatorUtils.isNumber(next)) {
                    // Only number tokens are shown with comma grouping; operators pass through
                    // unchanged.
                    next = AppUtils.formatWithCommas(next);
                }
                highlight: {
                    // The last token is highlighted while the first input is not pending.
                    if (position == array.length - 1) {
                        Boolean pending = firstInputPending.getValue();
                        Intrinsics.checkNotNull(pending);
                        // When the input is pending, control falls through to the zero check, so a
                        // lone "0" is still highlighted.
                        if (!pending) {
                            spanBuilder.applySpans();
                            spanBuilder.text = next;
                            spanBuilder.foregroundColor = Color.parseColor("#FCAA13");
                            break highlight;
                        }
                    }
                    // This runs for every token that is not highlighted, so a "0" formula clears
                    // firstInputPending during rendering.
                    if (!checkZeroInput()) {
                        spanBuilder.append(next);
                    } else {
                        spanBuilder.applySpans();
                        spanBuilder.text = next;
                        spanBuilder.foregroundColor = Color.parseColor("#FCAA13");
                    }
                }
                index++;
                position = nextPosition;
            }
        } else {
            Log.i("show else ", "allArray " + allArray + "  " + selectedPosition);
            String[] strArr = allArray;
            // When no earlier normal render has filled allArray, nothing is appended and an empty
            // expression is published.
            if (strArr != null) {
                int position = 0;
                for (String next3 : strArr) {
                    int index = position;
                    position++;
                    if (CalculatorUtils.isNumber(next3)) {
                        next3 = AppUtils.formatWithCommas(next3);
                    }
                    int parseColor;
                    // Only the token at selectedPosition gets the highlight color; every other
                    // token is set to white.
                    if (index == selectedPosition) {
                        spanBuilder.applySpans();
                        spanBuilder.text = next3;
                        parseColor = Color.parseColor("#FCAA13");
                    } else {
                        spanBuilder.applySpans();
                        spanBuilder.text = next3;
                        parseColor = Color.parseColor("#FFFFFF");
                    }
                    spanBuilder.foregroundColor = parseColor;
                }
            }
        }
        // Each colored token is set after an applySpans call, so this closing call covers the one
        // set last.
        spanBuilder.applySpans();
        displayExpression.setValue(spanBuilder.builder);
        HistoryEntity chitemstFinal = this.currentHistory.getValue();
        Intrinsics.checkNotNull(chitemstFinal);
        String result = chitemstFinal.getResult();
        // The entity's result must not be null here, or the check throws.
        Intrinsics.checkNotNull(result);
        Log.i("show", "origin " + result + " ");
        Intrinsics.checkNotNullExpressionValue(format, "format");
        String result2 = result;
        // Inverse trig results get a degree sign. For example, format asin(1) with result 90 shows
        // as 90°. An empty result stays empty.
        if ((StringsKt.contains(format, "asin", false) || StringsKt.contains(format, "acos", false) || StringsKt.contains(format, "atan", false)) && !TextUtils.isEmpty(result)) {
            result2 = Intrinsics.stringPlus(result,"°");
        }
        resultDisplay.setValue(result2);
    }

}
