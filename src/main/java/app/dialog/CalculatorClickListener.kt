/*
 * Handles clicks for two unrelated uses, chosen by kind. With kind 0 it runs a stored action and
 * then closes a dialog. With any other kind it drives the calculator keypad of a MainFragment: it
 * gives feedback, may record the finished entry into history, and then branches on which button of
 * the basic or scientific keypad was pressed. In normal mode it rebuilds the current
 * HistoryEntity's expression through CalculatorUtils. In editing mode (viewModel.highlightAll) it
 * rewrites the selected piece through setLastExpression and commitEditedInput instead. The state
 * it shares lives in the fragment's view model, in LiveDataCache keys, in the stored keypad index
 * and in MultiClickDetector.clickTimes.
 */
package app.dialog

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import app.calc.CalculatorUtils
import app.calc.LiveDataCache
import calc.MultiClickDetector
import app.calc.SoundPlayer
import com.sylenor.xiaodong.data.HistoryEntity
import com.sylenor.xiaodong.databinding.FragmentMainBinding
import com.sylenor.xiaodong.fragment.MainFragment
import com.kongzue.dialogx.dialogs.CustomDialog
import app.common.AppUtils
import app.observer.MainRefreshLambda
import app.observer.MainUpdateLambda

/**
 * primary and secondary are untyped, and kind decides how they are cast in onClick. For kind 0
 * they must be a () -> Unit and a CustomDialog. For any other kind they must be a MainFragment and
 * its FragmentMainBinding. If a pair does not match its kind, the cast throws ClassCastException
 * on the first click, not at construction.
 */
