package listeners

import android.view.ViewTreeObserver
import com.jaldevik.jcblivelink.ui.MainActivity

/**
 * Holds back MainActivity's first frame until the stored sign-in state has been read, so the
 * first screen drawn is the right one; then it removes itself.
 */
class PreDrawListener(private val activity: MainActivity) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Returning false skips this frame, so drawing waits until the auth state is no longer
        // null.
        if (activity.viewModel.auth.authState.value == null) return false
        // Removed before returning true, so later frames are not held back or checked.
        activity.binding.root.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
