/*
 * Draws the filtered asset list as three nested composable layers chosen by kind. Any kind other
 * than 0 or 1 wraps a kind-1 instance, which wraps a kind-0 instance, so rendering the outer layer
 * builds the full stack. invoke only forwards to render, which returns early when the composer
 * reports nothing to redraw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet.ui

import app.common.ChipHelper
import app.compat.DrawableLoader
import app.dispatch.DispatchingLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.widgets.ScreenContainer
import com.jaldevik.jcblivelink.ui.fleet.FleetFilteredAssetListFragment
import kotlin.jvm.internal.Lambda

class FilteredAssetListContent(
    private val fragment: FleetFilteredAssetListFragment,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            // Skipping happens only when the change bits say unchanged and the composer is also in
            // skipping mode; otherwise the body is drawn again.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Kind 0 is a chip whose action is DispatchingLambda with code 15 on the fragment. Kind 1
        // shows the fragment's screen state in ScreenContainer with kind-0 content. Every other
        // kind hands kind-1 content to j_2.l.
        when (kind) {
            0 -> ChipHelper.chip(
                null,
                DispatchingLambda(15, fragment),
                composer,
                0,
                1
            )

            1 -> ScreenContainer.content(
                fragment.getScreenState(),
                DrawableLoader.composableLambda(composer, 1469633869, FilteredAssetListContent(fragment, 0)),
                composer,
                56
            )

            else -> com.ibm.icu.impl.j_2.l(
                false,
                DrawableLoader.composableLambda(composer, 303803122, FilteredAssetListContent(fragment, 1)),
                composer,
                48,
                1
            )
        }
    }
}
