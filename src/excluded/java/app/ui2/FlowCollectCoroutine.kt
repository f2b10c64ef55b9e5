/*
 * Collects the wrapped MappedFlow, passing the given collector through a CollectorAdapter.
 */
package app.ui2

import app.settings.CollectorAdapter
import app.settings.MappedFlow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectCoroutine(
    private val flow: MappedFlow
) {
    suspend fun collectInto(value: FlowCollector<Any?>) = flow.collect(CollectorAdapter(value, 8))
}
