/*
 * Feeds one paged case snapshot to the list adapter, and is skipped while the adapter is null.
 */
package app.ui.cases

import androidx.paging.PagingData
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment

suspend fun CaseListFragment.collectCaseListAction(
    value: PagingData<CaseWithAsset>
) {
    caseAdapter?.submitData(value)
}
