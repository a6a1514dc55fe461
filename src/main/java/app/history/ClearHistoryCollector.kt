/*
 * Collects a flow's single Boolean value, prints it, then calls onDone.
 */
package app.history

import kotlinx.coroutines.flow.FlowCollector

class ClearHistoryCollector<T>(
    private val onDone: () -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        println(value as Boolean)
        onDone()
    }
}
