/*
 * Wraps the request for the asset's operator checks page as a no-argument suspend function, so a
 * pager can call it later; 5 goes as the second repository argument.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.models.OperatorCheck
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlin.coroutines.Continuation

class OperatorChecksJob(
    private val viewModel: OperatorChecksViewModel,
    private val assetId: String,
    completion: Continuation<*>?,
) : suspend () -> Page<OperatorCheck>? {
    override suspend fun invoke() =
        viewModel.checksRepo.getChecksPage(assetId, 5)
}
