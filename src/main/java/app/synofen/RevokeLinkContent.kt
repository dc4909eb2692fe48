package app.synofen

import app.actions.FragmentCallback
import app.compose.lambda.ComposableLambdas
import app.dispatch.DispatchingLambda
import app.screen.ScreenWrapper
import app.slots.SlotDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkFragment

/**
 * One class serves three nested levels picked by groupType: 2 builds level 1, level 1 builds level
 * 0, and level 0 draws the content.
 */
class RevokeLinkContent(
    private val fragment: SynoFenLinkFragment,
    private val groupType: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        when (groupType) {

            0 -> {
                val composerImpl = composer as ComposerImpl
                // Nothing to recompose: skip the whole group
                if ((changed and 0xb) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                    return
                }
                // The same group key is used for both remembered values; they stay apart only
                // because the two groups are opened in sequence, so their order must not change.
                composerImpl.startReplaceableGroup(1157296644)
                val fragmentChanged = composerImpl.changed(fragment)
                var dispatchingLambda = composerImpl.rememberedValue()
                val empty = SlotDefaults.EMPTY
                // A new lambda is built only when the fragment differs or nothing has been
                // remembered yet, so recomposition reuses the same instance.
                if (fragmentChanged || dispatchingLambda === empty) {
                    dispatchingLambda = DispatchingLambda(
                        16,
                        fragment,
                    )
                    composerImpl.updateRememberedValue(dispatchingLambda)
                }
                composerImpl.end(false)
                composerImpl.startReplaceableGroup(1157296644)
                // The fragment is checked again for this slot, because each group tracks its own
                // changed state.
                val fragmentChangedAgain = composerImpl.changed(fragment)
                var fragmentCallback = composerImpl.rememberedValue()
                if (fragmentChangedAgain || fragmentCallback === empty) {
                    fragmentCallback = FragmentCallback(
                        12,
                        fragment
                    )
                    composerImpl.updateRememberedValue(fragmentCallback)
                }
                // Both groups must be closed before the call below, otherwise the slot table would
                // be left unbalanced.
                composerImpl.end(false)
                e_2.L(
                    null,
                    dispatchingLambda as (Any?) -> Unit,
                    fragmentCallback as () -> Unit,
                    composerImpl,
                    0,
                    1
                )
                return
            }

            1 -> {
                // The composer is cast only when the flags allow a skip, so a null composer
                // reaches the wrapper call when skipping is not possible.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The wrapper receives the fragment's screen host together with the level 0
                // content as its body.
                ScreenWrapper.wrap(
                    fragment.screenHost(),
                    ComposableLambdas.composableLambda(
                        composer,
                        1567173874,
                        RevokeLinkContent(
                            fragment,
                            0
                        )
                    ),
                    composer,
                    0x38
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The outermost level passes false together with the level 1 content.
                j_2.l(
                    false,
                    ComposableLambdas.composableLambda(
                        composer,
                        1658547053,
                        RevokeLinkContent(
                            fragment,
                            1
                        )
                    ),
                    composer,
                    0x30,
                    1
                )
                return
            }
        }
    }
}
