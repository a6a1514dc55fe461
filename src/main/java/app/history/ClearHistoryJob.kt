package app.history

import com.sylenor.xiaodong.MainApplication
import com.sylenor.xiaodong.viewmodel.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 清空内存和数据库中的历史记录，完成后回调 onDone
 */
suspend fun clearHistory(
    viewModel: HistoryViewModel,
    onDone: () -> Unit
) {
    // Clearing runs upstream on Dispatchers.IO; onDone runs in the caller's context after the single emit.
    flow {
        viewModel.historyItems.clear()
        MainApplication.holder.getInstance().getHistoryDao().deleteAll()
        emit(true)
    }.flowOn(Dispatchers.IO)
        .collect(ClearHistoryCollector(onDone))
}
