package app.jobs

import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.CoroutineScope

/** Copies the checks of every page loaded so far into the view model's checks. */
class OperatorChecksCollector(private val viewModel: OperatorChecksViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null pager makes this return at once without posting anything.
        viewModel.pager?.items?.collect { checks -> viewModel.checks.value = checks }
    }
}
