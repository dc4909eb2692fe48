/*
 * Two composable bodies chosen by kind. Kind 0, from the TextStyle constructor, skips or hands
 * k2_2.a the captured style and a row content lambda wrapping block. Kind 1, from the List
 * constructor, emits a column layout node directly on the composer and, for each CheckItemState,
 * draws one row through d_2.x, made clickable through a remembered handler when the item allows,
 * with a spacer between rows. The groups and node it opens are closed after the loop in the same
 * pass.
 */
package app.jcb.ui

import androidx.compose.material3.k2_2
import androidx.compose.ui.layout.a_2
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.h2_2
import app.fleet.model.CheckItemState
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.ibm.icu.impl.u3_2
import content.ButtonRowContent
import foundation.ClickHandlerLambda
import foundation.NodeUpdaters
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnMeasurePolicies
import app.ui.lambdas.ColumnScope
import app.ui.lambdas.RowScope
import layout.SizeModifiers
import markers.ComposerMarkers
import node.UiNodeOperations
import app.ui.Applier
import app.ui.Composer
import runtime.ComposerGroups
import app.ui.ComposerImpl
import text.TextStyle
import ui.Alignments
import ui.ButtonStyle
import ui.Modifier
import units.Dimensions

/*
 * Two merged composable lambdas: kind 0 wraps a button's content in a text style,
 * kind 1 lays out the check items of a JCB card in a column.
 */
class JcbCardContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {
    val kind: Int
    /**
     * A TextStyle for kind 0 and a List of CheckItemState for kind 1; invoke casts it back
     * according to kind.
     */
    val content: Any?
    val block: Function<*>?
    val changed: Int
    /**
     * For kind 0 it is passed into ButtonRowContent; for kind 1 it is forwarded to every row and
     * decides the spacer size.
     */
    val flags: Int

    constructor(content: TextStyle?, changed: Int, block: Function3<*, *, *, *>?, flags: Int) : super(3) {
        kind = 0
        this.content = content
        this.block = block
        this.changed = changed
        this.flags = flags
    }

