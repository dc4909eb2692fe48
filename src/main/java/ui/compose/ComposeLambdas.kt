/*
 * Holds a set of two-argument function bodies behind one Function2 class, and the index fixed at
 * construction chooses which body runs. Indices 0 to 16 turn a value held in a holder type into a
 * form built from plain values, lists and, for composite holders, nested LazyProvider.save
 * results, with each nested field routed through the LazyProvider saver for its type. Indices 18
 * to 22 rewrite the vertical anchors of a ConstraintBuilder, and index 23 may pass a cancellation
 * cause to a scope's job. Index 17 and every index from 24 on emit composable content through a
 * Composer. invoke is the single entry point: it casts both arguments, then hands the constraint
 * and composable cases to applyConstraint and renderContent, which switch on the same index again.
 */
package ui.compose

import androidx.compose.material3.z_2
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.R
import constraint.ConstraintBuilder
import constraint.ConstraintEdge
import datastore.ScopeHolder
import datastore.ScopeWithJob
import app.recommend.ChipHelper
import font.WeightHolder
import functions.Function2
import geometry.OffsetHolder
import graphics.BorderHolder
import graphics.ColorHolder
import graphics.SolidColorBrush
import input.FieldValueHolder
import intl.ListHolder
import intl.ShapeHolder
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.l_2
import kotlinx.coroutines.f0_2
import kotlinx.coroutines.p1_2
import kotlinx.coroutines.s_2
import kotlinx.coroutines.v_2
import lang.Unit
import lang.UnsignedLongValue
import zc.WindowSizeHelper
import overview.FilterContent
import app.jcb.ui.FilterDrawerBlock
import app.jcb.ui.FilterDrawerScope
import app.jcb.ui.LoadingState
import app.jcb.ui.NoOpAction
import app.jcb.ui.NoOpIntConsumer
import app.jcb.ui.ReadyState
import resources.ComposerUtils
import app.ui.Composer
import app.ui.ComposerImpl
import runtime.PathBuilder
import saveable.SaverScope
import style.DecorationHolder
import style.FloatHolder
import style.PaddingHolder
import style.SizeHolder
import styles.ActionStyles
import unit.FontHolder
import unit.FontHolderWrapper
import vector.CloseNode
import vector.ImageVectorBuilder
import vector.MoveToNode

/**
 * Two-argument lambdas merged into one class; [index] selects which body runs.
 */
