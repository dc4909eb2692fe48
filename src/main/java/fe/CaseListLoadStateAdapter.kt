/*
 * Builds the load state row of the paged case list in code. onCreateViewHolder stacks a progress
 * bar and a retry button, both centered, in a full-width frame. onBindViewHolder shows one of them
 * or neither, depending on the load state. A tap on the retry button calls the retry function
 * given to the adapter. Paging's LoadStateAdapter decides when the row exists, by default only
 * while loading or after an error.
 */
package fe

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldevik.jcblivelink.R

/** Header/footer row of the paged case list: a spinner while a page loads, a retry button when it failed. */
class CaseListLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<CaseListLoadStateAdapter.Holder>() {

    class Holder(val root: FrameLayout, val progress: ProgressBar, val retryButton: Button) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val context = parent.context
        val progress = ProgressBar(context)
        val retryButton = Button(context).apply {
            setText(R.string.case_list_retry)
            setOnClickListener { retry() }
        }
        val root = FrameLayout(context).apply {
            // Full width, so the centered children sit in the middle of the list; the height wraps
            // the taller child.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val center = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            addView(progress, center)
            // A copy of the centered params, so the two views do not share one params object.
            addView(retryButton, FrameLayout.LayoutParams(center))
        }
        return Holder(root, progress, retryButton)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // Loading shows only the spinner and Error only the button; NotLoading hides both, and
        // GONE means they take no space.
        holder.progress.isVisible(loadState is LoadState.Loading)
        holder.retryButton.isVisible(loadState is LoadState.Error)
    }

    private fun android.view.View.isVisible(visible: Boolean) {
        visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }
}
