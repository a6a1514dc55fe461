/*
 * Hosts the calculator screen: the basic and scientific keypads share one view model and one
 * ExpressionEvaluator, and a RecyclerView shows the history list with an editing footer.
 * onCreateView wires shared LiveDataCache events, view-model LiveData and a click listener to
 * outside observer classes, which call back into the public methods here. evaluate turns the
 * current formula into a result and stores it in currentHistory, and recordHistory then appends
 * that pair to the list and saves it. The isFormulaEditable and firstInputPending flags gate these
 * steps, so their order matters. The toggle methods flip the evaluator's degreeMode and shiftMode
 * and relabel the scientific keys to match.
 */
package com.sylenor.xiaodong.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.calc.CalculatorUtils
import app.calc.ExpressionEvaluator
import app.calc.LiveDataCache
import app.calc.NumberSpeaker
import app.calc.SoundPlayer
import app.calc.SpanBuilder
import calc.ViewStateHelper
import app.common.AppUtils
import app.dialog.AppConfig
import app.dialog.CalculatorClickListener
import app.dialog.ItemClickListener
import app.history.SaveHistoryCoroutine
import app.observer.FlagObserver
import app.observer.FragmentObserver2
import app.observer.FragmentObserver3
import app.observer.HistoryObserver
import app.observer.MainKindObserver
import app.observer.RefreshListener
import app.core.DeviceInfoManager
import ads.AdManager
import com.sylenor.xiaodong.R
import com.sylenor.xiaodong.adapter.CalculatorAdapter
import com.sylenor.xiaodong.data.HistoryEntity
import com.sylenor.xiaodong.databinding.FragmentMainBinding
import com.sylenor.xiaodong.view.Footer
import com.sylenor.xiaodong.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint(Fragment::class)
class MainFragment : Hilt_MainFragment() {

    /**
     * Also bound into both the main layout and the included scientific keypad in onCreateView, so
     * both layouts read the same view-model state.
     */
    val viewModel: MainViewModel by viewModels<MainViewModel>()
    /**
     * One evaluator for the whole fragment: evaluate, the footer callback and both toggles read or
     * change its state, so degree and shift settings carry over between calculations.
     */
    val state: ExpressionEvaluator by lazy { ExpressionEvaluator() }
    /**
     * Holds the 22 digit and dot keys, ten digits from each keypad plus both dot keys, so one call
     * updates both keypads. Because it is lazy and reads binding, it must not be touched before
     * onCreateView has assigned binding.
     */
    val textViews: List<TextView?> by lazy { listOf(
            binding.includeCalculator.button1, binding.includeCalculator.button2, binding.includeCalculator.button3, binding.includeCalculator.button4, binding.includeCalculator.button5,
            binding.includeCalculator.button6, binding.includeCalculator.button7, binding.includeCalculator.button8, binding.includeCalculator.button9, binding.includeCalculator.button0,
            binding.includeSciCalculator.button1, binding.includeSciCalculator.button2, binding.includeSciCalculator.button3, binding.includeSciCalculator.button4, binding.includeSciCalculator.button5,
            binding.includeSciCalculator.button6, binding.includeSciCalculator.button7, binding.includeSciCalculator.button8, binding.includeSciCalculator.button9, binding.includeSciCalculator.button0,
            binding.includeCalculator.buttonDot, binding.includeSciCalculator.buttonDot) } // 合并科学计算器

    /**
     * Holds the 25 operator and function keys of both keypads. The footer callback enables or
     * disables them as a group, apart from the digits. Like textViews, it needs binding to be set
     * before first use.
     */
    val clickableViews: List<View?> by lazy { listOf(
            binding.includeCalculator.buttonPercent, binding.includeCalculator.buttonPlus, binding.includeCalculator.buttonF, binding.includeCalculator.buttonMultiply, binding.includeCalculator.buttonDivide,
            binding.includeSciCalculator.buttonPercent, binding.includeSciCalculator.buttonPlus, binding.includeSciCalculator.buttonF, binding.includeSciCalculator.buttonMultiply, binding.includeSciCalculator.buttonDivide,
            binding.includeSciCalculator.buttonDAlt, binding.includeSciCalculator.buttonDAlt2, binding.includeSciCalculator.buttonSin, binding.includeSciCalculator.buttonCos, binding.includeSciCalculator.buttonTan,
            binding.includeSciCalculator.buttonPower, binding.includeSciCalculator.buttonLog, binding.includeSciCalculator.buttonLogAlt, binding.includeSciCalculator.buttonOpenParen, binding.includeSciCalculator.buttonCloseParen,
            binding.includeSciCalculator.buttonSqrt, binding.includeSciCalculator.buttonOpenParenAlt, binding.includeSciCalculator.buttonFactorial, binding.includeSciCalculator.buttonPi, binding.includeSciCalculator.buttonE
        ) }

