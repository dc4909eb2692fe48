/*
 * Packs one composable call into a two-argument function object. A kind code picks the composable
 * to run, and three untyped slots plus a stored changed-flag mask hold its arguments. When the
 * composer invokes the object with a Composer and an int mask, the slots are cast to the types
 * that kind expects and forwarded, so a slot holding the wrong type fails with a
 * ClassCastException only at invoke time. Most kinds pass the stored mask on through
 * updateChangedFlags. Kind 4 emits a box layout node inline around its content, and kinds 4 and 7
 * can skip their group when the incoming mask reports no change.
 */
package app.compose.dispatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.UriHandler
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus

class ComposeContentWrapper : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 through 9 each name a specific call, and any other value,
     * negatives included, reaches the map location button.
     */
    val kind: Int
    /**
     * First argument slot, whose expected type depends on kind; for example, kind 4 expects
     * PaddingValues here and kind 9 expects a String.
     */
    val target: Any?
    val arg1: Any?
    val arg2: Any?
    val changedFlags: Int

    /**
     * Generic constructor: the caller fixes kind and must fill the slots in the order that kind's
     * branch casts them, because nothing checks the types here.
     */
    constructor(changedFlags: Int, kind: Int, target: Any?, arg1: Any?, arg2: Any?) {
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
        this.changedFlags = changedFlags
    }

    /**
     * Builds the kind 4 outline container. The state must hold a Size when invoked, the padding
     * goes to the outline drawer, and content is composed inside the node.
     */
    constructor(
        state: MutableState<*>,
        paddingValues: PaddingValues,
        content: Function2<Any?, Any?, Any?>,
        changedFlags: Int
    ) {
        this.kind = 4
        this.arg1 = state
        this.target = paddingValues
        this.arg2 = content
        this.changedFlags = changedFlags
    }

    /**
     * p1 must be the Composer and p2 a Number carrying the incoming changed mask. Only kinds 4 and
     * 7 read that incoming mask, for their skip test; every kind builds its callee flags from the
     * stored mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (kind) {
            0 -> {
                // Bit 0 of the stored mask is set before updateChangedFlags; for example, a stored
                // 6 is passed as updateChangedFlags(7).
                SharedTransitionHost(
                    target as CoroutineLauncher,
                    arg1 as MutableState<*>,
                    arg2 as Map<*, *>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            1 -> {
                AnimatedContentHost(
                    target as PrefetchState,
                    arg1 as ItemContentFactory,
                    arg2 as SubcomposeLayoutState,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            2 -> {
                (target as StateHolder).SaveableStateProvider(
                    arg1,
                    arg2 as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            3 -> {
                ItemRow(
                    target as Modifier,
                    arg1 as LazyScope,
                    arg2 as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            4 -> {
                // The skip test keeps bits 0, 1 and 3 (mask 11). A result of 2, with the composer
                // allowing skipping, leaves the previous output in place. For example, an incoming
                // 2 or 6 can skip, while 3 or 4 always composes.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The layout id tags this node so that a parent layout can pick it out among its
                // measurables by id.
                val container = Modifier.layoutId("Container")
                // The state's value is read during composition, so this group recomposes when a
                // new Size is written. The value must be a Size, or the cast fails.
                val size = (arg1 as MutableState<*>).value as Size
                val paddingValues = target as PaddingValues
                val modifier = container.drawWithContent(OutlineCutoutDrawer(3, size, paddingValues))
                val content = arg2 as Function2<Any?, Any?, Any?>
                // Box layout node for the container, emitted inline
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer)
                // Three replaceable groups open around the node and must close in reverse order
                // after endNode; adding or dropping just one start or end breaks the group
                // nesting.
                composer.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals on every pass and pushed to the node below.
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                val materialized = materializerOf(modifier)
                // The node can only be built through an Applier; otherwise invalidApplier fails
                // the composition at this point.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition (inserting) a new node is created; on later passes the node
                // already at this position is used.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // Updater.set writes only when the node is new or the value differs from the one
                // last set, so unchanged properties cost no node update.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // Applies the modifier chain, including the outline drawing, to the node before
                // any child is composed.
                materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The content mask comes from bits 22 to 24 of the stored mask. For example, a
                // stored 4194304 (bit 22) gives (4194304 shr 21) and 14 = 2.
                content.invoke(composer, (changedFlags shr 21) and 14)
                composer.endReplaceableGroup()
                // Closes the node; the following ends close the groups opened above, innermost
                // first.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            // Forwards both stored arguments to the composable lambda with bit 0 set directly on
            // the mask, without updateChangedFlags.
            5 -> {
                (target as ComposableLambdaImpl).invoke(arg1, arg2, composer, changedFlags or 1)
            }

            // Same shape as kind 2, but on a StateHolderImpl; arg1 is passed through without a
            // cast.
            6 -> {
                (target as StateHolderImpl).SaveableStateProvider(
                    arg1,
                    arg2 as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            7 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The host mask is the stored mask shifted left 3 and kept to bits 7 to 9, with
                // bits 3 and 6 always set. For example, a stored 16 gives 128 or 72 = 200, and a
                // stored 0 gives 72.
                ComposeViewHost(
                    target as AndroidComposeView,
                    arg1 as AndroidUriHandler,
                    arg2 as Function2<Any?, Any?, Any?>,
                    composer,
                    (changedFlags shl 3) and 896 or 72
                )
            }

            8 -> {
                ComposeSlotHost(
                    target as Owner,
                    arg1 as UriHandler,
                    arg2 as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            9 -> ExpiryBadge(
                target as String,
                arg1 as String,
                arg2 as ExpiryStatus,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> MapLocationButton(
                target as MapboxLocationState,
                arg1 as Function1<Any?, Any?>,
                arg2 as Function0<Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        // Every branch that does not return early ends here, so invoke always yields Unit.
        return Unit
    }
}
