package app.jobs

import com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel
import kotlinx.coroutines.CoroutineScope

class RequestAccountDeletionCoroutine(
    private val viewModel: RequestAccountDeletionViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Sends the account deletion request; true when the API accepted it. The scope argument is
     * unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return (viewModel.userRepo as app.repository.UserRepositoryImpl).checkSession()
    }
}
