package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.jaldevik.jcblivelink.viewmodel.OperatorCheckDetailsViewModel

import composition.ComposableLambdas

import app.fleet.ui.CheckDetailsContent
import app.fleet.ui.OperatorCheckDetailsFragmentBase

/** This Fragment will own the check details ComposeView */
class OperatorCheckDetailsFragment : OperatorCheckDetailsFragmentBase() {
    override fun showToolbar() = true
    override fun showBottomNavigation() = true
    override val screenName = "CheckDetailsFragment"

    companion object {
        const val initialValue = 0
    }

    /**
     * Shares the parent fragment's view model instance; requires a parent fragment or
     * requireParentFragment throws.
     */
    val viewModel: OperatorCheckDetailsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed,
            // matching the fragment's view lifetime instead of the ComposeView's window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(
                ComposableLambdas.lambdaInstance(
                    CheckDetailsContent(this@OperatorCheckDetailsFragment, 2),
                    true,
                    365334801
                )
            )
        }
    }
}
