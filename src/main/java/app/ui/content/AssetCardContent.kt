/*
 * Packs several Compose building blocks into one function object that takes three arguments, and
 * `kind` picks which block runs. `invoke` casts its three arguments according to `kind`. Kinds 1,
 * 2, 4 and 5 go to `composed`, which returns a Modifier built from remembered values. Kind 3 is
 * the measure block that kind 4 installs through `Modifier.layout`, and it reads the
 * `TextFieldSize` that `composed` keeps current. Kind 6 applies `arg` as a modifier to a node,
 * kind 0 hands back `arg` as an animation spec, and kind 7 and every other kind end in `content`.
 * Each replaceable group that is started is ended before the branch returns, so the composer's
 * group nesting stays balanced.
 */
package app.ui.content

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
import androidx.compose.foundation.relocation.BringIntoViewRequesterModifier
import androidx.compose.foundation.relocation.BringIntoViewResponder
import androidx.compose.foundation.relocation.BringIntoViewResponderModifier
import androidx.compose.foundation.text.EmptyTextReplacement
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import assets.AssetChips
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.ibm.icu.impl.l_2
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import components.AssetComponents
import app.ui.cases.SimpleDetailsListItem
import foundation.AnimatedMagnifierLambda
import foundation.DisposableEffectLambda
import foundation.MagnifierCenterLambda
import fuel.FuelTypeUi
import app.image.loader.SharedHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.f0_2
import layouts.FillWeight
import layouts.LayoutHelpers
import layouts.PlaceLambda
import selection.PlatformMagnifierLambda

/**
 * Shared lambda body: [kind] selects which composable block runs and [arg] is the value it captured.
 */
