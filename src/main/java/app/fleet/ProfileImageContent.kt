/*
 * Captures one set of profile fields, a list, a click handler and Compose flags, then replays one
 * of three calls with that identical argument list when invoked with a Composer. kind decides
 * which call is made. The nullable strings and count are forwarded as they are, null included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ProfileImageContent(
    private val modifier: Modifier,
    private val title: String?,
    private val subtitle: String?,
    private val detail: String?,
    private val caption: String?,
    private val footer: String?,
    private val count: Int?,
    private val items: List<*>,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val defaults: Int,
    // chooses which composable is re-run on recomposition
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // kind 0 selects s and kind 1 selects B, while every other value, negative included, falls
        // through to J. The incoming changed value is ignored: each branch gets the captured flags
        // with bit 0 set, so flags=4 becomes 5 before updateChangedFlags.
        when (kind) {
            0 -> com.bumptech.glide.e_2.s(
                modifier,
                title,
                subtitle,
                detail,
                caption,
                footer,
                count,
                items,
                onClick,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
            1 -> com.bumptech.glide.e_2.B(
                modifier,
                title,
                subtitle,
                detail,
                caption,
                footer,
                count,
                items,
                onClick,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
            else -> com.bumptech.glide.e_2.J(
                modifier,
                title,
                subtitle,
                detail,
                caption,
                footer,
                count,
                items,
                onClick,
                composer,
                updateChangedFlags(flags or 1),
                defaults,
            )
        }
    }
}
