/*
 * Callback whose action depends on kind. With 0 it pops the back stack. With 1 it goes to the
 * success screen only when the argument is true. Any other kind shows a long toast whose argument
 * is a string resource id.
 */
package zd

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.profile.RequestAccountDeletionFragment

class AccountDeletionCallback(
    val fragment: RequestAccountDeletionFragment,
    val kind: Int
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.findNavController().popBackStack()
            // The argument must be a Boolean here, and an Int in the toast branch; otherwise the
            // cast throws.
            1 -> if (p1 as Boolean) {
                fragment.findNavController().navigate(
                    R.id.action_requestAccountDeletionFragment_to_requestAccountDeletionSuccessFragment,
                    Bundle(),
                    null
                )
            }
            else -> Toast.makeText(fragment.requireContext(), p1 as Int, Toast.LENGTH_LONG).show()
        }

    }
}
