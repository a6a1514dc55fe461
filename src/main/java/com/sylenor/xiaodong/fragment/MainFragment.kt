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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint(Fragment::class)
class MainFragment : Hilt_MainFragment() {

    internal val viewModel: MainViewModel by viewModels<MainViewModel>()
    val state: ExpressionEvaluator by lazy { ExpressionEvaluator() }
    val textViews: List<TextView?> by lazy { listOf(
            binding.includeCalculator.tv1, binding.includeCalculator.tv2, binding.includeCalculator.tv3, binding.includeCalculator.tv4, binding.includeCalculator.tv5,
            binding.includeCalculator.tv6, binding.includeCalculator.tv7, binding.includeCalculator.tv8, binding.includeCalculator.tv9, binding.includeCalculator.tv0,
            binding.includeSciCalculator.tv1, binding.includeSciCalculator.tv2, binding.includeSciCalculator.tv3, binding.includeSciCalculator.tv4, binding.includeSciCalculator.tv5,
            binding.includeSciCalculator.tv6, binding.includeSciCalculator.tv7, binding.includeSciCalculator.tv8, binding.includeSciCalculator.tv9, binding.includeSciCalculator.tv0,
            binding.includeCalculator.tvPoint, binding.includeSciCalculator.tvPoint) } // 合并科学计算器

    val clickableViews: List<View?> by lazy { listOf(
            binding.includeCalculator.rlPercent, binding.includeCalculator.rlPlus, binding.includeCalculator.rlReduce, binding.includeCalculator.rlMutile, binding.includeCalculator.rlDivid,
            binding.includeSciCalculator.rlPercent, binding.includeSciCalculator.rlPlus, binding.includeSciCalculator.rlReduce, binding.includeSciCalculator.rlMutile, binding.includeSciCalculator.rlDivid,
            binding.includeSciCalculator.tv2nd, binding.includeSciCalculator.tvDeg, binding.includeSciCalculator.tvSin, binding.includeSciCalculator.tvCos, binding.includeSciCalculator.tvTan,
            binding.includeSciCalculator.rlXy, binding.includeSciCalculator.tvLg, binding.includeSciCalculator.tvLn, binding.includeSciCalculator.rlLeft, binding.includeSciCalculator.rlRight,
            binding.includeSciCalculator.rlSub, binding.includeSciCalculator.rlRe, binding.includeSciCalculator.rlXi, binding.includeSciCalculator.rlPi, binding.includeSciCalculator.tvE
        ) }

    internal lateinit var binding: FragmentMainBinding
    internal lateinit var adapter: CalculatorAdapter

    private val TAG = "MainFragment"

    override fun onPause() {
        super.onPause()
        AppUtils.endPageStatistics(context, MainFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        AppUtils.startPageStatistics(context, MainFragment::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false).apply {
            viewModel = this@MainFragment.viewModel
            includeSciCalculator.viewModel = this@MainFragment.viewModel
        }
        // 观察全局事件
        with(LiveDataCache.InstanceHolder.instance) {
            getOrCreate(AppConfig.MODE_KEY).observe(viewLifecycleOwner, FragmentObserver3(this@MainFragment, defaultIndex))
            getOrCreate(AppConfig.ACTION_CLEAR_HISTORY_OBSERVE).observe(viewLifecycleOwner, MainKindObserver(this@MainFragment, defaultIndex))
            getOrCreate(AppConfig.ACTION_HISTORY_REMOVE_OBSERVE).observe(viewLifecycleOwner, FragmentObserver2(this@MainFragment, 1))
        }
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@MainFragment))

        // 初始化 RecyclerView
        activity?.let { ctx ->
            adapter = CalculatorAdapter(viewModel.historyEntities).apply {
                setFooterView(Footer(ctx, viewModel, this@MainFragment.viewLifecycleOwner) { selected, mode ->
                    binding.includeCalculator.apply {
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
                    viewModel.renderEquation(state)
                })
                setOnItemClickListener(ItemClickListener(this@MainFragment, TAG, 1))
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(ctx).apply { stackFromEnd = true }
                adapter = this@MainFragment.adapter
            }
        }
        viewModel.currentHistory.observe(viewLifecycleOwner,HistoryObserver(this@MainFragment))
        viewModel.rawInput.observe(viewLifecycleOwner,MainKindObserver(this@MainFragment, 1))
        viewModel.firstInputPending.observe(viewLifecycleOwner,FlagObserver)
        binding.clickListener = CalculatorClickListener(this@MainFragment, binding, 1) // 设置点击监听器
        return binding.root
    }

    fun evaluate(callback: (String) -> Unit) {
        try {
            val eq = (if (viewModel.firstInputPending.value!!) {
                viewModel.currentHistory.setValue(HistoryEntity(CalculatorUtils.closeBrackets(viewModel.currentHistory.value!!.format),""))
                CalculatorUtils.toEvaluable(viewModel.currentHistory.value!!.format,state)
            } else {
                val f = viewModel.currentHistory.value!!.format
                CalculatorUtils.toEvaluable(CalculatorUtils.closeBrackets(if (f.endsWith("-")) f + "" else f),state)
            }).also { Log.i("MainFragment equal", "temp$it") }
            val r = AppUtils.formatDecimal(state.evaluate(eq.replace(",","")).setScale(20, RoundingMode.HALF_UP)) // 去掉逗号后求值并格式化结果
            viewModel.currentHistory.setValue(HistoryEntity(viewModel.currentHistory.value!!.format, "=$r"))
            viewModel.formulaEditable.setValue(true)
            callback(r)
        } catch (e: Exception) {
            viewModel.currentHistory.setValue(HistoryEntity(viewModel.currentHistory.value!!.format, when (e.message) { AppConfig.ACTION_DIVIDE_BY_ZERO -> "零不能作为除数"; AppConfig.ACTION_INFINITY -> ""; else -> "" }))
            viewModel.formulaEditable.setValue(false)
            Log.e(TAG, "" + e.message)
        }
        binding.recyclerView.scrollToPosition(adapter.data.size)
    }

