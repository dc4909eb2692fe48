/*
 * Composable function object that draws CaseStatusIcon when kind is 0 and CaseStatusIconAlt for
 * any other kind value.
 */
package app.ui.casestatus

import androidx.compose.runtime.Composable

import com.jaldevik.jcblivelink.data.entities.CaseStatus

class CaseStatusIconContent(
    private val status: CaseStatus,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable

    override fun invoke() {
        when (kind) {
            0 -> CaseStatusIcon(status)
            else -> CaseStatusIconAlt(status)
        }
    }
}
