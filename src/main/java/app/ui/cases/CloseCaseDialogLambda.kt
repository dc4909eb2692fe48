/*
 * Handles the close-case dialog's two observers. Variant 0 turns the loading flag into the
 * dialog's cancelability. Any other variant shows the received message as a long toast, but only
 * if the dialog still has a context.
 */
package app.ui.cases

import android.widget.Toast

class CloseCaseDialogLambda(
    private val dialog: CloseCaseDialogFragment,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // Prevent dismissal while loading
                val isLoading = p1 as Boolean
                dialog.isCancelable = !isLoading
            }
            else -> {
                // Show the message as a toast
                val message = p1 as String?
                dialog.context?.let {
                    Toast.makeText(it, message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
