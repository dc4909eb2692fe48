package app.jobs

import com.jaldevik.jcblivelink.data.models.OperatorCheck
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel

/** Fetches the page of checks a previous page's `next` link points at. */
class OperatorChecksLoader(private val viewModel: OperatorChecksViewModel) : suspend (String) -> Page<OperatorCheck>? {
    /**
     * The link is passed on unchanged, and a null page goes back to the pager as it is.
     */
    override suspend fun invoke(nextPageUrl: String) = viewModel.checksRepo.getNextChecksPage(nextPageUrl)
}
