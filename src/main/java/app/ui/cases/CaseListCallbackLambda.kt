/*
 * Both variants run refresh, which asks the header's refreshListener to refresh and does nothing
 * when the fragment's binding or that listener is null.
 */
package app.ui.cases

import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment

class CaseListCallbackLambda(
    private val fragment: CaseListFragment,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> refresh()
            else -> refresh()
        }
    }

    fun refresh() {
        fragment.binding?.let { binding ->
            binding.content.header.refreshListener?.refresh()
        }
    }
}
