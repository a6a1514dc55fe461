package app.history

import com.sylenor.xiaodong.MainApplication
import com.sylenor.xiaodong.viewmodel.HistoryViewModel
import h3.l0
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 清空内存和数据库中的历史记录，完成后回调 onDone
 */
suspend fun clearHistory(
    viewModel: HistoryViewModel,
    onDone: () -> Unit
) {
    // Clearing runs upstream on l0.b; onDone runs in the caller's context after the single emit.
    flow {
        viewModel.historyItems.clear()
        MainApplication.holder.get().getHistoryDao().deleteAll()
        emit(true)
    }.flowOn(l0.b)
        .collect(ClearHistoryCollector(onDone))
}
