/*
 * Acts by the kind fixed at construction: kind 0 shows a short Toast of the string resource id
 * passed in, and any other kind calls easeToSavedCamera; it always returns Unit.
 */
package app.overview

import android.widget.Toast
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment

class OverviewCallback(
    private val kind: Int,
    private val fragment: OverviewFragment,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> showToast((p1 as Number).toInt())
            else -> fragment.easeToSavedCamera()
        }
        return Unit
    }

    private fun showToast(number: Int) {
        Toast.makeText(fragment.requireContext(), number, Toast.LENGTH_SHORT).show()
    }
}
