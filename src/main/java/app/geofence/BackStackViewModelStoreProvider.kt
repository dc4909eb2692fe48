/*
 * Returns the ViewModelStore of a lazily resolved back stack entry, which scopes ViewModels to
 * that entry.
 */
package app.geofence

import androidx.lifecycle.ViewModelStore
import k4.BackStackEntry

internal class BackStackViewModelStoreProvider(
    private val backStackEntryLazy: Lazy<BackStackEntry>,
) : () -> ViewModelStore {

    private fun resolveViewModelStore(): ViewModelStore {
        return backStackEntryLazy.value.viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return resolveViewModelStore()
    }
}
