@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda

import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * kind is fixed at construction, so each instance always takes the same branch of invoke.
 */
class DeferredCallLambda(
    val owner: Any?,
    val kind: Int
) : Function0<Any?> {

    // kind 0 reads the other text foreground's alpha, any other kind hands back the holder itself
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as TextForegroundStyle).alpha
        else -> owner
    }
}
