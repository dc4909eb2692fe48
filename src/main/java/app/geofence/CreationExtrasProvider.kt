/*
 * Supplies view-model creation extras taken from an owner that is resolved lazily.
 */
package app.geofence

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.BindingAdapters

class CreationExtrasProvider(
    private val index: Int,
    private val lazyOwner: Lazy<*>,
) {
    fun extras(): CreationExtras {
        val owner = BindingAdapters.resolveOwner(lazyOwner)

        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty, so a null is never returned.
        return owner.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    }
}
