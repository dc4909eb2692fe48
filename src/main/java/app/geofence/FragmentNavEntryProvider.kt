/*
 * Looks up the back stack entry with navId through the fragment's nav controller on every
 * invocation, without caching it.
 */
package app.geofence

import androidx.fragment.app.Fragment
import app.device.findNavController
import k4.BackStackEntry

internal class FragmentNavEntryProvider(
    private val fragment: Fragment,
    private val navId: Int,
) : () -> BackStackEntry {

    private fun resolveEntry(): BackStackEntry {
        return fragment.findNavController().getBackStackEntry(navId)
    }

    override fun invoke(): BackStackEntry {
        return resolveEntry()
    }
}
