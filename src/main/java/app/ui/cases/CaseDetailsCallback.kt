/*
 * Acts as a single callback whose behaviour is fixed by the type code given at construction. Each
 * call casts the incoming value to the kind that code expects, then shows a toast, retitles the
 * toolbar, or leaves the screen. The fragment is held only to reach its context, its activity and
 * its navigation controller.
 */
package app.ui.cases

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.uptime.CaseDetailsFragment

class CaseDetailsCallback(
    private val fragment: CaseDetailsFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Codes 0 and 1 both show a long toast: 0 takes the text itself and 1 takes a string
        // resource id.
        when (type) {
            0 -> {
                val msg = value as String?
                if (msg.isNullOrEmpty().not()) {
                    // A detached fragment has no context, so the toast is skipped.
                    fragment.context?.let {
                        Toast.makeText(it, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
            1 -> {
                val msgRes = value as Int?
                fragment.context?.let {
                    Toast.makeText(it, msgRes!!, Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                val caseWithAsset = value as CaseWithAsset?
                caseWithAsset?.aCase?.run {
                    // If the fragment is detached the title falls back to an empty string, and the
                    // toolbar title update is skipped.
                    val title = fragment.context?.getString(
                        R.string.case_details_title,
                        caseNumber.orEmpty()
                    ) ?: ""
                    (fragment.activity as? MainActivity)?.setToolbarTitle(title)
                }
            }
            else -> {
                // Every code other than 0, 1 and 2 (for example 3) expects a Boolean, and only
                // true pops this screen off the back stack.
                val success = value as Boolean
                if (success) {
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
}
