/*
 * Builds a RefreshAssetFlow for the asset number and invokes it with a CreateCaseStateCollector
 * that receives its states.
 */
package app.jobs

import app.repository.RefreshAssetFlow
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel

suspend fun createCaseAssetJob(viewModel: CreateCaseViewModel, assetNumber: String) {
    val assetFlow = app.repository.RefreshAssetFlow(viewModel.assetRepository, assetNumber)
    assetFlow(
        CreateCaseStateCollector(viewModel, 0)

    )
}