    lateinit var binding: FragmentMainBinding
    /**
     * Assigned only when activity is non-null in onCreateView. evaluate, recordHistory and
     * clearHistory read it without a check.
     */
    lateinit var adapter: CalculatorAdapter

    private val TAG = "MainFragment"

    /**
     * Ends the page-statistics span that onResume starts, so each visible period is recorded as
     * one pair.
     */
    override fun onPause() {
        super.onPause()
        AppUtils.endPageStatistics(requireContext(), MainFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        AppUtils.startPageStatistics(requireContext(), MainFragment::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout and gives the view model to both the outer binding and the
        // scientific keypad's binding before any observer can fire.
        binding = FragmentMainBinding.inflate(inflater, container, false).apply {
            viewModel = this@MainFragment.viewModel
            includeSciCalculator.viewModel = this@MainFragment.viewModel
        }
        // 观察全局事件
        with(LiveDataCache.InstanceHolder.INSTANCE) {
            // Each observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and a rebuilt view does not receive events twice.
            getOrCreate(AppConfig.sciKey).observe(viewLifecycleOwner, FragmentObserver3(this@MainFragment, defaultIndex))
            getOrCreate(AppConfig.clearHistoryAction).observe(viewLifecycleOwner, MainKindObserver(this@MainFragment, defaultIndex))
            getOrCreate(AppConfig.removeHistoryAction).observe(viewLifecycleOwner, FragmentObserver2(this@MainFragment, 1))
        }
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@MainFragment))

        // 初始化 RecyclerView
        activity?.let { ctx ->
            adapter = CalculatorAdapter(viewModel.historyEntities).apply {
                // Runs when the footer reports a selection. selected is the chosen text and mode
                // switches the keypad between a done state and an equals state.
                setFooterView(Footer(ctx, viewModel, this@MainFragment.viewLifecycleOwner) { selected, mode ->
                    binding.includeCalculator.apply {
                        // In mode true the done icon replaces equals and every key is enabled,
                        // with the active operator icons.
                        if (mode) {
                            ivDone.visibility = View.VISIBLE
                            tvEqual.visibility = View.INVISIBLE
                            binding.includeSciCalculator.ivDone.visibility = View.VISIBLE
                            binding.includeSciCalculator.tvEqual.visibility = View.INVISIBLE
                            ViewStateHelper.setViewsEnabled(textViews, true)
                            ViewStateHelper.setViewsEnabled(clickableViews, true)
                            setOperatorIcons(true)
                        } else {
                            ivDone.visibility = View.INVISIBLE
                            tvEqual.visibility = View.VISIBLE
                            binding.includeSciCalculator.ivDone.visibility = View.INVISIBLE
                            binding.includeSciCalculator.tvEqual.visibility = View.VISIBLE
                            // A trailing dot is padded before the number test, so "3." is checked
                            // as "3.0" and counts as a number. A number leaves the digit keys
                            // enabled and disables the operators. Anything else does the opposite.
                            if (CalculatorUtils.isNumber(if (selected.contains(".")) selected + "0" else selected)) {
                                ViewStateHelper.setViewsEnabled(textViews, true)
                                ViewStateHelper.setViewsEnabled(clickableViews, false)
                                setOperatorIcons(false)
                            } else {
                                ViewStateHelper.setViewsEnabled(textViews, false)
                                ViewStateHelper.setViewsEnabled(clickableViews, true)
                                setOperatorIcons(true)
                            }
                        }
                    }
                    // Redraws the equation after every footer change so the display matches the
                    // new key state.
                    viewModel.renderEquation(state)
                })
                setOnItemClickListener(ItemClickListener(this@MainFragment, TAG, 1))
            }
            binding.recyclerView.apply {
                // stackFromEnd keeps the history anchored to the bottom, next to the keypad, when
                // there are only a few entries.
                layoutManager = LinearLayoutManager(ctx).apply { stackFromEnd = true }
                adapter = this@MainFragment.adapter
            }
        }
        viewModel.currentHistory.observe(viewLifecycleOwner,HistoryObserver(this@MainFragment))
        viewModel.formulaText.observe(viewLifecycleOwner,MainKindObserver(this@MainFragment, 1))
        viewModel.firstInputPending.observe(viewLifecycleOwner,FlagObserver.INSTANCE)
        binding.clickListener = CalculatorClickListener(this@MainFragment, binding, 1) // 设置点击监听器
        return binding.root
    }

