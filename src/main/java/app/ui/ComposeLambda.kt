/*
 * Picks one of many unrelated behaviours for a single three-argument function type, based on the
 * integer index fixed at construction. invoke casts its untyped arguments to the types the chosen
 * index expects and routes them to a helper: slot-table changes, horizontal constraint linking,
 * loading-indicator layouts, error content, or button labels. Index 9 is built inline, and indices
 * 18 onward call functions in the viewmodel package. The companion holds one shared instance per
 * index, and each helper branches again on that same index. The composable paths must open and
 * close composer groups and nodes in matched order.
 */
package app.ui

import app.components.ProgressIndicators
import app.compose.ComposerUtils
import app.constraint.Constraint
import app.constraint.ConstraintScope
import app.core.Alignments
import app.core.ModifierCompanion
import app.direction.DirectionalConstraints
import app.layout.Arrangements
import app.layout.BoxChildData
import app.layout.BoxLayout
import app.layout.BoxScope
import app.layout.RowLayout
import app.ui.lambdas.RowScope
import app.layout.SizeModifiers
import app.lazy.LazyItemScope
import app.node.NodeSetters
import app.outline.LayoutOutlines
import app.runtime.RuntimeErrors
import app.text.style.TextAlign
import app.theme.ColorLocals
import app.theme.ThemeColors
import app.theme.ThemeTypography
import app.theme.TypographyLocals
import app.ui.cases.CaseStatusListItem
import app.ui.content.AnimatedVisibilityScope
import app.unit.Density
import app.unit.LayoutDirection
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.UserPermission
import com.jaldevik.jcblivelink.data.entities.CaseStatus
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 is passed to Lambda to match Function3. The index field is the only state and is never
 * reassigned, so an instance takes the same branch in invoke and in every helper it reaches.
 */
