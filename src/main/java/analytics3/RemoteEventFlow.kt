/*
 * Emits Result.Loading, runs the block and emits its result; a throwing block emits only Loading.
 */
package analytics3

import kotlinx.coroutines.flow.FlowCollector
import result.Result

class RemoteEventFlow(
    private val block: suspend () -> Result<*>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(Result.Loading)
        val result = block()
        collector.emit(result)
    }
}
