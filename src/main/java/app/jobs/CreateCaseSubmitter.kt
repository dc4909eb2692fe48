/*
 * Submits the create-case form by using a ModifyCaseFlow, built from the view model's repository,
 * form and name, as the body of a cold flow. Nothing runs until the collect call below feeds each
 * emitted value to a CreateCaseStateCollector.
 */
package app.jobs

import app.repository.ModifyCaseFlow
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class CreateCaseSubmitter(
    private val viewModel: CreateCaseViewModel,
    private val name: String
) {
    suspend operator fun invoke() {
        val modifyCaseFlow = flow(
            ModifyCaseFlow(
                viewModel.modifyCaseRepository,
                viewModel.form,
                name
            )
        )
        modifyCaseFlow.collect(CreateCaseStateCollector(viewModel, 1))
    }

    /** The submission as a coroutine body, for the click listener to launch. */
    fun job(): suspend CoroutineScope.() -> Unit = { invoke() }
}