class AssetCardContent(
    val kind: Int,
    val arg: Any,
) : Lambda<Any>(3),
    (Any?, Any?, Any?) -> Any {
    /**
     * Builds the modifier for a `composed` factory. Kind 1 gives a bring-into-view requester
     * modifier, kind 2 a responder modifier and kind 4 a minimum-size layout for text fields. Any
     * other kind, which `invoke` only sends here as 5, gives a magnifier. Only the magnifier
     * branch builds on the incoming `modifier`. The other branches return a fresh modifier and
     * ignore the one passed in.
     */
    fun composed(
        modifier: Modifier,
        composer: Composer?,
    ): Modifier {
        // `rememberedValue()` returns this sentinel when the slot has never been filled, so each
        // branch compares against it to know when to create and store a value for the first time.
        val remembered = Composer.Empty
        when (kind) {
            1 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-992853993)
                // The result of `k_2.k0` keys the remembered modifier below, so a different value
                // here replaces the cached modifier instead of reusing it.
                val defaultParent = k_2.k0(composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val parentChanged = composerImpl.changed(defaultParent)
                var the_rememberedvalue_result = composerImpl.rememberedValue()
                // A new `BringIntoViewRequesterModifier` is built on the first composition or when
                // the key changed; otherwise the instance from the previous composition is reused.
                if (parentChanged || the_rememberedvalue_result === remembered) {
                    the_rememberedvalue_result = BringIntoViewRequesterModifier(defaultParent)
                    composerImpl.updateRememberedValue(the_rememberedvalue_result)
                }
                composerImpl.endReplaceableGroup()
                val the_composablelambda_result = the_rememberedvalue_result as BringIntoViewRequesterModifier
                val requester = arg as BringIntoViewRequester
                // Only a `BringIntoViewRequesterImpl` gets the extra call; any other requester
                // type just receives the remembered modifier without it.
                if (requester is BringIntoViewRequesterImpl) {
                    k_2.d(requester, DisposableEffectLambda(requester, 8, the_composablelambda_result), composerImpl)
                }
                composerImpl.endReplaceableGroup()
                return the_composablelambda_result
            }

            2 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-852052847)
                val defaultParent = k_2.k0(composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val parentChanged = composerImpl.changed(defaultParent)
                var cached = composerImpl.rememberedValue()
                // This uses the same create-or-reuse rule as kind 1, keyed on the `k_2.k0` result,
                // but it builds a responder modifier.
                if (parentChanged || cached === remembered) {
                    cached = BringIntoViewResponderModifier(defaultParent)
                    composerImpl.updateRememberedValue(cached)
                }
                composerImpl.endReplaceableGroup()
                val responderModifier = cached as BringIntoViewResponderModifier
                val responder = arg as BringIntoViewResponder
                // The responder is assigned on every composition rather than used as a remember
                // key, so the cached modifier always holds the latest `arg` without being rebuilt.
                responderModifier.responder = responder
                composerImpl.endReplaceableGroup()
                return responderModifier
            }

            4 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                val density = composerImpl.consume(LocalDensity)
                val fontFamilyResolver = composerImpl.consume(LocalFontFamilyResolver)
                val layoutDirection = composerImpl.consume(LocalLayoutDirection)
                val style = arg as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // `or` evaluates both `changed` calls, so both inputs are recorded with the
                // composer even when the first already reports a change.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolved = composerImpl.rememberedValue()
                if (styleChanged || resolved === remembered) {
                    resolved = e_2.J0(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolved)
                }
                composerImpl.endReplaceableGroup()
                val resolvedStyle = resolved as TextStyle
                composerImpl.startReplaceableGroup(511388516)
                val resolverChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typeface = composerImpl.rememberedValue()
                // The font resolver returns a State, which is cached so that lookups are not
                // repeated; missing span values fall back to Normal weight, Normal style and
                // synthesis All.
                if (resolverChanged || typeface === remembered) {
                    val spanStyle = resolvedStyle.toSpanStyle()
                    typeface = (fontFamilyResolver as FontFamilyResolverImpl).resolve(
                        spanStyle.fontFamily,
                        spanStyle.fontWeight ?: FontWeight.Normal,
                        spanStyle.fontStyle ?: FontStyle.Normal,
                        spanStyle.fontSynthesis ?: FontSynthesis.All,
                    )
                    composerImpl.updateRememberedValue(typeface)
                }
                composerImpl.endReplaceableGroup()
                val typefaceState = typeface as State<*>
                composerImpl.startReplaceableGroup(-492369756)
                var size = composerImpl.rememberedValue()
                // The `TextFieldSize` holder is remembered with no keys, so one instance lives for
                // the whole time this node is in composition; the comparison below updates its
                // fields in place instead of creating a new holder.
                if (size === remembered) {
                    // The holder is seeded with the raw `style`, while the check below compares it
                    // with `resolvedStyle`, so a style that `e_2.J0` changed triggers one
                    // recomputation on first use.
                    size = TextFieldSize(layoutDirection, density, fontFamilyResolver, style, typefaceState.value)
                    composerImpl.updateRememberedValue(size)
                }
                composerImpl.endReplaceableGroup()
                val textFieldSize = size as TextFieldSize
                val typefaceValue = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed
                if (layoutDirection != textFieldSize.layoutDirection ||
                    density != textFieldSize.density ||
                    fontFamilyResolver != textFieldSize.fontFamilyResolver ||
                    resolvedStyle != textFieldSize.resolvedStyle ||
                    typefaceValue != textFieldSize.typeface
                ) {
                    textFieldSize.layoutDirection = layoutDirection
                    textFieldSize.density = density
                    textFieldSize.fontFamilyResolver = fontFamilyResolver
                    textFieldSize.resolvedStyle = resolvedStyle
                    textFieldSize.typeface = typefaceValue
                    // The minimum size is measured from the default placeholder text in one line,
                    // using the resolved style, so an empty field still reserves one line's
                    // height.
                    textFieldSize.minSize =
                        computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver, EmptyTextReplacement, 1)
                }
                // The layout block is a new instance of this class with kind 3, which reads
                // `minSize` from the same holder when it measures. Because the holder is mutated
                // rather than replaced, later recomputations reach the layout without rebuilding
                // the modifier.
                @Suppress("UNCHECKED_CAST")
                val sizedModifier = Modifier.layout(
                    AssetCardContent(3, textFieldSize) as MeasureScope.(Measurable, Constraints) -> MeasureResult,
                )
                composerImpl.endReplaceableGroup()
                return sizedModifier
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(LocalDensity)
                composerImpl.startReplaceableGroup(-492369756)
                var sizeState = composerImpl.rememberedValue()
                // The magnifier size starts at `IntSize.Zero` and is remembered once, so the same
                // MutableState is shared by the center lambda and the platform magnifier lambda.
                if (sizeState === remembered) {
                    sizeState = mutableStateOf(IntSize.Zero)
                    composerImpl.updateRememberedValue(sizeState)
                }
                composerImpl.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val magnifierSize = sizeState as MutableState<IntSize>
                val magnifierCenter = MagnifierCenterLambda(arg as TextFieldSelectionManager, magnifierSize, 4)
                composerImpl.startReplaceableGroup(511388516)
                // The platform magnifier lambda is rebuilt only when the size state or the density
                // differs from the last composition; otherwise the stored lambda is passed on.
                val sizeChanged = composerImpl.changed(magnifierSize) or composerImpl.changed(density)
                var platformMagnifier = composerImpl.rememberedValue()
                if (sizeChanged || platformMagnifier === remembered) {
                    platformMagnifier = PlatformMagnifierLambda(density, magnifierSize, 1)
                    composerImpl.updateRememberedValue(platformMagnifier)
                }
                composerImpl.endReplaceableGroup()
                // Only this branch builds on the caller's `modifier`, adding a further `composed`
                // stage that runs `AnimatedMagnifierLambda` with the center lambda and the
                // platform magnifier lambda.
                val magnifierModifier = modifier.composed(
                    factory = AnimatedMagnifierLambda(magnifierCenter, 2, platformMagnifier as Function1<*, *>),
                )
                composerImpl.endReplaceableGroup()
                return magnifierModifier
            }
        }
    }

    /**
     * Draws the content of a column. Kind 7 forwards to `AssetIdCallback` with the same kind and
     * `arg`; every other kind treats `arg` as a list of `SimpleDetailsListItem` and draws one row
     * per entry.
     */
    fun content(
        columnScope: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        val rowState = Modifier
        val zero = 0
        // Kind 7, the geofence asset list's compact row, runs in app.geofence.AssetIdCallback.
        when (kind) {
            7 -> app.geofence.AssetIdCallback(kind, arg).content(columnScope, composer, changed)
            else -> {
                // Skipping is tried only when the masked bits of `changed` equal 16. For example,
                // changed = 16 gives 16 and 0x51 = 16, so the composer may skip; changed = 0 gives
                // 0, so the rows are always drawn.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as ComposerImpl
                    if (skipComposer.skipping) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val simpleDetailsItems = arg as List<SimpleDetailsListItem>
                simpleDetailsItems.forEachIndexed { index, item ->
                    val title = item.title
                    // An item whose value is null makes `requireNotNull` throw an
                    // IllegalArgumentException, which stops the whole list. An empty list draws
                    // nothing and returns normally.
                    val value = requireNotNull(item.value)
                    u3_2.u(title, value, null, composer, 0, 4)
                    // Divider between entries, not after the last one
                    if (index != e_2.i0(simpleDetailsItems)) {
                        // The divider is built from the same plain `Modifier` for every row, using
                        // the arguments 16f, 0.0f and 2 on `j_2.l0`.
                        j_2.m(j_2.l0(rowState, 16f, 0.0f, 2), composer, 6, 0)
                    }
                }
                return
            }
        }
    }

    /**
     * Casts its three untyped arguments to whatever the branch for `kind` expects. A mismatched
     * argument throws a ClassCastException, and branches that do not use `p3` still cast it to
     * Number. Branches that return nothing fall through to `Unit`.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        when (this.kind) {
            // The transition segment is not read; every segment gets the same spec from `arg`,
            // inside an empty replaceable group.
            0 -> {
                val count = p1 as Transition.Segment<*>
                val data = p2 as Composer
                ((p3 as Number).toInt())
                val composerImpl = data as ComposerImpl
                composerImpl.startReplaceableGroup(438406499)
                val spec = arg as FiniteAnimationSpec<*>
                composerImpl.endReplaceableGroup()
                return spec
            }

            1 -> {
                val getOwner = p1 as Modifier
                val composer = p2 as Composer?
                ((p3 as Number).toInt())
                return this.composed(getOwner, composer)
            }

            2 -> {
                val getOwner_0 = p1 as Modifier
                val composer_0 = p2 as Composer?
                ((p3 as Number).toInt())
                return this.composed(getOwner_0, composer_0)
            }

            // This is the measure block that kind 4 installs. It measures the child with the
            // incoming constraints, but replaces minWidth and minHeight with the results of
            // `l_2.H` applied to the stored `minSize` and the incoming min and max.
            3 -> {
                val hoverableNode = p1 as MeasureScope
                val scaleGestureDetector = p2 as Measurable
                val scaledTouchSlop = p3 as Constraints
                val scalar = 0f
                LayoutHelpers.spacerHeight(scalar, 3)
                val minSize = (arg as TextFieldSize).minSize
                val placeable = scaleGestureDetector.measure(
                    scaledTouchSlop.copy(
                        minWidth = l_2.H(minSize.width, scaledTouchSlop.minWidth, scaledTouchSlop.maxWidth),
                        minHeight = l_2.H(minSize.height, scaledTouchSlop.minHeight, scaledTouchSlop.maxHeight),
                    ),
                )
                val placeable_0 = placeable.width
                val placeable_1 = placeable.height
                // The layout takes exactly the measured child's width and height, has no alignment
                // lines, and places the child through `PlaceLambda`.
                return hoverableNode.layout(placeable_0, placeable_1, emptyMap(), PlaceLambda(placeable, 4))
            }

            4 -> {
                val getOwner_1 = p1 as Modifier
                val composer_1 = p2 as Composer?
                ((p3 as Number).toInt())
                return this.composed(getOwner_1, composer_1)
            }

            5 -> {
                val getOwner_2 = p1 as Modifier
                val composer_2 = p2 as Composer?
                ((p3 as Number).toInt())
                return this.composed(getOwner_2, composer_2)
            }

            // Materializes `arg` against the calling composer, then writes it to the node through
            // the updater's own composer with `ComposeUiNode.SetModifier`, wrapped in its own
            // replaceable group.
            6 -> {
                val rowState = p1 as SkippableUpdater<*>
                val composer_3 = p2 as Composer
                ((p3 as Number).toInt())
                val composer_4 = rowState.composer
                val materialized = composer_3.materialize(arg as Modifier)
                val composerImpl = composer_4 as ComposerImpl
                composerImpl.startReplaceableGroup(509942095)
                Updater<ComposeUiNode>(composer_4).set(materialized, ComposeUiNode.SetModifier)
                composerImpl.endReplaceableGroup()
                return Unit
            }

            // Kind 7 goes through `content`, which hands it to `AssetIdCallback`, while every
            // remaining kind draws the detail rows.
            7 -> content(p1 as ColumnScope, p2 as Composer?, (p3 as Number).toInt())

            else -> content(p1 as ColumnScope, p2 as Composer?, (p3 as Number).toInt())
        }

        return Unit
    }
}
