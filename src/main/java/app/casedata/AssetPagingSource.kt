package app.casedata

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.data.enums.OperatorCheckStatus
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The asset screen's values derived from [source] by [kind]: 28 the colour of the maintenance
 * label for a schedule status, 29 whether the latest operator check failed, 30 whether the
 * signed-in user's organisation has the maintenance feature.
 */
class AssetPagingSource(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    /**
     * Each upstream value is mapped and emitted in order. An unknown kind throws on the first
     * value, not at construction.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(map(it)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        // A null status, and every status except DUE and OVERDUE, gives grey.
        28 -> when (value as ScheduleContextStatus?) {
            ScheduleContextStatus.DUE, ScheduleContextStatus.OVERDUE -> R.color.red_500
            else -> R.color.grey_800
        }
        // A null status counts as not failed.
        29 -> value as OperatorCheckStatus? == OperatorCheckStatus.FAIL
        30 -> {
            // Accepts a user with permissions or a bare user. Any other value gives no user.
            val user = (value as? CurrentUserWithPermissions)?.currentUser ?: value as? CurrentUser
            // A missing user, toggle map or toggle all give false.
            user?.organisationFeatureToggles?.get(FeatureToggle.MAINTENANCE.feature) == true
        }
        else -> throw IllegalArgumentException("AssetPagingSource kind $kind")
    }
}
