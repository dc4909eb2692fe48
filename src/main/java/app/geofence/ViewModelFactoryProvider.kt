/*
 * Picks the view-model factory for a lazily resolved owner and falls back to the fragment's own
 * factory when the owner has none.
 */
package app.geofence

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.ui.BindingAdapters

class ViewModelFactoryProvider(
    private val index: Int,
    private val fragment: Fragment,
    private val lazyOwner: Lazy<*>,
) {
    fun factory(): ViewModelProvider.Factory {
        val owner = BindingAdapters.resolveOwner(lazyOwner)

        // If the owner does not implement HasDefaultViewModelProviderFactory, the fragment's
        // default factory is used instead.
        val resolvedLocalName = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

        return resolvedLocalName
    }
}
