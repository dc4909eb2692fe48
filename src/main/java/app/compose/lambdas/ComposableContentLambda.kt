/*
 * Composable content whose type selects what it renders: type 0 draws cursor handles, type 1 a
 * selection handle, type 2 an icon. Any other type provides a value built from ColorValue(arg0)
 * around wrapped column content. The fields are positional: arg0 is a packed Long, arg1 a
 * modifier, provider or scope, arg3 the content lambda or painter, and arg2 the caller's changed
 * flags. invoke forwards to renderContent, which casts the fields to the types the chosen branch
 * needs.
 */
package app.compose.lambdas

import arrangement.ColumnScopeContent
import composeutil.ComposerUtils
import graphics.ColorValue
import icons.IconPainter
import icons.Icons
import modifier.UiModifier
import app.ui.Composer
import app.ui.ComposerImpl
import runtime.ProvidedValue
import selection.HandlePositionProvider

class ComposableContentLambda : (Composer, Int) -> Unit {
    val type: Int
    val arg0: Long
    val arg1: Any?
    val arg2: Int
    val arg3: Any?

    constructor(arg0: Long, arg1: Any?, arg3: Function<*>, arg2: Int, type: Int) {
        this.type = type
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg3 = arg3
        this.arg2 = arg2
    }

    /**
     * Icon constructor: the type is always 2, the painter goes into arg3 and the modifier into
     * arg1.
     */
    constructor(painter: IconPainter, arg0: Long, modifier: UiModifier, arg2: Int) {
        type = 2
        arg3 = painter
        this.arg0 = arg0
        arg1 = modifier
        this.arg2 = arg2
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                val newChanged = ComposerUtils.updateChanged(arg2 or 1)
                CursorHandles.render(
                    arg0,
                    arg1 as UiModifier,
                    arg3 as (Any?, Any?) -> Any?,
                    composer,
                    newChanged
                )
            }
            1 -> {
                val newChanged = ComposerUtils.updateChanged(arg2 or 1)
                val a3 = arg3 as (Any?, Any?) -> Any?
                val a1 = arg1 as HandlePositionProvider
                TextFieldFunctions.renderSelectionHandle(
                    arg0,
                    a1,
                    a3,
                    composer,
                    newChanged
                )
            }
            2 -> {
                val newChanged = ComposerUtils.updateChanged(1 or arg2)
                val a1 = arg1 as UiModifier
                Icons.render(
                    arg3 as IconPainter,
                    arg0,
                    a1,
                    composer,
                    newChanged
                )
            }
            else -> {
                // Follows the Compose skip convention: when (changed and 11) equals 2 and the
                // composer is skipping, the group is skipped and nothing is provided.
                if ((changed and 11) == 2) {
                    val c = composer as ComposerImpl
                    if (c.skipping()) {
                        c.skipToGroupEnd()
                        return
                    }
                }
                val a1 = arg1 as ColumnScopeContent
                ComposerUtils.provideLocals(
                    arrayOf<ProvidedValue>(androidx.compose.material3.s_2.a.b(ColorValue(arg0))),
                    TextFieldFunctions.composableLambda(
                        composer,
                        1582292974,
                        androidx.compose.material3.k_2(a1, arg3 as (Any?, Any?, Any?) -> Any?, arg2, 1)
                    ),
                    composer,
                    56
                )
            }
        }
    }
}
