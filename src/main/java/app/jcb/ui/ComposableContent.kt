/*
 * Renders one of three Compose bodies through a single three-argument lambda, chosen by kind when
 * the instance is built. Each public constructor fixes kind and packs its arguments into tertiary,
 * primary and secondary, and invoke casts them back. The second argument must be a Composer and
 * the third the change flags as a Number. Kind 0 builds a column whose first child is a
 * title/subtitle row, followed by the caller's content. Kind 1 switches on a filter status state,
 * and kind 2 draws a label with an optional coloured caption. Every branch first checks whether it
 * may skip.
 */
package app.jcb.ui

import actions.ListenerAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus
import expiry.ExpiryColors
import filter.FilterListener
import filter.FilterLoaded
import filter.FilterStatus
import kotlin.jvm.internal.Lambda
import theme.LocalAppColors
import theme.LocalAppTypography

// kind 0: card header with title, subtitle and content; 1: filter list states; 2: label with optional expiry caption
class ComposableContent private constructor(
    @JvmField val kind: Int,
    @JvmField val changed: Int,
    @JvmField val tertiary: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 2 puts text in primary, caption in secondary and the expiry status in tertiary, which
     * is where the last branch of invoke reads them.
     */
    constructor(text: String, changed: Int, caption: String?, status: ExpiryStatus) :
        this(2, changed, status, text, caption)

    /**
     * Kind 0 puts content in tertiary, title in primary and subtitle in secondary.
     */
    constructor(content: Function3<ColumnScope, Composer, Int, Unit>, changed: Int, title: String, subtitle: String) :
        this(0, changed, content, title, subtitle)

    /**
     * Kind 1 puts the listener in tertiary, the selection callback in primary and the state in
     * secondary, which invoke reads back as a State.
     */
    constructor(listener: FilterListener, onSelect: Function1<*, *>, changed: Int, state: MutableState<*>) :
        this(1, changed, listener, onSelect, state)

    /**
     * The casts below throw ClassCastException if the second argument is not a Composer or the
     * third is not a Number.
     */
    override fun invoke(receiver1: Any?, receiver2: Any?, receiver3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = receiver2 as Composer
                // These incoming flags decide only whether to skip; the flags handed to child
                // calls are sliced from the stored changed value instead.
                val flags = (receiver3 as Number).toInt()
                // Skips only when, of bits 0x01, 0x10 and 0x40, just 0x10 is set and the composer
                // reports skipping. For flags 0x10, 0x10 & 0x51 is 16, so it may skip; for 0x11
                // the result is 0x11, so it always renders.
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val content = tertiary as Function3<ColumnScope, Composer, Int, Unit>
                val primaryText = primary as String
                val secondaryText = secondary as String

                // Opens the column's outer group before computing a top-arranged, start-aligned
                // measure policy. Every group and node started in this branch must be ended at its
                // bottom in reverse order, or the slot table is left unbalanced.
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                // The same node factory serves both the column and the nested row.
                val factory = ComposeUiNode.Constructor
                val columnMaterializer = materializerOf(Modifier)
                // The check runs once and its result is reused for the row, and invalidApplier
                // throws when the composer's applier is not an Applier.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // On first composition (inserting) a new layout node is created from the factory.
                // On recomposition the node already at this slot is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                // Each Updater.set runs its setter only when the node is new or the value differs
                // from the one last remembered, so an unchanged policy or density causes no node
                // writes.
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // An empty Modifier is materialized here, so the column adds no modifier elements
                // of its own.
                columnMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // This scope is handed to content at the end of the branch, so content can use
                // column-scoped modifiers.
                val columnScope = ColumnScopeInstance

                // The row repeats the column's node steps inside it, with children arranged from
                // the start and centred vertically.
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowDensity = composer.consume(LocalDensity)
                val rowLayoutDirection = composer.consume(LocalLayoutDirection)
                val rowViewConfiguration = composer.consume(LocalViewConfiguration)
                val rowMaterializer = materializerOf(Modifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowDensity, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(rowLayoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(rowViewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                rowMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)

                val titleStyle = composer.consume(LocalAppTypography).headerStyle
                val titleColor = composer.consume(LocalAppColors).textPrimary
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
                }
                // A weight of 1 with fill set to true gives the title all the row width left after
                // the subtitle is measured, which pushes the subtitle to the row's end.
                val weight = LayoutWeightElement(1.0f, true)
                Modifier.then(weight)
                val horizontalPadding = 16f
                val verticalPadding = 12f
                Text(
                    primaryText, j_2.n0(weight, horizontalPadding, verticalPadding, 0.0f, verticalPadding, 4), titleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    changed shr 3 and 0xe, 0, 65528,
                )
                // The subtitle uses the body style and the secondary text colour, so it reads as
                // less prominent than the title.
                val subtitleStyle = composer.consume(LocalAppTypography).bodyStyle
                val subtitleColor = composer.consume(LocalAppColors).textSecondary
                Text(
                    secondaryText, j_2.n0(Modifier, 0.0f, 0.0f, horizontalPadding, 0.0f, 11), subtitleColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                    changed shr 6 and 0xe or 0x30, 0, 65528,
                )
                // closes the row: content group, node, layout group and row group
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                j_2.m(null, composer, 0, 1)
                // Content runs inside the column after the row is closed, so its children stack
                // below the header. It always receives ColumnScopeInstance as its receiver, and 6
                // is ORed into its flags.
                content(columnScope, composer, changed shr 21 and 0x70 or 6)

                // Closes the column in the same order as the row: first the content group, then
                // the node, the layout group and the outer group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            1 -> {
                val composer = receiver2 as Composer
                val flags = (receiver3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Reading value during composition subscribes this lambda, so a status change
                // recomposes it and selects another branch.
                val state = (secondary as State<*>).value
                if (state == FilterStatus.ERROR) {
                    // Each branch opens a group with its own key, so switching status replaces the
                    // previous branch's slots instead of reusing them.
                    composer.startReplaceableGroup(174636813)
                    // The error view fills the available space and shows the localized error title
                    // and error content strings.
                    u3_2.m(
                        stringResource(R.string.fleet_filter_error_content, composer), Modifier.fillMaxSize(), null,
                        stringResource(R.string.fleet_filter_error_title, composer), composer, 48, 4,
                    )
                    composer.endReplaceableGroup()
                } else if (state == FilterStatus.LOADING) {
                    composer.startReplaceableGroup(174637089)
                    u3_2.d(composer, 0)
                    composer.endReplaceableGroup()
                } else if (state is FilterLoaded) {
                    composer.startReplaceableGroup(174637204)
                    val items = state.items
                    val selectedIndex = state.selectedIndex
                    val isRefreshing = state.isRefreshing
                    // A new ListenerAction wraps the listener on each composition of this branch,
                    // and 9 is passed to it as given.
                    val action = ListenerAction(9, tertiary as FilterListener)
                    // The list fills the available space, takes its items, selection and
                    // refreshing flag from the loaded state, and receives the primary callback as
                    // a function argument.
                    u3_2.c(
                        items, selectedIndex, Modifier.fillMaxSize(), false, isRefreshing, primary as Function1<*, *>,
                        action, composer, changed shl 12 and 0x70000 or 0x188, 8,
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Any other value, including null, emits only an empty group, so nothing is
                    // drawn and the group structure stays balanced.
                    composer.startReplaceableGroup(174637537)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                val composer = receiver2 as Composer
                val flags = (receiver3 as Number).toInt()
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The label uses the body style and the secondary text colour, and it also gets an
                // explicit font size.
                val labelStyle = composer.consume(LocalAppTypography).bodyStyle
                val labelColor = composer.consume(LocalAppColors).textSecondary
                val fontSize = e_2.n0(14)
                val labelModifier = j_2.n0(Modifier, 0.0f, 0.0f, 24f, 0.0f, 11)
                Text(
                    primary as String, labelModifier, labelColor, fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, changed and 0xe or 0xc30, 0, 65520,
                )
                // The caption is drawn only when it is non-null, in a colour that ExpiryColors
                // picks from the status stored in tertiary.
                val caption = secondary as String?
                if (caption != null) {
                    val captionStyle = composer.consume(LocalAppTypography).bodyStyle
                    val captionColor = ExpiryColors.colorFor(tertiary as ExpiryStatus, composer)
                    val captionFontSize = e_2.n0(14)
                    Text(
                        caption, j_2.n0(Modifier, 0.0f, 0.0f, 20f, 0.0f, 11), captionColor, captionFontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer,
                        changed shr 3 and 0xe or 0xc30, 0, 65520,
                    )
                }
            }
        }
        // Every branch ends here with Unit, because the Function3 signature needs a value
        // returned.
        return Unit
    }
}