    constructor(content: List<*>?, block: Function1<*, *>?, changed: Int, flags: Int) : super(3) {
        kind = 1
        this.content = content
        this.block = block
        this.changed = changed
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Kind 0 returns at the end of this branch, so any kind other than 0 runs the column path
        // below.
        if (kind == 0) {
            val rowScope = p1 as RowScope
            val composer = p2 as Composer?
            val changedFlags = (p3 as Number).toInt()
            var dirty: Int = changedFlags
            if (changedFlags and 14 == 0) {
                val dirtyBits: Int = if ((composer as ComposerImpl).changed(rowScope)) {
                    4
                } else {
                    2
                }
                dirty = changedFlags or dirtyBits
            }
            if (dirty and 91 != 18 || !(composer as ComposerImpl).isSkipping()) {
                // The last argument keeps the bits of changed shifted right 27 under mask 14 and
                // always sets 48; for changed 0 it is 48.
                k2_2.a(
                    content as TextStyle?,
                    ComposableLambdas.composableLambda(
                        composer,
                        617052135,
                        ButtonRowContent(block as Function3<Any?, Any?, Any?, Any?>?, rowScope, dirty, flags, 1)
                    ),
                    composer,
                    changed shr 27 and 14 or 48
                )
            } else {
                (composer as ComposerImpl).skipToGroupEnd()
            }
            return
        }
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer?
        val changedFlags = (p3 as Number).toInt()
        // Skips only when changedFlags and 81 equals 16 and the composer is skipping: changedFlags
        // 16 can skip, 17 cannot.
        if (changedFlags and 81 == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // A null content throws here, since the cast is to a non-null List.
            val items = content as List<*>
            val onItemClick = block as Function1<*, *>?
            val itemFlags: Int = flags
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-483455358)
            val modifier = ButtonStyle.INSTANCE
            val arrangement = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val density = composerImpl.consume(c1_2.e)
            val layoutDirection = composerImpl.consume(c1_2.k)
            val viewConfiguration = composerImpl.consume(c1_2.p)
            val factory = UiNodeOperations.CONSTRUCTOR
            val materialized = a_2.l(modifier)
            // When the applier is not an Applier, invalidApplier is called before the node is
            // started.
            if (composerImpl.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composerImpl.startReusableNode()
            // While the composer is inserting, a new node is created, otherwise the existing one
            // is used; either way the measure policy, density and layout direction are then
            // written to it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            composerImpl.nodeExpected = false
            ComposeHelpers.setNodeValue(composerImpl, arrangement, UiNodeOperations.SET_MEASURE_POLICY)
            ComposeHelpers.setNodeValue(composerImpl, density, UiNodeOperations.SET_DENSITY)
            ComposeHelpers.setNodeValue(composerImpl, layoutDirection, UiNodeOperations.SET_LAYOUT_DIRECTION)
            materialized.invoke(
                NodeUpdaters.updateViewConfiguration(
                    composerImpl,
                    viewConfiguration,
                    UiNodeOperations.SET_VIEW_CONFIGURATION,
                    composerImpl
                ),
                composerImpl,
                0
            )
            composerImpl.startReplaceableGroup(2058660585)
            composerImpl.startReplaceableGroup(-762376715)
            var index: Int = 0
            // index counts from 0 and is advanced only at the end of each pass, so the test tag
            // and the spacer check below both see the current item's position.
            for (element in items) {
                val nextIndex: Int = index + 1
                if (index < 0) {
                    e_2.S0()
                }
                // Each element must be a CheckItemState; any other type throws ClassCastException.
                val item = element as CheckItemState
                composerImpl.startReplaceableGroup(832759897)
                val viewConfiguration2: Modifier
                if (item.isClickable()) {
                    val itemModifier: Modifier = SizeModifiers.fillMaxWidth(modifier)
                    composerImpl.startReplaceableGroup(511388516)
                    // Using or instead of || makes both changed calls run each time; the handler
                    // is rebuilt when onItemClick or item differs, or when the slot still holds
                    // EMPTY.
                    val invalid: Boolean = composerImpl.changed(onItemClick) or composerImpl.changed(item)
                    var onClick: Any? = composerImpl.rememberedValue()
                    if (invalid || onClick === ComposerMarkers.EMPTY) {
                        onClick = ClickHandlerLambda(onItemClick, 16, item)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    viewConfiguration2 = c_2.w(itemModifier, onClick as (() -> Unit)?)
                } else {
                    viewConfiguration2 = SizeModifiers.fillMaxWidth(modifier)
                }
                composerImpl.end(false)
                // The tag carries the zero-based index, so the third item is tagged Operator Check
                // Details - Item 2.
                d_2.x(
                    itemFlags,
                    item.operator,
                    item.status,
                    item.isClickable(),
                    h2_2.F(
                        viewConfiguration2,
                        "Operator Check Details - Item " + index
                    ),
                    composerImpl,
                    changed and 14,
                    0
                )
                // A spacer goes between items, not after the last one.
                if (index < e_2.i0(items)) {
                    // 20 is used when u3_2.M(itemFlags, 1) returns zero or more, otherwise 10.
                    val dividerSpacing: Float = if (u3_2.M(itemFlags, 1) >= 0) {
                        20.0f
                    } else {
                        10.0f
                    }
                    val color: Int = Dimensions.DIVIDER_THICKNESS
                    j_2.m(
                        j_2.l0(modifier, dividerSpacing, 0.0f, 2),
                        composerImpl,
                        0,
                        0
                    )
                }
                index = nextIndex
            }
            // Together with the final end, this closes the node and groups opened before the loop;
            // a start added or removed above needs its matching end here.
            ComposerGroups.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
        }

    }

}