    /**
     * Computes the result of the current formula and stores it as "=result" in currentHistory.
     * callback receives the plain result and runs only on success.
     */
    fun evaluate(callback: (String) -> Unit) {
        try {
            // On the first input the bracket-closed formula is written back into currentHistory
            // with an empty result, so the stored formula matches what is evaluated. Otherwise
            // brackets are closed only in the copy that gets evaluated.
            val eq = (if (viewModel.firstInputPending.value!!) {
                viewModel.currentHistory.setValue(HistoryEntity(CalculatorUtils.closeBrackets(viewModel.currentHistory.value!!.format),""))
                CalculatorUtils.toEvaluable(viewModel.currentHistory.value!!.format,state)
            } else {
                val f = viewModel.currentHistory.value!!.format
                CalculatorUtils.toEvaluable(CalculatorUtils.closeBrackets(if (f.endsWith("-")) f + "" else f),state)
            }).also { Log.i("MainFragment equal", "temp$it") }
            // Grouping commas are removed before evaluation. The value is rounded half-up to 20
            // decimal places, so 2/3 becomes 0.66666666666666666667 before formatDecimal formats
            // it.
            val r = AppUtils.formatDecimal(state.evaluate(eq.replace(",","")).setScale(20, RoundingMode.HALF_UP)) // 去掉逗号后求值并格式化结果
            viewModel.currentHistory.setValue(HistoryEntity(viewModel.currentHistory.value!!.format, "=$r"))
            // Setting this flag to true is what lets recordHistory save the pair later.
            viewModel.isFormulaEditable.setValue(true)
            callback(r)
        } catch (e: Exception) {
            // On failure the formula is kept and only the result text changes: a matching
            // divide-by-zero message shows a Chinese "zero cannot be a divisor" note. The flag is
            // cleared so recordHistory will not save the failed calculation.
            viewModel.currentHistory.setValue(HistoryEntity(viewModel.currentHistory.value!!.format, when (e.message) { AppConfig.divideByZeroMessage -> "零不能作为除数"; AppConfig.infinitySymbol -> ""; else -> "" }))
            viewModel.isFormulaEditable.setValue(false)
            Log.e(TAG, "" + e.message)
        }
        // Runs on both success and failure, scrolling to the position one past the last history
        // entry.
        binding.recyclerView.scrollToPosition(adapter.data.size)
    }

    /**
     * Adds the equals-key side effects on top of evaluate. Because they sit inside the callback,
     * none of them happen when evaluation fails.
     */
    fun onEqualsClicked() {
        evaluate { r ->
            val player = SoundPlayer.getInstance2()
            // The result is spoken on a separate thread, so speech does not block the UI thread.
            player.suppressed = false //确保不被屏蔽
            Thread(NumberSpeaker(player, r.replace("=", "").replace("", "").replace(",",""))).start()
            val ctx: FragmentActivity? = activity
            // Increments a persisted counter of successful calculations. With no stored value it
            // starts from 0, so the first success stores 1.
            val count: Int = AppConfig.INSTANCE.repository.get(AppConfig.countKey, 0) + 1
            AppConfig.INSTANCE.repository.put(AppConfig.countKey, count)
            // The ad is shown only when the fragment is still attached to an activity and the
            // device feature check passes.
            if (ctx != null && DeviceInfoManager.isFeatureEnabled()) {AdManager.INSTANCE.show(ctx, true)} }
    }

    /**
     * Appends the shown formula and result to the history list. It runs only when evaluate
     * succeeded (isFormulaEditable) and this is the first input (firstInputPending). At the end it
     * clears isFormulaEditable, so a repeated call saves nothing until another successful
     * evaluate.
     */
    fun recordHistory(binding: FragmentMainBinding) {
        val formatText = viewModel.displayExpression.value!!.toString() // 算式
        val displayResult = viewModel.resultDisplay.value!!.toString() // 结果
        if (viewModel.isFormulaEditable.value!!) {
            if (viewModel.firstInputPending.value!!) {
                // The entry carries both a yyyy-MM-dd date string and the millisecond timestamp,
                // and is marked as first.
                viewModel.selectedHistory.value = HistoryEntity(formatText, displayResult, SimpleDateFormat("yyyy-MM-dd").format(Date()), System.currentTimeMillis()).also { it.setFirst(true) }
                viewModel.selectedHistory.value?.let { viewModel.historyEntities.add(it) }
                adapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(adapter.data.size)
                // Persistence on the IO dispatcher is skipped when checkZeroInput reports true.
                // The entry has already been added to the on-screen list at this point.
                if (!viewModel.checkZeroInput() && viewModel.isFormulaEditable.value!! && viewModel.firstInputPending.value!!) {
                    viewModel.selectedHistory.value?.let { MainScope().launch(Dispatchers.IO, block = SaveHistoryCoroutine(it, null) as suspend CoroutineScope.() -> Unit) }
                }
                // Unless the whole formula is highlighted, the result becomes the new formula with
                // an empty result, so the user can keep calculating from it.
                if (!viewModel.highlightAll) {
                    viewModel.currentHistory.value = HistoryEntity(displayResult, "")
                }
                viewModel.isFormulaEditable.value = false // 标记历史已记录
            }
        }
    }

