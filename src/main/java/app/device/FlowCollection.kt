package app.device

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects every value of the flow into [action] (kotlinx's collectLatest). */
suspend fun <T> Flow<T>.collectFlow(action: suspend (T) -> Unit) = collectLatest(action)

/** The same for a collector that stands as a decompiled suspend lambda (a Function2 with its continuation). */
@JvmName("collectFlowInto")
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectFlow(action: Function2<T, Continuation<Unit>, Any?>) = collectFlow(action as suspend (T) -> Unit)