    fun onEqualsClicked() {
        evaluate { r ->
            val player = SoundPlayer.getInstance()
            player.suppressed = false //确保不被屏蔽
            Thread(NumberSpeaker(player, r.replace("=", "").replace("", "").replace(",",""))).start()
            val ctx: FragmentActivity? = activity
            val count: Int = AppConfig.getRepository().get(AppConfig.COUNT_KEY, 0) + 1
            AppConfig.getRepository().put(AppConfig.COUNT_KEY, count)
            if (ctx != null && DeviceInfoManager.isFeatureEnabled()) {AdManager.showMobileAd(ctx, true)} }
    }

    fun recordHistory(binding: FragmentMainBinding) {
        val formatText = viewModel.displayExpression.value!!.toString() // 算式
        val displayResult = viewModel.resultDisplay.value!!.toString() // 结果
        if (viewModel.formulaEditable.value!!) {
            if (viewModel.firstInputPending.value!!) {
                viewModel.selectedHistory.value = HistoryEntity(formatText, displayResult, SimpleDateFormat("yyyy-MM-dd").format(Date()), System.currentTimeMillis()).also { it.setFirst(true) }
                viewModel.selectedHistory.value?.let { viewModel.historyEntities.add(it) }
                adapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(adapter.data.size)
                if (!viewModel.checkZeroInput() && viewModel.formulaEditable.value!! && viewModel.firstInputPending.value!!) {
                    viewModel.selectedHistory.value?.let { MainScope().launch(Dispatchers.IO, block = SaveHistoryCoroutine(it)) }
                }
                if (!viewModel.highlightAll) {
                    viewModel.currentHistory.value = HistoryEntity(displayResult, "")
                }
                viewModel.formulaEditable.value = false // 标记历史已记录
            }
        }
    }

    fun clearHistory(binding: FragmentMainBinding) {
        viewModel.historyEntities.clear()
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(adapter.data.size)
    }

    fun commitEditedInput() {
        if (viewModel.highlightAll) {
            val f = viewModel.currentHistory.value!!.format
            val r = viewModel.currentHistory.value!!.result
            val mOldInputs = viewModel.allArray?:return
            if (mOldInputs.size > viewModel.highlightIndex)
                mOldInputs[viewModel.highlightIndex] = viewModel.editedText
            viewModel.rawInput.value = viewModel.editedText
            viewModel.currentHistory.value = HistoryEntity(mOldInputs.joinToString(""),r)
            viewModel.currentFormat = viewModel.currentHistory.value!!.format
            viewModel.endsWithOperator = CalculatorUtils.endsWithOperator(viewModel.currentFormat)
            Log.i("","isEditerVisiable " + viewModel.currentFormat)
            LiveDataCache.InstanceHolder.instance.getOrCreate(AppConfig.ACTION_Editer_finish).value = true
        }
    }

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

    fun toggleSecondFunctions() {
        if (state.degreeMode) {
            binding.includeSciCalculator.tvDeg.setText("")
            binding.includeSciCalculator.tv2nd.isEnabled = false
            binding.includeSciCalculator.tv2nd.setTextColor(Color.parseColor(""))
        } else {
            binding.includeSciCalculator.tvDeg.setText("")
            binding.includeSciCalculator.tv2nd.isEnabled = true
            binding.includeSciCalculator.tv2nd.setTextColor(Color.parseColor(""))
        }
        state.degreeMode = !state.degreeMode
    }

    fun toggleInverseFunctions() {
        if (state.shiftMode) {
            binding.includeSciCalculator.tvDeg.setTextColor(Color.parseColor(""))
            binding.includeSciCalculator.tvDeg.isEnabled = true
            binding.includeSciCalculator.tvSin.text = "sin"
            binding.includeSciCalculator.tvCos.text = "cos"
            binding.includeSciCalculator.tvTan.text = "tan"
            binding.includeSciCalculator.tvSin.tag = "sin"
            binding.includeSciCalculator.tvCos.setTag("cos")
            binding.includeSciCalculator.tvTan.tag = "tan"
        } else {
            state.degreeMode = true
            binding.includeSciCalculator.tvDeg.isEnabled = false
            binding.includeSciCalculator.tvDeg.setTextColor(Color.parseColor(""))
            // 反函数名称加上标 -1
            val sinText = SpanBuilder.of("sin").apply {
                applySpan()
                text = "-1"
                isSuperscript = true
                proportion = 0.5F
                applySpan()
            }.builder
            val cosText = SpanBuilder.of("cos").apply {
                applySpan()
                text = "-1"
                isSuperscript = true
                proportion = 0.5F
                applySpan()
            }.builder
            val tanText = SpanBuilder.of("tan").apply {
                applySpan()
                text = "-1"
                isSuperscript = true
                proportion = 0.5F
                applySpan()
            }.builder
            binding.includeSciCalculator.tvSin.setText(sinText)
            binding.includeSciCalculator.tvCos.setText(cosText)
            binding.includeSciCalculator.tvTan.setText(tanText)
            binding.includeSciCalculator.tvSin.tag = "asin"
            binding.includeSciCalculator.tvCos.setTag("acos")
            binding.includeSciCalculator.tvTan.tag = "atan"
        }
        state.shiftMode = !state.shiftMode
    }

    companion object {
        @JvmField
        val defaultIndex: Int = 0
    }
}
