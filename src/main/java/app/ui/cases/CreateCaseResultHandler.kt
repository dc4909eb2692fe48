package app.ui.cases

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment

/**
 * Observer body of the create-case screen, by type: 0 an error message (String), 1 an error
 * message resource (Int), 2 the case's load result (its error is shown), else the asset failed to
 * load (true leaves the screen).
 */
class CreateCaseResultHandler(
    private val fragment: CreateCaseFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A fragment with no context drops the value instead of showing it.
        val context = fragment.context ?: return
        // Any type other than 0, 1 or 2 takes the last branch, where only exactly true navigates
        // up; null or false keeps the screen.
        when (type) {
            // A null or empty message shows nothing.
            0 -> (value as String?)?.takeIf { it.isNotEmpty() }
                ?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            1 -> (value as Int?)?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            // Only an ERROR result with a non-null error is shown; other states are ignored.
            2 -> (value as LoadResult<*>?)?.takeIf { it.state == LoadState.ERROR }?.error
                ?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
            else -> if (value == true) fragment.findNavController().navigateUp()
        }
    }
}
