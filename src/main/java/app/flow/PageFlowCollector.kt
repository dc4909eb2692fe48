/*
 * Builds a page flow for pager at index and collects it, letting a ConditionalInvoker around
 * callback handle every emission.
 */
package app.flow

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PageFlowCollector(
    pager: LazyListState,
    index: Int,
    callback: () -> Unit
) {
    ComposerUtils.pageFlow(
        ActionInvoker(index, 1, pager)
    )
        .toFlow()
        .collect(
            ConditionalInvoker(callback, 0)
        )
}