class ComposeLambda(@JvmField val index: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * Arguments are cast to whatever the chosen branch expects, so passing the wrong kinds for an
     * index fails with ClassCastException. Branches that only render return Unit so that every
     * path yields a non-null Any.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        return when (index) {
            0, 1, 2 -> {
                runSlotsAction(a as Applier, b as SlotWriter, c as RememberManager)
                Unit
            }
            // b!! throws if the constraint target is null; the helper returns the same scope it
            // was given.
            3, 4, 5, 6 -> applyHorizontalConstraint(a as ConstraintScope, b!!, c as LayoutDirection)
            7 -> {
                // c carries the change flags as a boxed number, which is unwrapped to Int before
                // the call.
                renderListItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
                Unit
            }
            8 -> {
                renderErrorDialog(a as BoxScope, b as Composer, (c as Number).toInt())
                Unit
            }
            9 -> {
                a as AnimatedVisibilityScope
                val composerImpl = b as Composer as ComposerImpl
                (c as Number).toInt()
                // Row with a spacer followed by a loading indicator
                composerImpl.startReplaceableGroup(693286680)
                val modifier = ModifierCompanion.INSTANCE
                // Children are arranged from the start edge and aligned to the top of the row.
                val measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // Density, layout direction and view configuration are read from composition
                // locals here, so the node below receives the values in effect at this position in
                // the tree.
                val density = composerImpl.consume(androidx.compose.ui.platform.c1_2.e) as Density
                val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.c1_2.k) as LayoutDirection
                val viewConfiguration =
                    composerImpl.consume(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.i2_2
                val factory = NodeSetters.constructor
                val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                // Node work needs the composer's applier to be an Applier; otherwise
                // invalidApplier is called before any node is touched.
                if (composerImpl.applier !is Applier) {
                    ComposerUtils.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first composition (inserting) a new node is built from the factory. On
                // recomposition the node already at this position is reused, so the setters below
                // only update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Reuse is switched off before the node values are set; renderListItem switches it
                // back on with enableReusing after its setters.
                composerImpl.reusing = false
                // Each setNodeValue applies the value to the current node through the given
                // setter, giving the row its measure policy, density and layout direction.
                ComposerUtils.setNodeValue(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposerUtils.setNodeValue(composerImpl, density, NodeSetters.setDensity)
                ComposerUtils.setNodeValue(composerImpl, layoutDirection, NodeSetters.setLayoutDirection)
                // The view configuration is applied through finishNodeUpdate, and its result goes
                // to invokeMaterializer together with the modifier materializer, the key
                // 2058660585 and flag 0.
                LayoutOutlines.invokeMaterializer(
                    0,
                    materializer,
                    LayoutOutlines.finishNodeUpdate(composerImpl, viewConfiguration, NodeSetters.setViewConfiguration, composerImpl),
                    composerImpl,
                    2058660585
                )
                com.ibm.icu.impl.j_2.A(SizeModifiers.width(modifier, 16f), composerImpl, 6)
                // The indicator is sized 32 from the same empty modifier, with 6 and 2 passed as
                // its flag arguments.
                ProgressIndicators.loadingIndicator(SizeModifiers.size(modifier, 32f), 0L, composerImpl, 6, 2)
                // These four end calls must mirror the opens above in reverse. Only the second
                // passes true, matching the single node started with startReusableNode; a missing
                // or reordered end leaves the composer's group stack unbalanced.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                Unit
            }
            // Indices 10 and 11 share renderErrorDialog, which gives both of them the same
            // operator-checks strings.
            10, 11 -> {
                renderErrorDialog(a as BoxScope, b as Composer, (c as Number).toInt())
                Unit
            }
            12, 14 -> {
                renderListItem(a as LazyItemScope, b as Composer, (c as Number).toInt())
                Unit
            }
            13, 15, 16, 17 -> {
                renderButton(a as RowScope, b as Composer, (c as Number).toInt())
                Unit
            }
            // Indices 18 and 19 hand all three raw arguments to viewmodel functions and return
            // their result. The else branch covers 20 and any other index, so an unexpected index
            // falls into canAddMore rather than failing.
            18 -> com.jaldevik.jcblivelink.viewmodel.caseStatusItems(a, b, c)
            19 -> com.jaldevik.jcblivelink.viewmodel.canUpdateCase(a, b, c)
            else -> com.jaldevik.jcblivelink.viewmodel.canAddMore(a, b, c)
        }
    }

    /**
     * There is one shared instance per index, and each name marks the branch it selects. Since the
     * index is their only state, the same instance can be passed anywhere its behaviour is needed.
     */
    companion object {
        @JvmField
        val resetSlotsChange: ComposeLambda = ComposeLambda(0)

        @JvmField
        val skipToGroupEndChange: ComposeLambda = ComposeLambda(1)

        @JvmField
        val startRootGroupChange: ComposeLambda = ComposeLambda(2)

        @JvmField
        val leftToLeft: ComposeLambda = ComposeLambda(3)

        @JvmField
        val leftToRight: ComposeLambda = ComposeLambda(4)

        @JvmField
        val rightToLeft: ComposeLambda = ComposeLambda(5)

        @JvmField
        val rightToRight: ComposeLambda = ComposeLambda(6)

        @JvmField
        val loadingItem: ComposeLambda = ComposeLambda(7)

        @JvmField
        val fleetFilterError: ComposeLambda = ComposeLambda(8)

        @JvmField
        val loadingRow: ComposeLambda = ComposeLambda(9)

        @JvmField
        val operatorChecksError: ComposeLambda = ComposeLambda(10)

        @JvmField
        val otherOperatorChecksError: ComposeLambda = ComposeLambda(11)

        @JvmField
        val alignedLoadingItem: ComposeLambda = ComposeLambda(12)

        @JvmField
        val createLinkLabel: ComposeLambda = ComposeLambda(13)

        @JvmField
        val loadingMoreItem: ComposeLambda = ComposeLambda(14)

        @JvmField
        val closeButtonLabel: ComposeLambda = ComposeLambda(15)

        @JvmField
        val signInLabel: ComposeLambda = ComposeLambda(16)

        @JvmField
        val openSettingsLabel: ComposeLambda = ComposeLambda(17)

        @JvmField
        val caseStatusItems: ComposeLambda = ComposeLambda(18)

        @JvmField
        val canUpdateCase: ComposeLambda = ComposeLambda(19)

        @JvmField
        val canAddMore: ComposeLambda = ComposeLambda(20)
    }

    /**
     * Each case first calls the start- or end-side helper in DirectionalConstraints with the
     * layout direction. It then records the left/right pairing in lastConstraint and stores the
     * target in the matching start/end field. Example: index 5 calls applyEndConstraints, sets
     * RIGHT_TO_LEFT and assigns endToStart; index 6 and any other index take the final case.
     * Returning the scope lets calls be chained.
     */
    fun applyHorizontalConstraint(scope: ConstraintScope, other: Any, layoutDirection: LayoutDirection): ConstraintScope {
        when (index) {
            3 -> {
                DirectionalConstraints.applyStartConstraints(scope, layoutDirection)
                scope.lastConstraint = Constraint.LEFT_TO_LEFT
                scope.startToStart = other
            }
            4 -> {
                DirectionalConstraints.applyStartConstraints(scope, layoutDirection)
                scope.lastConstraint = Constraint.LEFT_TO_RIGHT
                scope.startToEnd = other
            }
            5 -> {
                DirectionalConstraints.applyEndConstraints(scope, layoutDirection)
                scope.lastConstraint = Constraint.RIGHT_TO_LEFT
                scope.endToStart = other
            }
            else -> {
                DirectionalConstraints.applyEndConstraints(scope, layoutDirection)
                scope.lastConstraint = Constraint.RIGHT_TO_RIGHT
                scope.endToEnd = other
            }
        }
        return scope
    }

    /**
     * Emits a full-width box node holding one loading indicator placed with BoxChildData(center).
     * Index 12 passes the alignment data alone. Other indices (14, and 7 from invoke) first pass
     * the modifier and 16 through j_2.j0, then attach the alignment data.
     */
    fun renderListItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        val center = Alignments.center
        val topStart = Alignments.topStart
        val modifierCompanion = ModifierCompanion.INSTANCE
        // The group is skipped to its end with nothing emitted only when the change flags masked
        // with 81 equal 16 and the composer reports skipping. Example: changed = 16 gives 16, so
        // skipping is possible; changed = 17 gives 17, so the item always renders.
        if ((changed and 81) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Full-width box holding a centered loading indicator
        val modifier = SizeModifiers.fillMaxWidth(modifierCompanion)
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(733328855)
        // The box's own default content alignment is top-start; the indicator's placement comes
        // from the BoxChildData given below.
        val measurePolicy = BoxLayout.rememberMeasurePolicy(topStart, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(androidx.compose.ui.platform.c1_2.e) as Density
        val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.c1_2.k) as LayoutDirection
        val viewConfiguration =
            composerImpl.consume(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.i2_2
        val factory = NodeSetters.constructor
        val materializer = androidx.compose.ui.layout.a_2.l(modifier)
        if (composerImpl.applier !is Applier) {
            ComposerUtils.invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.reusing = false
        ComposerUtils.setNodeValue(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        ComposerUtils.setNodeValue(composerImpl, density, NodeSetters.setDensity)
        ComposerUtils.setNodeValue(composerImpl, layoutDirection, NodeSetters.setLayoutDirection)
        // Unlike index 9, the view configuration is set directly here. Reuse is re-enabled right
        // after the setters, before the materializer runs with a SkippableUpdater over this
        // composer.
        ComposerUtils.setNodeValue(composerImpl, viewConfiguration, NodeSetters.setViewConfiguration)
        composerImpl.enableReusing()
        materializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
        composerImpl.startReplaceableGroup(2058660585)
        when (index) {
            12 -> {
                val alignData = BoxChildData(center)
                modifierCompanion.then(alignData)
                ProgressIndicators.loadingIndicator(alignData, 0L, composerImpl, 0, 2)
            }
            else -> {
                val padded = com.ibm.icu.impl.j_2.j0(modifierCompanion, 16f)
                ProgressIndicators.loadingIndicator(padded.then(BoxChildData(center)), 0L, composerImpl, 0, 2)
            }
        }
        // The closing flags follow the same false, true, false, false order as the four end calls
        // for index 9 in invoke, so changing the nesting above means changing them too.
        GroupEnds.endGroups(composerImpl, false, true, false, false)
    }

    /**
     * Fills the whole space with error content built from string resources: the content string is
     * passed first, the title fourth, and 48 and 4 as flag arguments. Index 8 uses the
     * fleet-filter strings. Index 10 and any other index (11 from invoke) use identical
     * operator-checks strings, so those instances render the same.
     */
    fun renderErrorDialog(scope: BoxScope, composer: Composer, changed: Int) {
        val modifierCompanion = ModifierCompanion.INSTANCE
        // This uses the same skip rule as renderListItem: it returns early only when the masked
        // flags equal 16 and the composer is skipping.
        if ((changed and 81) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (index) {
            8 -> {
                com.ibm.icu.impl.u3_2.m(
                    ComposerUtils.stringResource(R.string.fleet_filter_error_content, composer),
                    SizeModifiers.fillMaxSize(modifierCompanion),
                    null,
                    ComposerUtils.stringResource(R.string.fleet_filter_error_title, composer),
                    composer, 48, 4
                )
            }
            10 -> {
                com.ibm.icu.impl.u3_2.m(
                    ComposerUtils.stringResource(R.string.operator_checks_error_content, composer),
                    SizeModifiers.fillMaxSize(modifierCompanion),
                    null,
                    ComposerUtils.stringResource(R.string.operator_checks_error_title, composer),
                    composer, 48, 4
                )
            }
            else -> {
                com.ibm.icu.impl.u3_2.m(
                    ComposerUtils.stringResource(R.string.operator_checks_error_content, composer),
                    SizeModifiers.fillMaxSize(modifierCompanion),
                    null,
                    ComposerUtils.stringResource(R.string.operator_checks_error_title, composer),
                    composer, 48, 4
                )
            }
        }
    }

    // Changes applied to the slot table
    fun runSlotsAction(anonymous0: Applier, slots: SlotWriter, anonymous2: RememberManager) {
        // The applier and remember manager are not read. Index 0 resets the writer, index 1 skips
        // to the end of the current group, and 2 or any other index ensures group 0 is started.
        when (index) {
            0 -> {
                // A reset is only valid with no insert in progress; a non-zero insertCount is
                // reported through composeRuntimeError.
                if (slots.insertCount != 0) {
                    RuntimeErrors.composeRuntimeError("Cannot reset when inserting")
                }
                // The gap is moved to the end first, so the end position can be computed from the
                // array size and the gap length alone.
                slots.moveGroupGapToEnd()
                slots.currentGroup = 0
                // The end is groups.size / 5 minus groupGapLen. Example: 40 entries with a gap of
                // 3 gives 8 − 3 = 5.
                slots.currentGroupEnd = slots.groups.size / 5 - slots.groupGapLen
                // Slot positions and the node count restart at zero, so the writer begins again at
                // the first group.
                slots.currentSlot = 0
                slots.currentSlotEnd = 0
                slots.nodeCount = 0
            }
            1 -> {
                slots.skipToGroupEnd()
            }
            else -> {
                slots.ensureStarted(0)
            }
        }
    }

    /**
     * Emits one text label for a row. Index 13 shows the create-link string with the theme's
     * buttonLabel style, onPrimary colour and TextAlign(3). Indices 15, 16 and any other index (17
     * from invoke) pass only their string, with zero or null defaults and a different final flag
     * value.
     */
    fun renderButton(scope: RowScope, it: Composer, changed: Int) {
        // This applies the same early-return skip rule as the other composable helpers.
        if ((changed and 81) == 16) {
            val composerImpl = it as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        when (index) {
            13 -> {
                val text = ComposerUtils.stringResource(R.string.location_share_create_link, it)
                val typographyLocal = TypographyLocals.localTypography
                val composerImpl = it as ComposerImpl
                // Typography and colours are both read from composition locals through the
                // composer, so they follow whichever theme encloses this call.
                val style = (composerImpl.consume(typographyLocal) as ThemeTypography).buttonLabel
                androidx.compose.material3.k2_2.b(
                    text, null, (composerImpl.consume(ColorLocals.localColors) as ThemeColors).onPrimary, 0L, null, null, null, 0L,
                    null, TextAlign(3), 0L, 0, false, 0, 0, null, style, it, 0, 0, 65018
                )
            }
            15 -> {
                androidx.compose.material3.k2_2.b(
                    ComposerUtils.stringResource(R.string.revoke_sharing_links_close_button_label, it), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070
                )
            }
            16 -> {
                androidx.compose.material3.k2_2.b(
                    ComposerUtils.stringResource(R.string.sign_in, it), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070
                )
            }
            else -> {
                androidx.compose.material3.k2_2.b(
                    ComposerUtils.stringResource(R.string.app_update_os_open_settings, it), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 0, 0, 131070
                )
            }
        }
    }
}