    /**
     * Empties the in-memory history list and refreshes the adapter. It does not delete any saved
     * history.
     */
    fun clearHistory(binding: FragmentMainBinding) {
        viewModel.historyEntities.clear()
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(adapter.data.size)
    }

    /**
     * Applies a highlighted-segment edit and does nothing when highlightAll is false. The formula
     * is stored as pieces in allArray. The piece at selectedPosition is replaced with
     * lastExpression, and the pieces are joined back into the formula.
     */
    fun commitEditedInput() {
        if (viewModel.highlightAll) {
            val f = viewModel.currentHistory.value!!.format
            val r = viewModel.currentHistory.value!!.result
            // With no pieces there is nothing to rebuild, so the method returns before changing
            // any state.
            val mOldInputs = viewModel.allArray?:return
            // The index is written only when it lies below the array size. Otherwise the pieces
            // are rejoined unchanged.
            if (mOldInputs.size > viewModel.selectedPosition)
                mOldInputs[viewModel.selectedPosition] = viewModel.lastExpression
            viewModel.formulaText.value = viewModel.lastExpression
            // The rebuilt formula keeps the previous result text, so the result is not
            // recalculated here.
            viewModel.currentHistory.value = HistoryEntity(mOldInputs.joinToString(""),r)
            viewModel.pendingInput = viewModel.currentHistory.value!!.format
            // isFreshInput is set from whether the rebuilt formula ends in an operator, for
            // example "12+".
            viewModel.isFreshInput = CalculatorUtils.endsWithOperator(viewModel.pendingInput)
            Log.i("","isEditerVisiable " + viewModel.pendingInput)
            // Posting true on the shared editor-finish key tells any observer of that key that
            // editing has ended.
            LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.editorFinishAction).value = true
        }
    }

    /**
     * Switches the operator and symbol icons of both keypads between two drawable sets, so they
     * match the enabled state chosen in the footer callback. enabled true picks the set used when
     * operators are active.
     */
    fun setOperatorIcons(enabled: Boolean) {
        if (enabled) { // 百分号操作符
            binding.includeCalculator.ivPercent.setImageResource(R.drawable.percent)
            binding.includeCalculator.ivPlus.setImageResource(R.drawable.plus) // 加号操作符
            binding.includeCalculator.ivReduce.setImageResource(R.drawable.reduce) // 减号操作符
            binding.includeCalculator.ivMutile.setImageResource(R.drawable.mutile) // 乘号操作符
            binding.includeCalculator.ivDivid.setImageResource(R.drawable.divid) // 除号操作符
            // 科学计算器对应操作符
            binding.includeSciCalculator.ivPercent.setImageResource(R.drawable.percent)
            binding.includeSciCalculator.ivPlus.setImageResource(R.drawable.plus)
            binding.includeSciCalculator.ivReduce.setImageResource(R.drawable.reduce)
            binding.includeSciCalculator.ivMutile.setImageResource(R.drawable.mutile)
            binding.includeSciCalculator.ivDivid.setImageResource(R.drawable.divid)
            // 科学计算器特殊符号
            binding.includeSciCalculator.ivLeft.setImageResource(R.drawable.ic_left)
            binding.includeSciCalculator.ivRight.setImageResource(R.drawable.ic_right)
            binding.includeSciCalculator.ivSub.setImageResource(R.drawable.sci_sub)
            binding.includeSciCalculator.ivRe.setImageResource(R.drawable.sci_re)
            binding.includeSciCalculator.ivXi.setImageResource(R.drawable.sci_xi)
            binding.includeSciCalculator.ivXy.setImageResource(R.drawable.sci_xy)
            binding.includeSciCalculator.ivPi.setImageResource(R.drawable.sci_pi)
        } else {
            binding.includeCalculator.ivPercent.setImageResource(R.drawable.baifenhao)
            binding.includeCalculator.ivPlus.setImageResource(R.drawable.jia)
            binding.includeCalculator.ivReduce.setImageResource(R.drawable.jian)
            binding.includeCalculator.ivMutile.setImageResource(R.drawable.cheng)
            binding.includeCalculator.ivDivid.setImageResource(R.drawable.chu)
            // 科学计算器对应操作符
            binding.includeSciCalculator.ivPercent.setImageResource(R.drawable.baifenhao)
            binding.includeSciCalculator.ivPlus.setImageResource(R.drawable.jia)
            binding.includeSciCalculator.ivReduce.setImageResource(R.drawable.jian)
            binding.includeSciCalculator.ivMutile.setImageResource(R.drawable.cheng)
            binding.includeSciCalculator.ivDivid.setImageResource(R.drawable.chu)
            // 科学计算器特殊符号
            binding.includeSciCalculator.ivLeft.setImageResource(R.drawable.zuokuohao)
            binding.includeSciCalculator.ivRight.setImageResource(R.drawable.youkuohao)
            binding.includeSciCalculator.ivSub.setImageResource(R.drawable.genhao)
            binding.includeSciCalculator.ivRe.setImageResource(R.drawable.daoshu)
            binding.includeSciCalculator.ivXi.setImageResource(R.drawable.jiecheng)
            binding.includeSciCalculator.ivXy.setImageResource(R.drawable.pingfang)
            binding.includeSciCalculator.ivPi.setImageResource(R.drawable.pi_hei)
        }
    }

    /**
     * Flips the evaluator's degreeMode. buttonDAlt is enabled only in the branch taken when
     * degreeMode was false, that is, when it is about to become true.
     */
    fun toggleSecondFunctions() {
        if (state.degreeMode) {
            binding.includeSciCalculator.buttonDAlt2.setText("")
            binding.includeSciCalculator.buttonDAlt.isEnabled = false
            // The text color changes together with the enabled state, so the button's look matches
            // whether it can be pressed.
            binding.includeSciCalculator.buttonDAlt.setTextColor(Color.parseColor("#555557"))
        } else {
            binding.includeSciCalculator.buttonDAlt2.setText("")
            binding.includeSciCalculator.buttonDAlt.isEnabled = true
            binding.includeSciCalculator.buttonDAlt.setTextColor(Color.parseColor("#FFFFFF"))
        }
        state.degreeMode = !state.degreeMode
    }

    /**
     * Switches sin, cos and tan to their inverse functions and back. The tags change along with
     * the labels, so code that reads a key's tag sees the function now shown.
     */
    fun toggleInverseFunctions() {
        if (state.shiftMode) {
            binding.includeSciCalculator.buttonDAlt2.setTextColor(Color.parseColor("#FFFFFF"))
            binding.includeSciCalculator.buttonDAlt2.isEnabled = true
            binding.includeSciCalculator.buttonSin.text = "sin"
            binding.includeSciCalculator.buttonCos.text = "cos"
            binding.includeSciCalculator.buttonTan.text = "tan"
            binding.includeSciCalculator.buttonSin.tag = "sin"
            binding.includeSciCalculator.buttonCos.setTag("cos")
            binding.includeSciCalculator.buttonTan.tag = "tan"
        } else {
            // Entering shift mode forces degreeMode on and disables buttonDAlt2. Leaving shift
            // mode enables buttonDAlt2 again but leaves degreeMode as it is.
            state.degreeMode = true
            binding.includeSciCalculator.buttonDAlt2.isEnabled = false
            binding.includeSciCalculator.buttonDAlt2.setTextColor(Color.parseColor("#555557"))
            // 反函数名称加上标 -1
            val sinText = SpanBuilder.of("sin").apply {
                applySpans()
                text = "-1"
                superscript = true
                relativeSize = 0.5F
                applySpans()
            }.builder
            val cosText = SpanBuilder.of("cos").apply {
                applySpans()
                text = "-1"
                superscript = true
                relativeSize = 0.5F
                applySpans()
            }.builder
            val tanText = SpanBuilder.of("tan").apply {
                applySpans()
                text = "-1"
                superscript = true
                relativeSize = 0.5F
                applySpans()
            }.builder
            binding.includeSciCalculator.buttonSin.setText(sinText)
            binding.includeSciCalculator.buttonCos.setText(cosText)
            binding.includeSciCalculator.buttonTan.setText(tanText)
            // These tags differ from the shown labels: the label has the superscript "-1", but the
            // tag holds the function name.
            binding.includeSciCalculator.buttonSin.tag = "asin"
            binding.includeSciCalculator.buttonCos.setTag("acos")
            binding.includeSciCalculator.buttonTan.tag = "atan"
        }
        // The flip comes last, so the check above tests the mode that was active before this call.
        state.shiftMode = !state.shiftMode
    }

    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }
}