class ComposeLambdas(
    @JvmField val index: Int
) : l_2(2), Function2<Any?, Any?, Any?> {
    /**
     * Casts p1 and p2 to the types the selected body expects, so passing the wrong pair for this
     * index throws ClassCastException before any work is done. The saver bodies pass the scope,
     * and most also pass the holder, to u3_2.I under a label before building their result. The
     * composable and job cases return the Unit instance rather than a saved form.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        // Loop counter, used only by index 3 when walking the list items.
        var i = 0
        when (this.index) {
            0 -> {
                val scope = p1 as SaverScope
                // The float is returned boxed as it is, with no wrapping or scope use.
                val value = (p2 as FloatHolder).value
                u3_2.I("\$this\$Saver", scope)
                return value as Any
            }
            1 -> {
                val scope = p1 as SaverScope
                val colorValue = (p2 as ColorHolder).value
                u3_2.I("\$this\$Saver", scope)
                // The raw colour value is wrapped in UnsignedLongValue rather than returned as a
                // bare number.
                return UnsignedLongValue(colorValue) as Any
            }
            2 -> {
                val scope = p1 as SaverScope
                val weightHolder = p2 as WeightHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", weightHolder)
                // The weight is returned directly as the saved form.
                return weightHolder.weight as Any
            }
            3 -> {
                val scope = p1 as SaverScope
                val listHolder = p2 as ListHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", listHolder)
                val xs = listHolder.items
                // Sized to the item count, so an empty list yields an empty ArrayList. Entry k of
                // the result always comes from items[k], keeping the original order.
                val arrayList = ArrayList<Any?>(xs.size)
                val i2 = xs.size
                while (i < i2) {
                    // Every item must be a ShapeHolder or the cast throws. Each is saved through
                    // SHAPE_SAVER with the same scope as the outer call.
                    arrayList.add(LazyProvider.save(xs[i] as ShapeHolder, LazyProvider.SHAPE_SAVER, scope))
                    i++
                }
                return arrayList as Any
            }
            4 -> {
                val scope = p1 as SaverScope
                val shapeHolder = p2 as ShapeHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", shapeHolder)
                // A shape is saved as its string form from asString.
                return shapeHolder.asString() as Any
            }
            5 -> {
                val scope = p1 as SaverScope
                val rawOffset = (p2 as OffsetHolder).packedValue
                u3_2.I("\$this\$Saver", scope)
                // An UNSPECIFIED offset is stored as Boolean false instead of as coordinates, so
                // that value is kept apart from any real x and y pair.
                val bl: Any = if (OffsetHolder.isEqual(rawOffset, OffsetHolder.UNSPECIFIED)) {
                    java.lang.Boolean.FALSE
                } else {
                    // Any other offset is stored as its x followed by its y, both unpacked from
                    // the packed value.
                    e_2.Q(
                        *arrayOf(
                            OffsetHolder.getX(rawOffset),
                            OffsetHolder.getY(rawOffset)
                        )
                    )
                }
                return bl
            }
            6 -> {
                val scope = p1 as SaverScope
                val paragraphHolder = p2 as ParagraphHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", paragraphHolder)
                // Four entries in fixed positions: alignment and direction as plain values, then
                // lineHeight wrapped in FontHolder and indent, each through its own saver.
                // Reordering them changes the saved layout.
                return e_2.Q(
                    *arrayOf<Any?>(
                        paragraphHolder.alignment,
                        paragraphHolder.direction,
                        LazyProvider.save(FontHolder(paragraphHolder.lineHeight), LazyProvider.FONT_SAVER, scope),
                        LazyProvider.save(paragraphHolder.indent, LazyProvider.PADDING_SAVER, scope)
                    )
                ) as Any
            }
            7 -> {
                val scope = p1 as SaverScope
                val borderHolder = p2 as BorderHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", borderHolder)
                // Three entries: colour and offset, each wrapped in its holder type and saved,
                // then blurRadius as a plain value.
                return e_2.Q(
                    LazyProvider.save(ColorHolder(borderHolder.color), LazyProvider.COLOR_SAVER, scope),
                    LazyProvider.save(OffsetHolder(borderHolder.offset), LazyProvider.OFFSET_SAVER, scope),
                    borderHolder.blurRadius
                ) as Any
            }
            8 -> {
                val scope = p1 as SaverScope
                val spanHolder = p2 as SpanHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", spanHolder)
                // Fourteen entries in fixed positions. fontStyle, fontSynthesis and
                // fontFeatureSettings are stored as plain values. The sixth slot is always the
                // constant -1, whatever the span holds. Every other field goes through the saver
                // for its type, with colour, font size, letter spacing and background wrapped in
                // their holder types first.
                return e_2.Q(
                    *arrayOf<Any?>(
                        LazyProvider.save(ColorHolder(spanHolder.colorValue()), LazyProvider.COLOR_SAVER, scope),
                        LazyProvider.save(FontHolder(spanHolder.fontSize), LazyProvider.FONT_SAVER, scope),
                        LazyProvider.save(spanHolder.fontWeight, LazyProvider.WEIGHT_SAVER, scope),
                        spanHolder.fontStyle,
                        spanHolder.fontSynthesis,
                        -1,
                        spanHolder.fontFeatureSettings,
                        LazyProvider.save(FontHolder(spanHolder.letterSpacing), LazyProvider.FONT_SAVER, scope),
                        LazyProvider.save(spanHolder.baselineShift, LazyProvider.FLOAT_SAVER, scope),
                        LazyProvider.save(spanHolder.geometricTransform, LazyProvider.SIZE_SAVER, scope),
                        LazyProvider.save(spanHolder.localeList, LazyProvider.LIST_SAVER, scope),
                        LazyProvider.save(ColorHolder(spanHolder.background), LazyProvider.COLOR_SAVER, scope),
                        LazyProvider.save(spanHolder.decoration, LazyProvider.DECORATION_SAVER, scope),
                        LazyProvider.save(spanHolder.shadow, LazyProvider.BORDER_SAVER, scope)
                    )
                ) as Any
            }
            9 -> {
                val scope = p1 as SaverScope
                val decorationHolder = p2 as DecorationHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", decorationHolder)
                // A decoration is saved as its mask value alone.
                return decorationHolder.mask as Any
            }
            10 -> {
                val scope = p1 as SaverScope
                val sizeHolder = p2 as SizeHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", sizeHolder)
                // Two entries, scaleX then skewX, stored as plain values.
                return e_2.Q(
                    *arrayOf(
                        sizeHolder.scaleX,
                        sizeHolder.skewX
                    )
                ) as Any
            }
            11 -> {
                val scope = p1 as SaverScope
                val paddingHolder = p2 as PaddingHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", paddingHolder)
                // Both line values are wrapped in FontHolder and saved with FONT_SAVER, first line
                // before the rest.
                return e_2.Q(
                    *arrayOf<Any?>(
                        LazyProvider.save(FontHolder(paddingHolder.firstLine), LazyProvider.FONT_SAVER, scope),
                        LazyProvider.save(FontHolder(paddingHolder.restLine), LazyProvider.FONT_SAVER, scope)
                    )
                ) as Any
            }
            12 -> {
                val scope = p1 as SaverScope
                val packedRange = (p2 as RangeHolder).packedValue
                u3_2.I("\$this\$Saver", scope)
                return e_2.Q(
                    *arrayOf(
                        (packedRange shr 32).toInt(),
                        RangeHolder.endOf(packedRange)
                    )
                ) as Any
            }
            13 -> {
                val scope = p1 as SaverScope
                val packedUnit = (p2 as FontHolder).packedValue
                u3_2.I("\$this\$Saver", scope)
                // The packed unit is split into its value and its type, with the type wrapped in
                // FontHolderWrapper.
                return e_2.Q(
                    *arrayOf<Any?>(
                        FontHolder.valueOf(packedUnit),
                        FontHolderWrapper(FontHolder.typeOf(packedUnit))
                    )
                ) as Any
            }
            14 -> {
                val scope = p1 as SaverScope
                val verbatimHolder = p2 as VerbatimHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", verbatimHolder)
                // The held string value is the saved form itself.
                return verbatimHolder.value
            }
            15 -> {
                val scope = p1 as SaverScope
                val urlHolder = p2 as UrlHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", urlHolder)
                // As with index 14, the held value is returned unchanged.
                return urlHolder.value
            }
            16 -> {
                val scope = p1 as SaverScope
                val fieldValueHolder = p2 as FieldValueHolder
                u3_2.I("\$this\$Saver", scope)
                u3_2.I("it", fieldValueHolder)
                // Text goes through TEXT_SAVER. The selection is rewrapped in RangeHolder so it is
                // saved through RANGE_SAVER.
                return e_2.Q(
                    *arrayOf<Any?>(
                        LazyProvider.save(fieldValueHolder.text, LazyProvider.TEXT_SAVER, scope),
                        LazyProvider.save(RangeHolder(fieldValueHolder.selection), LazyProvider.RANGE_SAVER, scope)
                    )
                ) as Any
            }
            17 -> {
                // p2 must be a Number; its int value becomes the flags argument of renderContent.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            // Indices 18 to 22 all call the same method, which switches on index again to pick the
            // anchor to set.
            18 -> return applyConstraint(p1 as ConstraintBuilder, p2)
            19 -> return applyConstraint(p1 as ConstraintBuilder, p2)
            20 -> return applyConstraint(p1 as ConstraintBuilder, p2)
            21 -> return applyConstraint(p1 as ConstraintBuilder, p2)
            22 -> return applyConstraint(p1 as ConstraintBuilder, p2)
            23 -> {
                val scopeHolder = p1 as ScopeHolder
                // The throwable may be null; that case is handled just below.
                val throwable = p2 as Throwable?
                u3_2.I("msg", scopeHolder)
                // Only a ScopeWithJob is acted on. Any other holder passes through untouched, and
                // Unit is returned.
                if (scopeHolder is ScopeWithJob) {
                    // With no throwable supplied, a new CancellationException carrying this
                    // message becomes the cause, so the job always receives a non-null cause.
                    val cause = throwable ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    // The job is cast to s_2, so a job of another type throws here.
                    val job: p1_2 = scopeHolder.job as s_2
                    // The cause is wrapped in v_2 together with false and passed to the job's X.
                    job.X(
                        v_2(
                            cause,
                            false
                        )
                    )
                }
                return unit
            }
            24 -> {
                // Indices 24 to 28 each delegate to renderContent, which picks the content by
                // index.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            25 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            26 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            27 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            28 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                // Every index not matched above, including 29, lands here and renders through
                // renderContent's own fallback branch.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Points one vertical anchor at the given target, records the matching ConstraintEdge in
     * connection, and clears the anchors that cannot hold at the same time. It returns the same
     * builder so calls can chain.
     */
    fun applyConstraint(
        constraintBuilder: ConstraintBuilder,
        any: Any?
    ): ConstraintBuilder {
        when (this.index) {
            18 -> {
                u3_2.I("\$this\$null", constraintBuilder)
                u3_2.I("other", any)
                // A baseline link clears all four top and bottom anchors, so it never coexists
                // with any of them.
                constraintBuilder.topToTop = null
                constraintBuilder.topToBottom = null
                constraintBuilder.bottomToTop = null
                constraintBuilder.bottomToBottom = null
                constraintBuilder.connection = ConstraintEdge.BASELINE_TO_BASELINE
                constraintBuilder.baselineToBaseline = any
                return constraintBuilder
            }
            19 -> {
                u3_2.I("\$this\$arrayOf", constraintBuilder)
                u3_2.I("other", any)
                // Setting top-to-top clears only the other top anchor and the baseline. A bottom
                // anchor set earlier stays in place.
                constraintBuilder.topToBottom = null
                constraintBuilder.baselineToBaseline = null
                constraintBuilder.connection = ConstraintEdge.TOP_TO_TOP
                constraintBuilder.topToTop = any
                return constraintBuilder
            }
            20 -> {
                u3_2.I("\$this\$arrayOf", constraintBuilder)
                u3_2.I("other", any)
                // Mirrors index 19: the other top anchor and the baseline are cleared, and the
                // bottom anchors are kept.
                constraintBuilder.topToTop = null
                constraintBuilder.baselineToBaseline = null
                constraintBuilder.connection = ConstraintEdge.TOP_TO_BOTTOM
                constraintBuilder.topToBottom = any
                return constraintBuilder
            }
            21 -> {
                u3_2.I("\$this\$arrayOf", constraintBuilder)
                u3_2.I("other", any)
                // Bottom-to-top clears the other bottom anchor and the baseline, leaving both top
                // anchors as they were.
                constraintBuilder.bottomToBottom = null
                constraintBuilder.baselineToBaseline = null
                constraintBuilder.connection = ConstraintEdge.BOTTOM_TO_TOP
                constraintBuilder.bottomToTop = any
                return constraintBuilder
            }
            else -> {
                // Index 22, and any index outside 18 to 21, sets bottom-to-bottom.
                u3_2.I("\$this\$arrayOf", constraintBuilder)
                u3_2.I("other", any)
                constraintBuilder.bottomToTop = null
                constraintBuilder.baselineToBaseline = null
                constraintBuilder.connection = ConstraintEdge.BOTTOM_TO_BOTTOM
                constraintBuilder.bottomToBottom = any
                return constraintBuilder
            }
        }
    }

    /**
     * Emits the content for this index into the composer. Each branch first tests the flags: int
     * and 11 equals 2 only when bit 1 is set and bits 0 and 3 are clear. For example, 2 gives 2
     * and may skip, 3 gives 3 and 10 gives 10, so neither skips. A skip happens only when the
     * composer also reports isSkipping.
     */
    fun renderContent(composer: Composer, int: Int) {
        when (this.index) {
            17 -> {
                // Nothing to draw; only skip when the composer allows it.
                if ((int and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                    // When that test fails, this body emits nothing at all.
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                // If the test passes and the composer is skipping, the branch returns at once and
                // the icon is not touched.
                if ((int and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The "more" icon is built once and cached in a static field.
                var icon = com.google.firebase.crashlytics.internal.common.f_2.f
                // The vector is built only while the static field is still null; once stored,
                // every later composition reuses it.
                if (icon == null) {
                    // The viewport and default size are both 24 by 24.
                    val builder = ImageVectorBuilder(
                        "Filled.MoreVert",
                        24.0f,
                        24.0f,
                        24.0f,
                        24.0f,
                        0L,
                        0,
                        false,
                        224
                    )
                    val brush = SolidColorBrush(ColorHolder.BLACK)
                    // Three closed subpaths, each a move followed by one curve and three
                    // reflective curves. They start at x 12 and y 8, 10 and 16.
                    val pathBuilder = PathBuilder(1)
                    pathBuilder.nodes.add(MoveToNode(12.0f, 8.0f))
                    pathBuilder.curveToRelative(1.1f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    // The one CloseNode instance ends all three subpaths.
                    val close = CloseNode.INSTANCE
                    pathBuilder.nodes.add(close)
                    pathBuilder.nodes.add(MoveToNode(12.0f, 10.0f))
                    pathBuilder.curveToRelative(-1.1f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.nodes.add(close)
                    pathBuilder.nodes.add(MoveToNode(12.0f, 16.0f))
                    pathBuilder.curveToRelative(-1.1f, -2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                    pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.nodes.add(close)
                    // The collected nodes are added as one path filled with the solid black brush.
                    builder.addPath(
                        1.0f,
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                        1.0f,
                        0.0f,
                        0,
                        0,
                        2,
                        brush,
                        null,
                        "",
                        pathBuilder.nodes
                    )
                    icon = builder.build()
                    // The built icon is stored back into the same static field that the null check
                    // reads.
                    com.google.firebase.crashlytics.internal.common.f_2.f = icon
                }
                z_2.b(icon, null, null, 0L, composer, 48, 12)
            }
            25 -> {
                if ((int and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The list holds three fixed labels rather than data from elsewhere.
                val list = e_2.u0(arrayOf("Item 1", "Item 2", "Item 3"))
                // No-op handlers are passed for both callbacks, so interacting with the list
                // changes nothing.
                j_2.n(true, list, NoOpIntConsumer.INSTANCE, NoOpAction.INSTANCE, composer, 3510)
            }
            26 -> {
                if ((int and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The left-arrow drawable and the close description are both resolved through the
                // composer on each composition.
                z_2.a(
                    f0_2.K(R.drawable.ic_arrow_black_left, composer),
                    ComposerUtils.stringResource(R.string.close_content_description, composer),
                    null,
                    0L,
                    composer,
                    8,
                    12
                )
            }
            27 -> {
                if ((int and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The apply label is looked up through the composer each time this body runs.
                val applyLabel = ComposerUtils.stringResource(
                    R.string.overview_filter_apply,
                    composer
                )
                val actionStyle = ActionStyles.DEFAULT_STYLE
                // The ready state pairs that label with the default action style.
                val readyState = ReadyState(
                    applyLabel,
                    actionStyle
                )
                val title = ComposerUtils.stringResource(R.string.overview_filter_title, composer)
                // This branch renders the ready state with the filter title and FilterDrawerBlock.
                ChipHelper.render(readyState, title, null, null, FilterDrawerBlock.INSTANCE, composer, 24576, 12)
            }
            28 -> {
                if ((int and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Renders the default filter content.
                WindowSizeHelper.render(
                    FilterContent.DEFAULT,
                    composer,
                    6
                )
            }
            else -> {
                if ((int and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Uses the same title as index 27 but shows LoadingState and passes
                // FilterDrawerScope instead of FilterDrawerBlock.
                ChipHelper.render(
                    LoadingState.INSTANCE,
                    ComposerUtils.stringResource(R.string.overview_filter_title, composer),
                    null,
                    null,
                    FilterDrawerScope.INSTANCE,
                    composer,
                    0x6006,
                    12
                )
            }
        }
    }

    /**
     * Each field holds a single shared instance fixed to one index, so callers reuse one object
     * per body instead of allocating.
     */
    companion object {
        @JvmField val INSTANCE: ComposeLambdas = ComposeLambdas(0)
        @JvmField val INSTANCE2: ComposeLambdas = ComposeLambdas(1)
        @JvmField val INSTANCE3: ComposeLambdas = ComposeLambdas(2)
        @JvmField val INSTANCE4: ComposeLambdas = ComposeLambdas(3)
        @JvmField val INSTANCE5: ComposeLambdas = ComposeLambdas(4)
        @JvmField val INSTANCE6: ComposeLambdas = ComposeLambdas(5)
        @JvmField val INSTANCE7: ComposeLambdas = ComposeLambdas(6)
        @JvmField val INSTANCE8: ComposeLambdas = ComposeLambdas(7)
        @JvmField val INSTANCE9: ComposeLambdas = ComposeLambdas(8)
        @JvmField val INSTANCE10: ComposeLambdas = ComposeLambdas(9)
        @JvmField val INSTANCE11: ComposeLambdas = ComposeLambdas(10)
        @JvmField val INSTANCE12: ComposeLambdas = ComposeLambdas(11)
        @JvmField val INSTANCE13: ComposeLambdas = ComposeLambdas(12)
        @JvmField val INSTANCE14: ComposeLambdas = ComposeLambdas(13)
        @JvmField val INSTANCE15: ComposeLambdas = ComposeLambdas(14)
        @JvmField val INSTANCE16: ComposeLambdas = ComposeLambdas(15)
        @JvmField val INSTANCE17: ComposeLambdas = ComposeLambdas(16)
        @JvmField val INSTANCE18: ComposeLambdas = ComposeLambdas(17)
        @JvmField val INSTANCE19: ComposeLambdas = ComposeLambdas(19)
        @JvmField val INSTANCE20: ComposeLambdas = ComposeLambdas(20)
        @JvmField val INSTANCE21: ComposeLambdas = ComposeLambdas(21)
        @JvmField val INSTANCE22: ComposeLambdas = ComposeLambdas(22)
        @JvmField val INSTANCE23: ComposeLambdas = ComposeLambdas(23)
        @JvmField val INSTANCE24: ComposeLambdas = ComposeLambdas(24)
        @JvmField val INSTANCE25: ComposeLambdas = ComposeLambdas(25)
        @JvmField val INSTANCE26: ComposeLambdas = ComposeLambdas(26)
        @JvmField val INSTANCE27: ComposeLambdas = ComposeLambdas(27)
        @JvmField val INSTANCE28: ComposeLambdas = ComposeLambdas(28)
        @JvmField val INSTANCE29: ComposeLambdas = ComposeLambdas(29)
    }
}
