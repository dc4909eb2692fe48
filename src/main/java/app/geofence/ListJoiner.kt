/*
 * Lays out one wide asset row inside a card's column by emitting two nested layout nodes directly
 * through the Composer. The outer row holds the asset summary, the alert header and the inner row,
 * and the inner row holds one chip per asset chip. Each node is built the same way: open groups,
 * read density, layout direction and view configuration, create or reuse the node, set those
 * values, apply its modifier, emit its children, and finally close every group and node in reverse
 * order. capture1 must be the asset row and capture2 the fragment.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package app.geofence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.ComposerUtils
import app.content.FuelTypeNames
import app.ui.a0_2
import app.ui.lambdas.e1_2.a as rowMeasurePolicy
import app.ui.lambdas.i1_2
import app.ui.lambdas.o0_2 as RowScopeWeight
import assets.AssetChips
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import components.AssetComponents

/**
 * The wide row's body on the geofence's asset list ([kind] 12 of the lambda hub
 * `app.compose.dispatch.ComposeLambda`, whose other bodies are library code): the asset card at a
 * fixed width, the alert header, then the telemetry strip.
 */
class ListJoiner(
    val capture1: Any?,
    val kind: Int,
    val capture2: Any?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = content(scope, composer, changed)

    /** Draws the row into the card's column scope. */
    fun content(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // 0x51 keeps bits 0, 4 and 6. The body is skipped only when the result is exactly 16 and
        // the composer is skipping. For example, changed = 16 gives 16, so it can skip, while
        // changed = 17 gives 17, so it always recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val rowModifier = com.ibm.icu.impl.j_2.V(Modifier, IntrinsicSize.Min)
        val centerVertically = Alignment.CenterVertically
        // Both casts throw ClassCastException if the captures are swapped or have other types.
        val assetRow = capture1 as AssetWithProductGroup
        val fragment = capture2 as GeofenceAssetListFragment
        // Every start here is matched by an end at the bottom of the method. Adding or removing a
        // group without its partner leaves the composition's groups unbalanced.
        composer.startReplaceableGroup(693286680)
        val measurePolicy =
            rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        // Density, layout direction and view configuration are read from composition locals on
        // each composition, so the node picks up changes to those values.
        val densityLocal = androidx.compose.ui.platform.c1_2.e
        val density = composer.consume(densityLocal) as Density
        val layoutDirectionLocal = androidx.compose.ui.platform.c1_2.k
        val layoutDirection = composer.consume(layoutDirectionLocal) as LayoutDirection
        val viewConfigurationLocal = androidx.compose.ui.platform.c1_2.p
        val viewConfiguration = composer.consume(viewConfigurationLocal) as ViewConfiguration
        val factory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.a_2.l(rowModifier)
        // The applier check is computed once and reused for the inner node. Node creation requires
        // the composer's applier to be an Applier.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            ComposerUtils.throwInvalid()
        }
        composer.startReusableNode()
        // While inserting, a new ComposeUiNode comes from the factory. Otherwise the node from the
        // previous composition is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // The measure policy, density, layout direction and view configuration are written to the
        // node only while reusing is disabled, and reusing is turned back on afterwards.
        composer.disableReusing()
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        ComposerUtils.setValue(composer, measurePolicy, setPolicy)
        val setDensity = ComposeUiNode.SetDensity
        ComposerUtils.setValue(composer, density, setDensity)
        val setLayout = ComposeUiNode.SetLayoutDirection
        ComposerUtils.setValue(composer, layoutDirection, setLayout)
        val setPlatform = ComposeUiNode.SetViewConfiguration
        ComposerUtils.setValue(composer, viewConfiguration, setPlatform)
        composer.enableReusing()
        materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val cardModifier =
            com.ibm.icu.impl.j_2.k0(
                i1_2.j(Modifier, 320f),
                16f,
                14f,
            )
        // When productGroup is null, both the localized name and the SVG image URL are passed as
        // null.
        AssetComponents.AssetSummary(
            cardModifier,
            assetRow.asset.fleetId,
            assetRow.productGroup?.getLocalizedName(),
            assetRow.productGroup?.imageUrlSvg,
            null,
            null,
            FuelTypeNames.buildFuelTypeLocaleMap(assetRow.fuelType),
            null,
            null,
            null,
            60,
            false,
            composer,
            6,
            54,
            944,
        )
        com.ibm.icu.impl.j_2.p(null, composer, 0, 1)
        GeofenceAssetListFragment.showAlertHeader(fragment, assetRow.asset, a0_2.of(composer), 72)
        com.ibm.icu.impl.j_2.p(null, composer, 0, 1)
        val fillHeight = Modifier.fillMaxHeight()
        require(1.0f > 0.0) {
            "invalid weight 1.0; must be greater than zero"
        }
        val innerRowModifier =
            com.ibm.icu.impl.j_2.k0(
                kotlinx.coroutines.f0_2.F(
                    fillHeight.then(RowScopeWeight(true)),
                    kotlinx.coroutines.f0_2.M(composer),
                ),
                16f,
                14f,
            )
        val size = Arrangement.spacedBy(8.dp)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(size, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        // The inner row reads the same three locals again, inside its own groups.
        val innerDensity = composer.consume(densityLocal) as Density
        val innerLayoutDirection = composer.consume(layoutDirectionLocal) as LayoutDirection
        val innerViewConfiguration = composer.consume(viewConfigurationLocal) as ViewConfiguration
        val innerMaterializer = androidx.compose.ui.layout.a_2.l(innerRowModifier)
        if (!hasApplier) {
            ComposerUtils.throwInvalid()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        ComposerUtils.setValue(composer, rowPolicy, setPolicy)
        ComposerUtils.setValue(composer, innerDensity, setDensity)
        ComposerUtils.setValue(composer, innerLayoutDirection, setLayout)
        ComposerUtils.setValue(composer, innerViewConfiguration, setPlatform)
        composer.enableReusing()
        innerMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // This group wraps the loop, so a chip count that changes between compositions stays
        // inside one group. An empty chip list leaves the inner row with no children.
        composer.startReplaceableGroup(357322901)
        for (item in AssetChips.chipsFor(
            assetRow.asset,
            FuelTypeNames.buildFuelTypeLocaleMap(assetRow.fuelType),
        )) {
            com.bumptech.glide.e_2.K(item, composer, 0)
        }
        // These calls close, in order: the chip group, the inner content group, the inner node,
        // the inner row's two groups, the outer content group, the outer node, and the outer row's
        // two groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
