package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment

/** kind 1: once the notifications list stops at its end, the next page is loaded and appended. */
class ScrollStateListener(
    private val kind: Int,
    private val owner: Any,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Kinds other than 1 do nothing.
        when (kind) {
            1 -> {
                // The cast throws ClassCastException if kind 1 is given an owner that is not a
                // NotificationsFragment.
                val viewModel = (owner as NotificationsFragment).viewModel
                // While a page still loads, a new load would cancel it and skip its notifications.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) &&
                    viewModel.loadNotificationsJob?.a?.isActive != true
                ) {
                    // page is advanced before the load, so the next load asks for the following
                    // page.
                    viewModel.page++
                    viewModel.loadNotifications()
                }
            }
        }
    }
}
