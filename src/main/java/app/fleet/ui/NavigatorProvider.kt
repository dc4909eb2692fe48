/*
 * Supplies the host activity's default CreationExtras each time it is invoked. It reads them again
 * through requireActivity on every call and does not cache them.
 */
package app.fleet.ui

import androidx.fragment.app.Fragment

class NavigatorProvider(private val fragment: Fragment, private val variant: Int) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity, so call this only after attachment.
     */
    private fun getNavigator(): androidx.lifecycle.viewmodel.CreationExtras {
        // Every variant resolves the same fragment.requireActivity().defaultViewModelCreationExtras value, so variant never changes the
        // result.
        return when (variant) {
            0 -> fragment.requireActivity().defaultViewModelCreationExtras
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelCreationExtras
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    /**
     * invoke only delegates, so callers get whatever the activity holds at that moment.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = getNavigator()
}
