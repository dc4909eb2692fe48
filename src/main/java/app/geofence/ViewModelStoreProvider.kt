package app.geofence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] of a lazily resolved owner. */
internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The owner is resolved on the first call, not when this provider is constructed.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
