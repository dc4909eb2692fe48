/*
 * Composes a button's inner content: a box layout node that centers its children, holding the text
 * of a string resource and, when showSpinner is set, a loading indicator sized by the theme's
 * progressIndicator dimension. The body follows the compose runtime's group protocol. It opens
 * replaceable groups, then creates or reuses a layout node and writes the measure policy, density,
 * layout direction and view configuration into it. It then emits the children and closes
 * everything at the end. When the change flags show nothing changed and the composer is skipping,
 * the whole body is skipped.
 */
package app.synofen

import androidx.compose.material3.k2_2
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.platform.c1_2
import app.compose.ComposerUtils
import app.compose.dispatch.ListJoiner
import app.modifier.Alignments
import app.modifier.ModifierCompanion
import app.progress.LoadingIndicator
import app.theme.ThemeDimens
import app.theme.ThemeDimensLocal
import app.ui.Applier
import app.ui.Composer
import app.ui.ComposeUtilsKt
import app.ui.ComposerImpl
import app.ui.lambdas.BoxLayout
import app.ui.lambdas.RowScope
import app.ui.node.NodeSetters

/**
 * showSpinner decides whether the loading indicator follows the label; labelResId is resolved to
 * text on every composition that runs the body.
 */
class JcbDangerButtonContent(
    private val showSpinner: Boolean,
    private val labelResId: Int,
    variant: Int
) : (RowScope, Composer?, Int) -> Unit {

    /**
     * Only the bits masked by 0x51 decide skipping: for example changed = 0x12 gives 0x12 and 0x51
     * = 0x10 = 16, so the body is skipped if the composer is also skipping; changed = 0x11 gives
     * 0x11 and the body runs.
     */
    override fun invoke(
        rowScope: RowScope,
        composer: Composer?,
        changed: Int
    ) {
        // Nothing to recompose: skip the whole group
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The remembered measure policy captures this alignment, so the children are placed at
            // the center of the box.
            val alignment = Alignments.center
            val composerImpl = composer as ComposerImpl
            // Groups opened here and below must be balanced by the closing calls at the end of the
            // method; the integer keys identify each group between recompositions, so changing a
            // key makes the runtime treat its content as new.
            composerImpl.startReplaceableGroup(733328855)
            val modifier = ModifierCompanion.INSTANCE
            val columnMeasure = BoxLayout.rememberMeasurePolicy(alignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)

            // These values are read from composition locals at this point in the tree, and all
            // three are written into the node below.
            val localDensity = composerImpl.consume(c1_2.e)
            val layoutDirection = composerImpl.consume(c1_2.k)
            val viewConfiguration = composerImpl.consume(c1_2.p)

            val nodeFactory = NodeSetters.nodeFactory
            val materializeModifier = a_2.l(modifier)

            // A node may only be emitted under an Applier; otherwise ComposerUtils.invalidApplier
            // is called before any node work starts.
            if (composerImpl.applier !is Applier) {
                ComposerUtils.invalidApplier()
            }
            composerImpl.startReusableNode()
            // While inserting, a new node is built from nodeFactory; on recomposition the node
            // already in the slot table is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.nodeExpected = false
            // Each update call passes one value to the node through the named NodeSetters setter,
            // so a changed policy, density or direction reaches the reused node too.
            ComposerUtils.update(composerImpl, columnMeasure, NodeSetters.setMeasurePolicy)
            ComposerUtils.update(composerImpl, localDensity, NodeSetters.setDensity)
            ComposerUtils.update(composerImpl, layoutDirection, NodeSetters.setLayoutDirection)
            // The view configuration setter runs while this argument is built, so it happens
            // before materialize receives the modifier, the composer and the group key 2058660585.
            ListJoiner.materialize(
                0,
                materializeModifier,
                ListJoiner.setAndWrap(composerImpl, viewConfiguration, NodeSetters.setViewConfiguration, composerImpl),
                composerImpl,
                2058660585
            )

            // Only the label text is supplied, from the string resource labelResId; every other
            // argument is null, 0 or false, and 131070 is passed last.
            k2_2.b(
                ComposerUtils.stringResource(labelResId, composerImpl),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                0,
                0,
                131070
            )

            // The optional spinner sits in its own replaceable group, so adding or removing it
            // when showSpinner changes does not shift the groups around it.
            composerImpl.startReplaceableGroup(-1852736092)
            if (showSpinner) {
                // The size is the progressIndicator value of the ThemeDimens provided through
                // ThemeDimensLocal; null is passed as the first argument.
                LoadingIndicator.show(
                    null,
                    (composerImpl.consume(ThemeDimensLocal.compositionLocal) as ThemeDimens).progressIndicator,
                    composerImpl,
                    0,
                    1
                )
            }

            // These two calls must stay last, after all children are emitted, because the groups
            // and the node started above stay open until here.
            ComposeUtilsKt.writeBooleans(composerImpl, false, false, true, false)
            composerImpl.end(false)
        }
    }
}
