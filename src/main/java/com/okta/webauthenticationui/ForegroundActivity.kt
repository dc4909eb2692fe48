/*
 * Activity that ends a redirect step by completing the shared coordinator's pending results.
 * handleRedirect accepts only its own redirect action. It turns intent data into a success;
 * without data it produces an error that also fails any pending initialization. A back press,
 * finishing during pause, and resuming in the Idle state all complete pending work with that same
 * error. Each path reads the pending result, clears the coordinator, and only then completes the
 * captured result.
 */
package com.okta.webauthenticationui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.r_2
import compat.CompatActivity
import errors.AuthResultError
import redirectflow.ForegroundViewModel
import redirectflow.Idle
import redirectflow.InitFailure
import redirectflow.RedirectError
import redirectflow.RedirectResult
import redirectflow.RedirectSuccess

class ForegroundActivity : CompatActivity() {
    /**
     * Observer of viewModel.state, registered in onResume and removed in onPause.
     */
    val resultObserver = r_2(1, this)

    val viewModelDelegate = ViewModelLazy(
        viewModelClass = ForegroundViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    val viewModel by viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleRedirect(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleRedirect(intent)
    }

    fun handleRedirect(intent: Intent) {
        if (intent.action != "com.okta.webauthenticationui.ForegroundActivity.redirect") {
            return
        }

        // creates the view model if it does not exist yet
        viewModel
        val data = intent.data
        val coordinator = ForegroundViewModel.shared.coordinator
        val result: RedirectResult
        if (data != null) {
            result = RedirectSuccess(data)
        } else {
            val error = AuthResultError(5)
            coordinator.pendingInitialization?.complete(InitFailure(error))
            result = RedirectError(error)
        }
        val pending = coordinator.pendingResult
        // The pending result is captured before clearPending, so it can still be completed after
        // the coordinator is reset.
        coordinator.clearPending()
        pending?.complete(result)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel
        val coordinator = ForegroundViewModel.shared.coordinator
        val error = AuthResultError(5)
        coordinator.pendingInitialization?.complete(InitFailure(error))
        val result = RedirectError(error)
        val pending = coordinator.pendingResult
        coordinator.clearPending()
        pending?.complete(result)
    }

    override fun onPause() {
        super.onPause()
        viewModel.state.removeObserver(resultObserver)
        // Pending work is failed only when the activity is finishing; an ordinary pause just stops
        // observing.
        if (isFinishing) {
            viewModel
            val coordinator = ForegroundViewModel.shared.coordinator
            val error = AuthResultError(5)
            coordinator.pendingInitialization?.complete(InitFailure(error))
            val result = RedirectError(error)
            val pending = coordinator.pendingResult
            coordinator.clearPending()
            pending?.complete(result)
        }
    }

    override fun onResume() {
        super.onResume()
        // A resume in the Idle state fails pending work and finishes the activity, but the
        // observer below is still registered in that case.
        if (viewModel.state.value == Idle) {
            val coordinator = ForegroundViewModel.shared.coordinator
            val error = AuthResultError(5)
            coordinator.pendingInitialization?.complete(InitFailure(error))
            val result = RedirectError(error)
            val pending = coordinator.pendingResult
            coordinator.clearPending()
            pending?.complete(result)
            finish()
        }

        viewModel.state.observe(this, resultObserver)
    }

    companion object {
        const val NO_RESULT = 0
    }
}
