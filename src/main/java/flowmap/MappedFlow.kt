package flowmap

import app.content.ResourceText
import com.jaldevik.jcblivelink.R
import filter.CaseListFilterModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h_2

/**
 * A flow of [source]'s values mapped by [kind]: 16 the case filter's severity, 17 its status,
 * 23 the case list title for a filter page, 24 whether a page other than the first is shown.
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : h_2<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        16 -> (value as CaseListFilterModel).severity
        17 -> (value as CaseListFilterModel).status
        23 -> ResourceText(R.string.case_list_title)
        24 -> ((value as Int?) ?: 0) > 0
        else -> throw IllegalArgumentException("MappedFlow kind $kind")
    }
}
