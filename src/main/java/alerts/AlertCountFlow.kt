package alerts

import app.repository.AlertTotal
import com.jaldevik.jcblivelink.data.enums.AssetFilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the overview's ten count flows as an [AlertTotal] of its filter type: an SQL sum (null
 * over an empty table) or a list of assets (counted by size). [kind] names the type, as the view
 * model numbers them.
 */
class AlertCountFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<AlertTotal> {

    /**
     * Kinds 6–14 map one to one. Any other kind, such as 15, gives UTILISATION_ALERT.
     */
    private val type: AssetFilterType = when (kind) {
        6 -> AssetFilterType.FAILED_CHECK
        7 -> AssetFilterType.HEALTH_ALERT
        8 -> AssetFilterType.MAINTENANCE_DUE
        9 -> AssetFilterType.MAINTENANCE_OVERDUE
        10 -> AssetFilterType.OPERATIONAL_ALERT
        11 -> AssetFilterType.OPERATOR_ALERT
        12 -> AssetFilterType.SAFETY_ALERT
        13 -> AssetFilterType.SECURITY_ALERT
        14 -> AssetFilterType.SERVICE
        else -> AssetFilterType.UTILISATION_ALERT
    }

    override suspend fun collect(collector: FlowCollector<AlertTotal>) {
        // Each source value yields exactly one AlertTotal, in order. Numbers are truncated by
        // toInt. Null, and any value that is neither a number nor a collection, give a null total.
        source.collect { value ->
            val total = when (value) {
                is Number -> value.toInt()
                is Collection<*> -> value.size
                else -> null
            }
            collector.emit(AlertTotal(type, total))
        }
    }
}
