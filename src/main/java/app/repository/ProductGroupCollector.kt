/*
 * Restarts product group loading on every emission from the credential repository's auth state
 * flow, first marking the tab loader as Unloaded and then calling the store's load.
 */
package app.repository

import app.credentials.CredentialRepository
import app.device.BindingUtils

class ProductGroupCollector (private val store: ProductGroupStore) {
    suspend operator fun invoke() {
        BindingUtils.asFlow((store.authProvider as CredentialRepository).authStateFlow).collect {
            store.screenState.value = store.screenState.value.copy(tabLoaderState = TabLoaderState.Unloaded)
            store.load()
        }
    }
}
