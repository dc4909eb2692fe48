/*
 * Implements a single Function1 with two behaviours, chosen by which constructor ran. Each
 * constructor stores initMode and reuses the same four fields for values of different types, and
 * invoke casts them back according to that mode. In effect form, invoke may launch a coroutine and
 * always returns a DisposeEffectResult. In list form, it registers keyed items on a ListScope and
 * returns Unit.
 */
package app.compose.dispatch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import callbacks.ListCallback
import com.bumptech.glide.d_2
import composables.ComposableLambdas
import interaction.InteractionHolder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import lazylist.ListScope
import paging.ItemContentLambda
import paging.ItemKeyLambda
import paging.KeySelector
import paging.SpinnerContent

/**
 * Lambda with two modes, chosen by the constructor used:
 *
 * - mode 1: unless disabled, launches an [InteractionLaunchBlock] in the given
 *   scope and returns a [DisposeEffectResult].
 * - mode 2: emits one list item per element and, when requested, a trailing
 *   "NextPageProgressSpinner" item.
 */
class PagedListLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Holds the item callback in list form and the InteractionHolder in effect form; the casts in
     * invoke rely on this pairing.
     */
    val fieldLazyListState: Any?
    val fieldScope: Any?
    val fieldLoadedItems: Any?
    val fieldMinRequiredItemCount: Boolean
    /**
     * Only 1 and 2 are assigned; invoke treats any value other than 1 as the list form.
     */
    val initMode: Int

    // List form: items, whether to append the spinner, item modifier and item callback.
    constructor(
        items: List<*>,
        spinnerSize: Boolean,
        isLoading: Modifier,
        onLoadMore: Function1<*, *>,
    ) : super(1) {
        initMode = 2
        fieldLoadedItems = items
        fieldMinRequiredItemCount = spinnerSize
        fieldScope = isLoading
        fieldLazyListState = onLoadMore
    }

    // Effect form: disabled flag, launch scope, state and interaction holder.
    constructor(
        eventValidator: Boolean,
        loadedItems: CoroutineScope,
        onClick: MutableState<*>,
        listKey: InteractionHolder,
    ) : super(1) {
        initMode = 1
        fieldMinRequiredItemCount = eventValidator
        fieldLoadedItems = loadedItems
        fieldScope = onClick
        fieldLazyListState = listKey
    }

    /**
     * In list form, a p1 that is not a ListScope throws ClassCastException. In effect form, p1 is
     * ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (initMode) {
            1 -> {
                // When the flag is true nothing is launched, but the DisposeEffectResult is still
                // returned, so the caller always gets a result to dispose.
                if (!fieldMinRequiredItemCount) {
                    val scope = fieldLoadedItems as CoroutineScope
                    val lazyListState = fieldScope as MutableState<*>
                    val viewStateFlow = fieldLazyListState as InteractionHolder
                    d_2.a0(
                        scope,
                        null,
                        null,
                        InteractionLaunchBlock(
                            viewStateFlow,
                            lazyListState,
                            null,
                        ),
                        3,
                    )
                }
                return DisposeEffectResult(0)
            }

            else -> {
                val listScope = p1 as ListScope
                val items = fieldLoadedItems as List<*>
                val keySelector = KeySelector.INSTANCE
                val modifier = fieldScope as Modifier
                val onItem = fieldLazyListState as Function1<*, *>
                // Registers exactly items.size entries, so an empty list adds none while the
                // spinner can still be appended. Each entry gets its key from ItemKeyLambda with
                // KeySelector and its content from ItemContentLambda, which receives the modifier
                // and item callback.
                listScope.items(
                    items.size,
                    ItemKeyLambda(1, items, keySelector),
                    ListCallback(
                        11,
                        items,
                    ),
                    ComposableLambdas.composableLambda(
                        ItemContentLambda(
                            items,
                            modifier,
                            items,
                            onItem,
                        ),
                        true,
                        -1091073711,
                    ),
                )
                // The spinner entry goes after every element entry, under the fixed string
                // NextPageProgressSpinner.
                if (fieldMinRequiredItemCount) {
                    ListItemHelpers.item(
                        listScope,
                        "NextPageProgressSpinner",
                        SpinnerContent.INSTANCE,
                    )
                }
                return Unit
            }
        }
    }
}
