/*
 * Hosts a Compose screen inside a fragment. onCreateView returns a ComposeView whose content is
 * built from OperatorCheckDetailsContent with this fragment, and onBackClick navigates up the
 * fragment's graph.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.jaldevik.jcblivelink.viewmodel.OperatorCheckDetailsViewModel

import androidx.navigation.fragment.findNavController

import app.fleet.ui.HiltOperatorCheckDetailsFragment
import app.fleet.ui.OperatorCheckDetailsContent

/** This Fragment will own the check details ComposeView */
class OperatorCheckDetailsFragment : HiltOperatorCheckDetailsFragment() {
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true
    override fun getScreenName() = "CheckDetailsFragment"

    companion object {
        const val initialValue = 0
    }

    /**
     * The view model is scoped to this fragment: its saved state carries the "assetId" and
     * "checkId" arguments the view model requires.
     */
    val viewModel: OperatorCheckDetailsViewModel by viewModels(
        ownerProducer = { this }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so each
            // new view gets a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(OperatorCheckDetailsContent(this@OperatorCheckDetailsFragment))
        }
    }

    fun onBackClick() {
        // At the graph's start, navigateUp returns false and does nothing. The result is ignored
        // here.
        findNavController().navigateUp()
    }
}