class CalculatorClickListener(
    @JvmField val primary: Any,
    @JvmField val secondary: Any,
    @JvmField val kind: Int
) : View.OnClickListener
 {
    // Every keypad button, on both keypads, goes through this one method. It tells buttons apart
    // by comparing the clicked view with the binding's button fields, so a new button has to be
    // added both to the matching chain and to the exclusion lists below.
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The cast to a function type is unchecked. It only fails when invoke runs, if
                // primary is not a function.
                val negativeAction = primary as () -> Unit
                val dialog = secondary as CustomDialog
                // The action runs before dismiss() is called on the dialog.
                negativeAction.invoke()
                dialog.dismiss()
            }
            else -> {
                // Both keypads (includeCalculator and includeSciCalculator) live in the same
                // binding. That is why most branches compare the view against the same button from
                // both keypads.
                val fragment = primary as MainFragment
                val binding = secondary as FragmentMainBinding
                AppUtils.vibrateIfEnabled(fragment.requireContext())
                // A sound plays for every key except equals while editing mode is on. The sound is
                // picked by the view's tag string, so a button with no tag plays nothing.
                if (!fragment.viewModel.highlightAll || view != binding.includeCalculator.buttonEquals && view != binding.includeSciCalculator.buttonEquals) {
                    val tag = view.tag
                    tag?.let { SoundPlayer.getInstance2().playDelayed(it.toString()) }
                }
                // The history list is scrolled to the position equal to its item count, which
                // brings its end into view before the key is handled.
                binding.recyclerView.scrollToPosition(fragment.adapter.data.size)
                // Any key other than equals, the keypad-switch buttons, delete and the two toggle
                // buttons first records the finished entry when firstInputPending is true. The
                // equals handling sets that flag, so the first real key after a result starts a
                // new history record.
                if (view != binding.includeCalculator.buttonEquals && view != binding.includeSciCalculator.buttonEquals && view !== binding.includeSciCalculator.buttonD && view !== binding.includeCalculator.buttonD && view !== binding.includeSciCalculator.buttonDel && view !== binding.includeCalculator.buttonDelete && view !== binding.includeSciCalculator.buttonDAlt2 && view !== binding.includeSciCalculator.buttonDAlt) {
                    val firstPending = fragment.viewModel.firstInputPending.value
                    // firstInputPending must already hold a value here, because !! throws if the
                    // LiveData was never set.
                    if (firstPending!!) {
                        fragment.recordHistory(binding)
                    }
                }
                // The expression and result are read once, before any branch runs. currentExpr may
                // then be reset locally, and currentResultText is copied unchanged into each new
                // entity, so typing keeps the shown result. Only clear and normal-mode delete set
                // the result to an empty string.
                val historyEntity = fragment.viewModel.currentHistory.value!!
                var currentExpr = historyEntity.format
                val historyEntity2 = fragment.viewModel.currentHistory.value!!
                val currentResultText = historyEntity2.result
                // This list differs from the one above: delete is not excluded here. Pressing
                // delete while firstInputPending is true clears the flag without recording
                // history. The switch and toggle buttons leave the flag as it is.
                if (view != binding.includeCalculator.buttonEquals && view != binding.includeSciCalculator.buttonEquals && view != binding.includeCalculator.buttonD && view != binding.includeSciCalculator.buttonD && view != binding.includeSciCalculator.buttonDAlt && view != binding.includeSciCalculator.buttonDAlt2) {
                    fragment.viewModel.firstInputPending.setValue(false)
                }
                // There are two input modes. When highlightAll is false, keys append to
                // currentHistory.format. When it is true, keys act on the selected piece through
                // lastExpression (setLastExpression), and most of them are committed at the end.
                if (!fragment.viewModel.highlightAll) {
                    // This is the normal branch: keys build currentHistory.format directly, and no
                    // commit step follows.
                    Log.i("DSAQWE", "\u6b63\u5e38\u72b6\u6001")
                    // The buttonD on each keypad hides its own keypad and shows the other. It also
                    // updates the title LiveData and stores the keypad index, 1 for scientific and
                    // 0 for basic.
                    if (view == binding.includeCalculator.buttonD) {
                        binding.includeCalculator.root.visibility = View.GONE
                        binding.includeSciCalculator.root.visibility = View.VISIBLE
                        LiveDataCache.getInstance()
                            .getOrCreate(AppConfig.titleKey)
                            .setValue("\u79d1\u5b66\u8ba1\u7b97\u5668")
                        // The index is written to the repository, so whichever keypad is showing
                        // is kept beyond this click.
                        AppConfig.INSTANCE.repository.put(AppConfig.currentIndexKey, 1)
                    } else if (view == binding.includeSciCalculator.buttonD) {
                        binding.includeCalculator.root.visibility = View.VISIBLE
                        binding.includeSciCalculator.root.visibility = View.GONE
                        LiveDataCache.getInstance()
                            .getOrCreate(AppConfig.titleKey)
                            .setValue("\u8ba1\u7b97\u5668")
                        AppConfig.INSTANCE.repository.put(AppConfig.currentIndexKey, 0)
                    } else if (view == binding.includeCalculator.buttonClear || view == binding.includeSciCalculator.buttonClear) {
                        // Clear resets the expression to "0" and the result to an empty string
                        // before the multi-click check runs.
                        fragment.viewModel.currentHistory.setValue(HistoryEntity("0", ""))
                        // true when the last three clicks fell within 500 ms
                        val clickTimes = MultiClickDetector.clickTimes
                        // clickTimes holds the last three clear-click times, oldest first. The
                        // copy moves slots 1 and 2 into 0 and 1, then the newest time goes into
                        // slot 2. For clicks at 1000, 1200 and 1400 ms, slot 0 is 1000, which is
                        // greater than 1400 - 500 = 900, so true is passed.
                        System.arraycopy(clickTimes, 1, clickTimes, 0, 2)
                        clickTimes[2] = SystemClock.uptimeMillis()
                        // clickTimes is a shared static array, so clear clicks in normal and in
                        // editing mode feed the same three-slot record.
                        MainRefreshLambda(
                            fragment,
                            binding
                        ).invoke(clickTimes[0] > SystemClock.uptimeMillis() - 500)
                    } else if (view != binding.includeCalculator.buttonDelete && view != binding.includeSciCalculator.buttonDel) {
                        // Digits from either keypad are added through appendToExpression, which
                        // also receives fragment.state. The rules for joining the digit to the
                        // expression belong to that method, not to this one.
                        if (view == binding.includeCalculator.button1 || view == binding.includeCalculator.button2 || view == binding.includeCalculator.button3 || view == binding.includeCalculator.button4 || view == binding.includeCalculator.button5 || view == binding.includeCalculator.button6 || view == binding.includeCalculator.button7 || view == binding.includeCalculator.button8 || view == binding.includeCalculator.button9 || view == binding.includeCalculator.button0 || view == binding.includeSciCalculator.button1 || view == binding.includeSciCalculator.button2 || view == binding.includeSciCalculator.button3 || view == binding.includeSciCalculator.button4 || view == binding.includeSciCalculator.button5 || view == binding.includeSciCalculator.button6 || view == binding.includeSciCalculator.button7 || view == binding.includeSciCalculator.button8 || view == binding.includeSciCalculator.button9 || view == binding.includeSciCalculator.button0
                        ) {
                            val suffix =
                                (view as TextView).text.toString()
                            // An expression that still holds "=" is a finished calculation, so a
                            // digit starts a fresh one. After "1+2=", pressing 5 passes "0" and
                            // "5" to appendToExpression.
                            if (currentExpr.contains("=")) {
                                currentExpr = "0"
                            }
                            fragment.viewModel.currentHistory.setValue(
                                HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        suffix,
                                        fragment.state
                                    ), currentResultText
                                )
                            )
                        } else if (view == binding.includeSciCalculator.buttonLogAlt || view == binding.includeSciCalculator.buttonLog) {
                            // The log button's own label is used with "(" added, so each log
                            // variant inserts its shown name as an opening function call.
                            val sb = StringBuilder()
                            sb.append((view as TextView).text.toString()).append("(")
                            if (currentExpr.contains("=")) {
                                currentExpr = "0"
                            }
                            fragment.viewModel.currentHistory.setValue(
                                HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        sb.toString(),
                                        fragment.state
                                    ), currentResultText
                                )
                            )
                        } else if (view == binding.includeCalculator.buttonDot || view == binding.includeSciCalculator.buttonDot) {
                            // The decimal point uses the button text like a digit does, and it
                            // also starts over from "0" after a finished calculation.
                            val suffix = (view as TextView).text.toString()
                            if (currentExpr.contains("=")) {
                                currentExpr = "0"
                            }
                            fragment.viewModel.currentHistory.setValue(
                                HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        suffix,
                                        fragment.state
                                    ), currentResultText
                                )
                            )
                        } else if (view == binding.includeSciCalculator.buttonOpenParen) {
                            // Parentheses, π and e restart from "0" after a result, as digits do,
                            // because they begin a new operand rather than acting on the previous
                            // value.
                            if (currentExpr.contains("=")) {
                                currentExpr = "0"
                            }
                            fragment.viewModel.currentHistory
                                .setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "(",
                                        fragment.state
                                    ), currentResultText
                                ))
                        } else if (view == binding.includeSciCalculator.buttonCloseParen) {
                            if (currentExpr.contains("=")) {
                                currentExpr = "0"
                            }
                            fragment.viewModel.currentHistory
                                .setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        ")",
                                        fragment.state
                                    ), currentResultText
                                ))
                        } else if (view == binding.includeSciCalculator.buttonPi) {
                            if (currentExpr.contains("=")) {
                                currentExpr = "0"
                            }
                            fragment.viewModel.currentHistory
                                .setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "\u03c0",
                                        fragment.state
                                    ), currentResultText
                                ))
                        } else {
                            // A match on buttonE returns right away, and the checks that follow it
                            // are a separate if/else chain.
                            if (view === binding.includeSciCalculator.buttonE) {
                                if (currentExpr.contains("=")) {
                                    currentExpr = "0"
                                }
                                fragment.viewModel.currentHistory
                                    .setValue(HistoryEntity(
                                        CalculatorUtils.appendToExpression(
                                            currentExpr,
                                            "e",
                                            fragment.state
                                        ), currentResultText
                                    ))
                                return
                            }
                            if (view === binding.includeSciCalculator.buttonOpenParenAlt) {
                                // Postfix and infix operators strip "=" and keep going from the
                                // finished expression. After "1+2=", pressing ^(-1) passes "1+2"
                                // and "^(-1)" to appendToExpression.
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(
                                    HistoryEntity(
                                        CalculatorUtils.appendToExpression(
                                            currentExpr,
                                            "^(-1)",
                                            fragment.state
                                        ), currentResultText
                                    )
                                )
                            } else if (view === binding.includeSciCalculator.buttonFactorial) {
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(
                                    HistoryEntity(
                                        CalculatorUtils.appendToExpression(
                                            currentExpr,
                                            "!",
                                            fragment.state
                                        ), currentResultText
                                    )
                                )
                            } else if (view === binding.includeSciCalculator.buttonPower) {
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "^",
                                        fragment.state
                                    ), currentResultText
                                ))
                            } else if (view === binding.includeSciCalculator.buttonSqrt) {
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "\u221a",
                                        fragment.state
                                    ), currentResultText
                                ))
                            } else if (view === binding.includeSciCalculator.buttonSin) {
                                if (currentExpr.contains("=")) {
                                    currentExpr = "0"
                                }
                                // shiftMode picks the inverse function name. Each name is inserted
                                // with its "(" already attached, and after a finished calculation
                                // it starts from "0".
                                val fn =
                                    if (fragment.state.shiftMode) "asin(" else "sin("
                                fragment.viewModel.currentHistory
                                    .setValue(HistoryEntity(
                                        CalculatorUtils.appendToExpression(
                                            currentExpr,
                                            fn,
                                            fragment.state
                                        ), currentResultText
                                    ))
                            } else if (view === binding.includeSciCalculator.buttonCos) {
                                if (currentExpr.contains("=")) {
                                    currentExpr = "0"
                                }
                                val fn = if (fragment.state.shiftMode) "acos(" else "cos("
                                fragment.viewModel.currentHistory
                                    .setValue(HistoryEntity(
                                        CalculatorUtils.appendToExpression(
                                            currentExpr,
                                            fn,
                                            fragment.state
                                        ), currentResultText
                                    ))
                            } else if (view === binding.includeSciCalculator.buttonTan) {
                                if (currentExpr.contains("=")) {
                                    currentExpr = "0"
                                }
                                val fn = if (fragment.state.shiftMode) "atan(" else "tan("
                                fragment.viewModel.currentHistory
                                    .setValue(HistoryEntity(
                                        CalculatorUtils.appendToExpression(
                                            currentExpr,
                                            fn,
                                            fragment.state
                                        ), currentResultText
                                    ))
                            } else if (view === binding.includeSciCalculator.buttonDAlt2) {
                                // The two toggle buttons only switch the fragment's function
                                // modes. They leave the expression as it is and, as the lists
                                // above show, they never change firstInputPending.
                                fragment.toggleSecondFunctions()
                            } else if (view === binding.includeSciCalculator.buttonDAlt) {
                                fragment.toggleInverseFunctions()
                            } else if (view === binding.includeCalculator.buttonPlus || view === binding.includeSciCalculator.buttonPlus) {
                                // Here buttonF is the subtraction key, as the "-" below shows.
                                // Like plus, it continues from the finished expression with "="
                                // removed.
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "+",
                                        fragment.state
                                    ), currentResultText
                                ))
                            } else if (view === binding.includeCalculator.buttonF || view === binding.includeSciCalculator.buttonF) {
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "-",
                                        fragment.state
                                    ), currentResultText
                                ))
                            } else if (view === binding.includeCalculator.buttonMultiply || view === binding.includeSciCalculator.buttonMultiply) {
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "\u00d7",
                                        fragment.state
                                    ), currentResultText
                                ))
                            } else if (view === binding.includeCalculator.buttonDivide || view === binding.includeSciCalculator.buttonDivide) {
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "\u00f7",
                                        fragment.state
                                    ), currentResultText
                                ))
                            } else {
                                // Percent falls through both nested ifs to the "%" append below.
                                // Equals is handled inside them, and any other button that matched
                                // nothing returns without changing the expression.
                                if (view !== binding.includeCalculator.buttonPercent) {
                                    if (view !== binding.includeSciCalculator.buttonPercent) {
                                        if (view === binding.includeCalculator.buttonEquals || view === binding.includeSciCalculator.buttonEquals) {
                                            if (fragment.viewModel.highlightAll) {
                                                LiveDataCache.getInstance()
                                                    .get(AppConfig.editorCloseAction)
                                                    .setValue(true)
                                                return
                                            }
                                            // firstInputPending is set before onEqualsClicked
                                            // runs, so the next ordinary key records this
                                            // calculation into history at the top of onClick.
                                            fragment.viewModel.firstInputPending.setValue(true)
                                            fragment.onEqualsClicked()
                                        }
                                        return
                                    }
                                }
                                currentExpr = currentExpr.replace(
                                    "=",
                                    ""
                                )
                                fragment.viewModel.currentHistory.setValue(HistoryEntity(
                                    CalculatorUtils.appendToExpression(
                                        currentExpr,
                                        "%",
                                        fragment.state
                                    ), currentResultText
                                ))
                            }
                        }
                    } else {
                        // Normal-mode delete passes the current format to removeLastToken. If that
                        // returns an empty string, the format falls back to "0", and the result is
                        // cleared in every case.
                        fragment.viewModel.currentHistory.value?.let {
                            val value =
                                CalculatorUtils.removeLastToken(it.format)
                            fragment.viewModel.currentHistory.setValue(
                                HistoryEntity(
                                    if (value.isNotEmpty()) value else "0",
                                    ""
                                )
                            )
                        }
                    }
                } else {
                    // This is the editing branch. Keys act on viewModel.lastExpression, the
                    // selected piece, and most of the changes are written back by
                    // commitEditedInput at the end.
                    Log.i(
                        "DSAQWE",
                        "\u7f16\u8f91\u72b6\u6001 viewModel.realTag " + fragment.viewModel.lastExpression
                    )
                    // In editing mode, digits are appended to lastExpression rather than to
                    // currentHistory. The result goes through setLastExpression and is committed by
                    // the step at the end.
                    if (view == binding.includeCalculator.button1 || view == binding.includeCalculator.button2 || view == binding.includeCalculator.button3 || view == binding.includeCalculator.button4 || view == binding.includeCalculator.button5 || view == binding.includeCalculator.button6 || view == binding.includeCalculator.button7 || view == binding.includeCalculator.button8 || view == binding.includeCalculator.button9 || view == binding.includeCalculator.button0 || view == binding.includeSciCalculator.button1 || view == binding.includeSciCalculator.button2 || view == binding.includeSciCalculator.button3 || view == binding.includeSciCalculator.button4 || view == binding.includeSciCalculator.button5 || view == binding.includeSciCalculator.button6 || view == binding.includeSciCalculator.button7 || view == binding.includeSciCalculator.button8 || view == binding.includeSciCalculator.button9 || view == binding.includeSciCalculator.button0
                    ) {
                        // In this mode digits and the decimal point add to the selected piece
                        // instead of replacing it. If the selection is "12", pressing 3 passes
                        // "12" and "3" to appendToExpression.
                        val suffix = (view as TextView).text.toString()
                        val viewModel = fragment.viewModel
                        viewModel.setLastExpression(
                            CalculatorUtils.appendToExpression(
                                fragment.viewModel.lastExpression,
                                suffix,
                                fragment.state
                            )
                        )
                    } else if (view == binding.includeCalculator.buttonDot || view == binding.includeSciCalculator.buttonDot) {
                        val suffix = (view as TextView).text.toString()
                        val viewModel = fragment.viewModel
                        viewModel.setLastExpression(
                            CalculatorUtils.appendToExpression(
                                fragment.viewModel.lastExpression,
                                suffix,
                                fragment.state
                            )
                        )
                    } else if (view === binding.includeSciCalculator.buttonE) {
                        // e, π, the operators, percent and the function keys replace the whole
                        // selected piece with a fixed text instead of appending to it.
                        fragment.viewModel.lastExpression = "e"
                    } else if (view === binding.includeSciCalculator.buttonPi) {
                        fragment.viewModel.lastExpression = "\u03c0"
                    } else if (view === binding.includeCalculator.buttonPlus || view === binding.includeSciCalculator.buttonPlus) {
                        fragment.viewModel.setLastExpression("+")
                    } else if (view === binding.includeCalculator.buttonF || view === binding.includeSciCalculator.buttonF) {
                        fragment.viewModel.lastExpression = "-"
                    } else if (view === binding.includeCalculator.buttonMultiply || view === binding.includeSciCalculator.buttonMultiply) {
                        fragment.viewModel.setLastExpression("\u00d7")
                    } else if (view === binding.includeCalculator.buttonDivide || view === binding.includeSciCalculator.buttonDivide) {
                        fragment.viewModel.setLastExpression("\u00f7")
                    } else if (view === binding.includeCalculator.buttonEquals || view === binding.includeSciCalculator.buttonEquals) {
                        if (!fragment.viewModel.highlightAll) {
                            fragment.viewModel.firstInputPending.setValue(true)
                            fragment.onEqualsClicked()
                        } else {
                            LiveDataCache.getInstance()
                                .get(AppConfig.editorCloseAction)
                                .setValue(true)
                        }
                    } else if (view === binding.includeCalculator.buttonClear || view === binding.includeSciCalculator.buttonClear) {
                        // Clear in editing mode closes the editor first and then resets the
                        // expression. Its multi-click check feeds MainUpdateLambda rather than
                        // MainRefreshLambda.
                        LiveDataCache.getInstance()
                            .get(AppConfig.editorCloseAction)
                            .setValue(true)
                        fragment.viewModel.currentHistory.setValue(HistoryEntity("0", ""))
                        // true when the last three clicks fell within 500 ms
                        val clickTimes = MultiClickDetector.clickTimes
                        System.arraycopy(clickTimes, 1, clickTimes, 0, 2)
                        clickTimes[2] = SystemClock.uptimeMillis()
                        MainUpdateLambda(
                            fragment,
                            binding
                        ).invoke(clickTimes[0] > SystemClock.uptimeMillis() - 500)
                    } else if (view === binding.includeCalculator.buttonDelete || view === binding.includeSciCalculator.buttonDel) {
                        // Delete works on the selected element of allArray. It does nothing when
                        // the array is null or selectedPosition is not below its size.
                        val array = fragment.viewModel.allArray
                        if (array != null) {
                            if (array.size > fragment.viewModel.selectedPosition) {
                                val value = CalculatorUtils.removeLastFunctionName(
                                    array[fragment.viewModel.selectedPosition]
                                )
                                fragment.viewModel.setLastExpression(value)
                                // Delete commits straight away because it is excluded from the
                                // final commit step. This keeps the commit ahead of the emptiness
                                // checks that follow.
                                fragment.commitEditedInput()
                                // If deleting left the piece empty, the editor is closed, since
                                // there is nothing left selected to edit.
                                if (TextUtils.isEmpty(value)) {
                                    LiveDataCache.getInstance()
                                        .get(AppConfig.editorCloseAction)
                                        .setValue(true)
                                }
                                val historyEntity3 =
                                    fragment.viewModel.currentHistory.value!!
                                // If the whole expression became empty after the commit, it is
                                // reset to "0" and the existing result is kept.
                                if (TextUtils.isEmpty(historyEntity3.format)) {
                                    fragment.viewModel.currentHistory.setValue(
                                        HistoryEntity(
                                            "0",
                                            fragment.viewModel.currentHistory.value!!.result
                                        )
                                    )
                                }
                            }
                        }
                    } else if (view === binding.includeCalculator.buttonD) {
                        // The keypad switch matches normal mode, but it reads the title with get
                        // instead of getOrCreate, so the titleKey entry must already exist in
                        // LiveDataCache.
                        binding.includeCalculator.root.visibility = View.GONE
                        binding.includeSciCalculator.root.visibility = View.VISIBLE
                        LiveDataCache.getInstance()
                            .get(AppConfig.titleKey)
                            .setValue("\u79d1\u5b66\u8ba1\u7b97\u5668")
                        AppConfig.INSTANCE.repository.put(AppConfig.currentIndexKey, 1)
                    } else if (view === binding.includeSciCalculator.buttonD) {
                        binding.includeCalculator.root.visibility = View.VISIBLE
                        binding.includeSciCalculator.root.visibility = View.GONE
                        LiveDataCache.getInstance()
                            .get(AppConfig.titleKey)
                            .setValue("\u8ba1\u7b97\u5668")
                        AppConfig.INSTANCE.repository.put(AppConfig.currentIndexKey, 0)
                    } else if (view === binding.includeSciCalculator.buttonDAlt) {
                        fragment.toggleInverseFunctions()
                    } else if (view === binding.includeSciCalculator.buttonDAlt2) {
                        fragment.toggleSecondFunctions()
                    } else if (view === binding.includeCalculator.buttonPercent || view === binding.includeSciCalculator.buttonPercent) {
                        fragment.viewModel.setLastExpression("%")
                    } else if (view === binding.includeSciCalculator.buttonSin) {
                        // Function keys here set a bare name such as "sin" or "asin", without the
                        // "(" that normal mode adds.
                        fragment.viewModel.setLastExpression(
                            if (fragment.state.shiftMode) "asin" else "sin"
                        )
                    } else if (view === binding.includeSciCalculator.buttonCos) {
                        fragment.viewModel.setLastExpression(
                            if (fragment.state.shiftMode) "acos" else "cos"
                        )
                    } else if (view === binding.includeSciCalculator.buttonTan) {
                        fragment.viewModel.setLastExpression(
                            if (fragment.state.shiftMode) "atan" else "tan"
                        )
                    } else if (view === binding.includeSciCalculator.buttonOpenParenAlt) {
                        fragment.viewModel.setLastExpression("^(-1)")
                    } else if (view === binding.includeSciCalculator.buttonFactorial) {
                        fragment.viewModel.setLastExpression("!")
                    } else if (view === binding.includeSciCalculator.buttonPower) {
                        fragment.viewModel.setLastExpression("^")
                    } else if (view === binding.includeSciCalculator.buttonSqrt) {
                        fragment.viewModel.setLastExpression("\u221a")
                    } else if (view === binding.includeSciCalculator.buttonLogAlt || view === binding.includeSciCalculator.buttonLog) {
                        // Either log button sets its own label as the selected piece.
                        fragment.viewModel.setLastExpression((view as TextView).text.toString())
                    } else if (view === binding.includeSciCalculator.buttonOpenParen) {
                        fragment.viewModel.setLastExpression("(")
                    } else if (view === binding.includeSciCalculator.buttonCloseParen) {
                        fragment.viewModel.setLastExpression(")")
                    }
                    // The commit runs for every key except equals, clear, delete, the keypad
                    // switches and the two toggles, which either commit for themselves or end
                    // editing. A key that matched no branch still reaches this commit.
                    if (view !== binding.includeCalculator.buttonEquals && view !== binding.includeSciCalculator.buttonEquals && view !== binding.includeCalculator.buttonClear && view !== binding.includeSciCalculator.buttonClear && view !== binding.includeCalculator.buttonDelete && view !== binding.includeSciCalculator.buttonDel && view !== binding.includeCalculator.buttonD && view !== binding.includeSciCalculator.buttonD && view !== binding.includeSciCalculator.buttonDAlt && view !== binding.includeSciCalculator.buttonDAlt2) {
                        fragment.commitEditedInput()
                    }
                }
            }
        }
    }
}
