/*
 * Looks up the asset behind a selected search result and, when one exists, launches a job that
 * saves it as a recent search.
 */
package app.jobs

import app.model.AssetCardUiModel
import app.repository.SaveRecentSearchAction
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AssetSearchSelector (
    private val viewModel: AssetSearchViewModel,
    private val searchResult: AssetCardUiModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An unknown id ends here without saving anything.
        val assetEntity = viewModel.assetRepository.assetDao.getAssetById(searchResult.id) ?: return
        val recentSearchesRepository = viewModel.recentSearchesRepository
        // The save runs in the repository's scope, not in the scope passed to invoke.
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(
            recentSearchesRepository.scope,
            block = SaveRecentSearchAction(recentSearchesRepository, assetEntity, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
