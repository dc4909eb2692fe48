/*
 * A semantics block that marks its node as a popup.
 */
package app.popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

internal object PopupSemanticsAction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) = it.popup()
}
