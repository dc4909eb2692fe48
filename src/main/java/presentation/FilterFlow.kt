package presentation

import com.jaldevik.jcblivelink.data.enums.AssetFilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 0: whether the applied product filter narrows the map (anything but ALL), which badges the filter button. */
class FilterFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Only the ALL constant compares equal, so null counts as narrowed too.
        source.collect { collector.emit(it != AssetFilterType.ALL) }
    }
}
