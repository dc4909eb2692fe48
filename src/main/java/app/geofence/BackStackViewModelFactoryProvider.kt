/*
 * Supplies a ViewModel factory built from the fragment's activity and a navigation back stack
 * entry, and resolves both only when invoked.
 */
package app.geofence

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import k4.BackStackEntry
import y7.ViewModelFactories

internal class BackStackViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntryLazy: Lazy<BackStackEntry>,
) : () -> ViewModelProvider.Factory {

    private fun resolveViewModelProvider(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached when invoked.
        val activity = fragment.requireActivity()
        return ViewModelFactories.create(activity, backStackEntryLazy.value)
    }

    override fun invoke(): ViewModelProvider.Factory {
        return resolveViewModelProvider()
    }
}
