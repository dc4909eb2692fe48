/*
 * Turns user actions on a shared link into effects and draws the link list. invoke copies the link
 * URL to the clipboard, or passes the asset id and the link to callback so it can be revoked.
 * content wires invoke, a load-more action and a revoke-all action into LinkList.
 */
package app.locationsharing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingLinkAction
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel

internal class LinkActionHandler(private val model: LocationSharingViewModel, val callback: (String, LocationSharingLinkState?) -> Unit) {
    operator fun invoke(l: LocationSharingLinkState, action: LocationSharingLinkAction) {
        when (action) {
            LocationSharingLinkAction.COPY_LINK -> {
                val s = l.url
                // The application context comes from the context module, not from an
                // activity.
                val context = model.contextModule.context
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(null, s)
                clipboardManager.setPrimaryClip(clip)
                // From Android 13 the system shows its own confirmation when something is copied,
                // so the toast appears only on older versions.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            LocationSharingLinkAction.REVOKE -> {
                val assetId = model.assetId
                callback(assetId, l)
            }
            else -> {}
        }
    }

    @Composable
    fun content() {
        val lazyPagingItems = model.linksPagingData.collectAsState()
        // The row action is a new handler with the same model and callback, and kind 1 of
        // ButtonActionFunctionRef calls paginator.loadNext.
        val linkActionHandlerInstance = LinkActionHandler(model, callback)
        val buttonActionReference = ButtonActionFunctionRef(1, model)
        // The last lambda passes a null link state, so the bundle built by LinkActionFunctionRef
        // gets a null linkId and covers the whole asset.
        LinkList(lazyPagingItems.value, linkActionHandlerInstance::invoke, buttonActionReference, { callback(model.assetId, null) })
    }
}
