package analytics3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.Result

/**
 * The repositories' base of the R8-merged DataHolder (src/excluded/java/analytics3/DataHolder.kt,
 * whose other cases are library classes) in source form: a repository runs its calls as flows on
 * the dispatcher it is given.
 */
abstract class DataHolder(private val ioDispatcher: CoroutineDispatcher) {
    open fun asFlow(block: suspend () -> Result<*>): Flow<Result<*>> {
        // block and both emissions run on the dispatcher passed to the constructor.
        return flow<Result<*>> { RemoteEventFlow(block)(this) }.flowOn(ioDispatcher)
    }
}
