/*
 * Holds the arguments for e_2.E and makes that call, passing the composer along, when invoked as a
 * (Composer?, Int) -> Unit. The flags argument is built from colors with its lowest bit set,
 * passed through ComposerUtils.updateChangedFlags; elevation goes last.
 */
package app.synofen

import app.compose.ComposerUtils
import app.modifier.Modifier
import app.ui.Composer
import com.bumptech.glide.e_2

class DangerButtonComposable(
    private val enabled: Boolean,
    private val contentColor: Int,
    private val onClick: () -> Unit,
    private val content: () -> Unit,
    private val shape: Modifier,
    private val colors: Int,
    private val elevation: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        e_2.E(
            enabled,
            contentColor,
            onClick,
            content,
            shape,
            composer,
            ComposerUtils.updateChangedFlags(colors or 1),
            elevation
        )
    }
}
