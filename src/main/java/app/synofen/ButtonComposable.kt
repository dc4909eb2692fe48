/*
 * Holds the arguments for e_2.F and makes that call, passing the composer along, when invoked as a
 * (Composer?, Int) -> Unit. The flags argument is onClick with its lowest bit set, passed through
 * ComposerUtils.updateChangedFlags.
 */
package app.synofen

import app.compose.ComposerUtils
import app.modifier.Modifier
import app.ui.Composer
import com.bumptech.glide.e_2

class ButtonComposable(
    private val enabled: Int,
    private val onClick: Int,
    private val content: Int,
    private val shape: Modifier
) : (Composer?, Int) -> Unit {

    override
     fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        e_2.F(
            enabled,
            shape,
            composer,
            ComposerUtils.updateChangedFlags(onClick or 1),
            content
        )
    }
}
