package app.fleet.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Shared provider for a fragment: depending on [mode] it yields the fragment itself,
 * its arguments, or the hosting activity's view model store or factory.
 */
class FleetFragmentAccessor(
    private val mode: Int,
    private val fragment: Fragment
) : Function0<Any> {

    /**
     * Modes 17 and 18 need an attached activity and throw otherwise; every mode not listed falls
     * through to the fragment arguments.
     */
    override fun invoke(): Any = when (mode) {
        1, in 3..10, in 12..16, in 19..25, 27, 28 -> fragment
        17 -> fragment.requireActivity().viewModelStore
        18 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> requireArguments()
    }

    /**
     * Throws rather than returning null so a missing arguments bundle fails at the point of
     * access.
     */
    fun requireArguments(): Bundle =
        fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
}
