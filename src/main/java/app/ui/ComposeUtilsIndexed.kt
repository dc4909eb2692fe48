@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.ui

import flows.FlowValueMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The indexed collectors of ComposeUtilsKt, kept apart so that the rest of the facade does not
// wait for the flow mappers.

public suspend fun collectIndexed(collector: FlowCollector<Any?>, count: Int, flow: Flow<Any?>) {
  // Returns only when the flow completes; a flow that never ends keeps this suspended.
  flow.collect(FlowValueMapper(collector, count))
}

/**
 * Same body as collectIndexed; an exception from the flow reaches the caller.
 */
public suspend fun emitIndexedShared(collector: FlowCollector<Any?>, count: Int, flow: Flow<Any?>) {
  flow.collect(FlowValueMapper(collector, count))
}
