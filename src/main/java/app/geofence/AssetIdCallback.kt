/*
 * Composes an asset's card body for the geofence's asset list by calling the composer's group and
 * node operations directly. It builds an outer column node, then a row node inside it holding
 * AssetComponents.AssetSummary. After that comes the chip list built from ItemsContent(13, chips),
 * but only when AssetChips returns any chips. Every start of a group or node is closed by a
 * matching end in reverse order, so any added or removed step must keep that nesting balanced. The
 * file-level suppressions and opt-in give access to ComposerImpl and other internal Compose
 * members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package app.geofence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.a_2.l as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.dp
import app.compose.ComposerUtils.columnMeasurePolicy
import app.content.FuelTypeNames
import app.ui.content.ItemsContent
import app.ui.lambdas.e1_2.a as rowMeasurePolicy
import app.ui.lambdas.o0_2 as FillWeight
import assets.AssetChips
import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import components.AssetComponents
import kotlinx.coroutines.f0_2

/**
 * The compact row's body on the geofence's asset list ([kind] 7 of the lambda hub
 * `app.ui.content.AssetCardContent`, whose other bodies are library code): the asset card with the
 * asset's summary (fleet id, product group name and image, fuel type, alert count) and its chips.
 */
class AssetIdCallback(
    val kind: Int,
    val arg: Any,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * invoke only forwards to content, so the lambda form and direct callers compose the same way.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) = content(columnScope, composer, changed)

    /** Composes the column content: the asset card. */
    fun content(
        columnScope: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        // rowState is the empty Modifier, and the column node is built from it unchanged.
        val rowState = Modifier
        val zero = 0
        // When changed masked with 0x51 equals 16 and the composer is skipping, the body jumps to
        // its group end and composes nothing new. For example, changed = 16 gives 16 and may skip,
        // while changed = 17 gives 17 and always composes.
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        // arg must be an AssetWithProductGroup; any other value throws a ClassCastException before
        // any group is opened.
        val assetWithProductGroup = arg as AssetWithProductGroup
        val composerImpl = composer as ComposerImpl

        // Column holding the summary row and the chip list
        composerImpl.startReplaceableGroup(-483455358)
        // Top arrangement and Start alignment stack the summary row above the chips.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val localDensity = LocalDensity
        // Density, layout direction and view configuration are read here and set on the column
        // node; the row reads them again for its own node.
        val density = composerImpl.consume(localDensity)
        val localLayoutDirection = LocalLayoutDirection
        val layoutDirection = composerImpl.consume(localLayoutDirection)
        val localViewConfiguration = LocalViewConfiguration
        val viewConfiguration = composerImpl.consume(localViewConfiguration)
        val constructor = ComposeUiNode.Constructor
        val columnMaterializer = materializerOf(rowState)
        // Nodes can be emitted only through an applier, so a missing one is reported by
        // invalidApplier before any node is started. The result is reused for the row.
        val hasApplier = composerImpl.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        composerImpl.startReusableNode()
        // On first composition the node is created; on later ones the existing node is used, and
        // the Updater sets below apply only changed values.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        composerImpl.disableReusing()
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
        val setDensity = ComposeUiNode.SetDensity
        Updater<ComposeUiNode>(composerImpl).set(density, setDensity)
        val setLayoutDirection = ComposeUiNode.SetLayoutDirection
        Updater<ComposeUiNode>(composerImpl).set(layoutDirection, setLayoutDirection)
        val setViewConfiguration = ComposeUiNode.SetViewConfiguration
        Updater<ComposeUiNode>(composerImpl).set(viewConfiguration, setViewConfiguration)
        composerImpl.enableReusing()
        columnMaterializer(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, zero)
        composerImpl.startReplaceableGroup(2058660585)

        // Summary row
        val padding = 16f
        val rowModifier = j_2.m0(rowState, padding, padding, 10f, padding)
        composerImpl.startReplaceableGroup(693286680)
        // The row lays out its children from the start, aligned to the top, and repeats the
        // column's node steps with its own measure policy.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val rowDensity = composerImpl.consume(localDensity)
        val rowLayoutDirection = composerImpl.consume(localLayoutDirection)
        val rowViewConfiguration = composerImpl.consume(localViewConfiguration)
        val rowMaterializer = materializerOf(rowModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        composerImpl.disableReusing()
        Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(rowDensity, setDensity)
        Updater<ComposeUiNode>(composerImpl).set(rowLayoutDirection, setLayoutDirection)
        Updater<ComposeUiNode>(composerImpl).set(rowViewConfiguration, setViewConfiguration)
        composerImpl.enableReusing()
        rowMaterializer(SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, zero)
        composerImpl.startReplaceableGroup(2058660585)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weight = FillWeight(true)
        rowState.then(weight)
        // A missing product group passes a null name and a null image url to AssetSummary.
        val fleetId = assetWithProductGroup.asset.fleetId
        val productGroup = assetWithProductGroup.productGroup
        val localizedName = productGroup?.getLocalizedName()
        val productGroup1 = assetWithProductGroup.productGroup
        // Besides the asset's fleet id, name and image, the call passes the fuel types mapped by
        // FuelTypeNames, the total alert count and 60. The composer and three int values follow.
        AssetComponents.AssetSummary(
            weight,
            fleetId,
            localizedName,
            productGroup1?.imageUrlSvg,
            null,
            null,
            FuelTypeNames.buildFuelTypeLocaleMap(assetWithProductGroup.fuelType),
            null,
            null,
            assetWithProductGroup.asset.totalAlertCount,
            60,
            false,
            composerImpl,
            0,
            6,
            2480,
        )
        // Closes the row's inner group, its node and the two groups opened before it, in reverse
        // order of opening.
        composerImpl.endReplaceableGroup()
        composerImpl.endNode()
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()

        // Chip list, shown only when there is something to list
        val chips = AssetChips.chipsFor(
            assetWithProductGroup.asset,
            FuelTypeNames.buildFuelTypeLocaleMap(assetWithProductGroup.fuelType),
        )
        // This group is opened whether or not there are chips, so the group structure stays the
        // same across recompositions.
        composerImpl.startReplaceableGroup(1961287330)
        // With no chips, nothing follows the summary row inside the column.
        if (chips.isNotEmpty()) {
            j_2.m(null, composerImpl, 0, 1)
            val spacing = Arrangement.spacedBy(8.dp)
            val chipPadding = 12.dp
            // The chip content is passed 12dp padding on every side and 8dp spacing between items,
            // and the chips are wrapped in ItemsContent with kind 13.
            f0_2.d(
                null,
                null,
                PaddingValues(chipPadding, chipPadding, chipPadding, chipPadding),
                false,
                spacing,
                null,
                null,
                false,
                ItemsContent(13, chips),
                composerImpl,
                24960,
                235,
            )
        }
        // Closes the chip group, then the column's inner group, its node and its two outer groups,
        // which balances every start made above.
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()
        composerImpl.endNode()
        composerImpl.endReplaceableGroup()
        composerImpl.endReplaceableGroup()
        return
    }
}
