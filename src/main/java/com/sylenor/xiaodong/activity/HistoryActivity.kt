/*
 * Shows the history list: a HistoryAdapter over the view model's historyItems, with an empty-state
 * view and a data-bound footer. The whole list is redrawn whenever the view model's loaded signal
 * emits. On back press, the view model's historyTexts are written into a shared LiveData stored
 * under AppConfig.removeHistoryAction, so other observers of that key receive them. Launcher.start
 * opens the screen with a slide-in transition.
 */
package com.sylenor.xiaodong.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.calc.LiveDataCache
import app.click.ClearHistoryClickListener
import app.click.ClickHandler
import app.common.AppUtils
import app.dialog.AppConfig
import com.sylenor.xiaodong.R
import com.sylenor.xiaodong.adapter.HistoryAdapter
import com.sylenor.xiaodong.databinding.ActivityHistoryBinding
import com.sylenor.xiaodong.databinding.FooterHistoryBinding
import com.sylenor.xiaodong.viewmodel.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity() {
    private lateinit var binding: ActivityHistoryBinding
    /**
     * Built directly rather than through ViewModelProvider, so a new instance comes with every
     * activity instance, including after a configuration change.
     */
    val viewModel = HistoryViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        binding.lifecycleOwner = this

        binding.onClearClick()

        /**
         * 沉浸式状态栏
         */
        com.gyf.immersionbar.ImmersionBar.with(this).init()

        binding.titleBackIcon.setOnClickListener(ClickHandler(this, 1))

        val adapter = HistoryAdapter(viewModel.historyItems, viewModel)
        // Inflated with no parent, so the root's layout params are not resolved against the list;
        // the adapter shows it when there are no items.
        val headerView = LayoutInflater.from(this).inflate(R.layout.empty_history, null, false)
        adapter.setEmptyView(headerView)

        val footerBinding = DataBindingUtil.inflate<FooterHistoryBinding>(
            LayoutInflater.from(this),
            R.layout.footer_history,
            null,
            false
        )
        val footerView = footerBinding.root
        adapter.setFooterView(footerView)

        /**
         * 填充界面数据
         */
        val recyclerViewLayoutManager = LinearLayoutManager(this)
        binding.historyList.layoutManager = recyclerViewLayoutManager
        binding.historyList.adapter = adapter
        // The emitted value is ignored; each emission triggers a full rebind instead of item-level
        // updates.
        viewModel.loaded.observe(this) { adapter.notifyDataSetChanged() }

        binding.clearIcon.setOnClickListener(ClearHistoryClickListener(this, adapter))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed has started finishing the screen. The value is set on the
        // main thread, as LiveData's setter requires.
        LiveDataCache.InstanceHolder.INSTANCE.getOrCreate(AppConfig.removeHistoryAction)
            .value =
            viewModel.historyTexts
    }

    override fun onResume() {
        super.onResume()
        AppUtils.startPageStatistics(this, this::class.java)
    }

    override fun onPause() {
        super.onPause()
        AppUtils.endPageStatistics(this, this::class.java)
    }

    class Launcher {
        /**
         * A null activity makes this a no-op. The transition must follow startActivity to apply to
         * that launch.
         */
        fun start(activity: Activity?) {
            activity?.apply {
                startActivity(Intent(activity, HistoryActivity::class.java))
                overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
        }
    }

    companion object {
        /**
         * One Launcher is shared by all callers through the companion.
         */
        val launcher = Launcher()
    }
}
