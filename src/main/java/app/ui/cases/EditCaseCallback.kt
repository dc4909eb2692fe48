/*
 * Serves as the edit-case screen's callback, with its behaviour fixed by the type code. Code 0
 * takes a Boolean and, on true, opens the details screen for the same case. Code 1 shows non-empty
 * text as a toast, and any other code shows a string resource as a toast.
 */
package app.ui.cases

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.uptime.EditCaseFragment

class EditCaseCallback(
    private val fragment: EditCaseFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val success = value as Boolean
                if (success) {
                    fragment.findNavController().navigate(
                        R.id.action_editCaseFragment_to_caseDetailsFragment,
                        Bundle().apply {
                            // The caseId is read from this fragment's own navigation arguments and
                            // passed on under the same key; requireArguments throws if none were
                            // set.
                            putString("caseId", EditCaseFragmentArgs.fromBundle(fragment.requireArguments()).caseId)
                        },
                        null
                    )
                }
            }
            1 -> {
                val msg = value as String?
                if (msg.isNullOrEmpty().not()) {
                    fragment.context?.let {
                        Toast.makeText(it, msg, Toast.LENGTH_LONG).show()
                    }
                }
            }
            else -> {
                val msgRes = value as Int?
                fragment.context?.let {
                    Toast.makeText(it, msgRes!!, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
