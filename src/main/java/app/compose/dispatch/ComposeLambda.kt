/*
 * Packs many three-argument lambda bodies into one class: the constructor fixes two captured
 * values and a kind number, and invoke dispatches on that kind. Kinds 0, 1, 2, 7 and 8 go to
 * composed, which builds and returns a remembered Modifier inside a composable context. Kinds 3, 4
 * and 5 go to applyChange, which works on a slot writer with an applier and remember manager. Kind
 * 9 applies a typeface span, and other kinds go to content, which emits column or screen UI. Each
 * body casts capture1 and capture2 to the types it expects. The composable branches open and close
 * groups in mirrored order and reuse a slot value unless it is Composer.Empty or a changed key
 * says otherwise.
 */
package app.compose.dispatch

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MovableContentState
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.assets.AppDatabase2
import app.content.TranslatableString
import app.fleet.model.FleetListTelemetryItem
import app.fleet.scroll.FleetBag
import app.fleet.scroll.FleetBinding
import app.fleet.scroll.FleetSource
import app.locationsharing.ShareTimeFunctionRef
import app.geofence.ButtonStyle
import app.geofence.ComposeLambdaEffect
import app.geofence.ComposeLambdaMeasure
import app.gestures.ComposeLambdaBody
import app.image.loader.SharedHelpers
import app.jobs.ComposeSource
import app.jobs.ViewModelBase
import app.locationsharing.LocationSharingState
import app.locationsharing.ButtonActionFunctionRef as LocationButtonActionFunctionRef
import app.locationsharing.ShareTimeFunctionRef as LocationShareTimeFunctionRef
import app.sheet.SheetState
import app.textedit.ButtonStyle as TextEditButtonStyle
import app.textedit.ColorsEffect
import app.ui.lambdas.ColumnPolicies
import app.ui.lambdas.RowPolicies
import app.ui.lambdas.RowScopeWeight
import app.ui.lambdas.SizeModifiers
import app.util.ComposerUtils
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import fleet.document.ComposeLambdaClick
import fleet.document.Document
import fleet.document.DocumentComposables
import fleet.document.ExternalDocument
import fleet.document.GeneratedDocument
import fleet.document.UploadedDocument
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several lambda bodies share this class; kind selects the one that invoke runs.
class ComposeLambda(
    val capture1: Any?,
    val kind: Int,
    val capture2: Any?,
) : Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Runs the composable body for kinds 0, 1, 2, 7 and a fallback branch; invoke also sends kind
     * 8 here, where it lands in the else branch. Each branch opens one outer replaceable group and
     * closes it just before returning, so an earlier return would leave the group stack
     * unbalanced.
     */
    fun composed(modifier: Modifier, composer: Composer): Modifier {
        // Sentinel that rememberedValue returns for a slot never written; every remember check
        // below compares against it by identity.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(-353972293)
                // A null filter state is allowed; the default object is used in its place, so an
                // input state is still produced.
                val filterState = capture1 as CaseListFilterState?
                val inputState =
                    (filterState ?: DefaultCaseListFilterState).rememberInstance(capture2 as ComposeSource, composer)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(inputState)
                var stored = composer.rememberedValue()
                // The joiner is rebuilt when inputState differs from the value recorded last
                // composition, or on the first pass when the slot still holds the sentinel;
                // otherwise the stored instance is reused.
                if (changed || stored === empty) {
                    stored = ListJoiner(inputState)
                    composer.updateRememberedValue(stored)
                }
                composer.endReplaceableGroup()
                val joiner = stored as ListJoiner
                composer.endReplaceableGroup()
                return joiner
            }

            1 -> {
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // The coroutine scope is created once per position in the composition and kept
                // inside a canceller object; later recompositions read the stored canceller and
                // reuse its scope.
                var parent = composer.rememberedValue()
                if (parent === empty) {
                    val createdScope = kotlin.jvm.internal.k_2.E(composer)
                    val canceller = CompositionScopedCoroutineScopeCanceller(createdScope)
                    composer.updateRememberedValue(canceller)
                    parent = canceller
                }
                composer.endReplaceableGroup()
                // Only the scope held by the canceller is used here; the canceller itself stays in
                // the slot.
                val scope = (parent as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-492369756)
                // A mutable state starting at null, created only on the first composition; it has
                // no key, so it survives every recomposition at this position.
                var slate = composer.rememberedValue()
                if (slate === empty) {
                    slate = ComposerUtils.mutableStateOf(null)
                    composer.updateRememberedValue(slate)
                }
                composer.endReplaceableGroup()
                val current = slate as MutableState<*>
                // capture1 must be a one-argument function; it is wrapped by rememberStateOf and
                // handed to the body below as offset.
                val offset =
                    ComposerUtils.rememberStateOf(
                        capture1 as (Any?) -> Any?,
                        composer,
                    )
                val behavior = capture2 as ViewModelBase
                composer.startReplaceableGroup(511388516)
                // The non-short-circuit or makes both changed calls run every time; each records
                // its argument in the slot table, and skipping one would shift the slots read
                // after it.
                val changed = composer.changed(current) or composer.changed(behavior)
                var value2 = composer.rememberedValue()
                if (changed || value2 === empty) {
                    value2 = ComposeLambdaCallback(current, behavior, 3)
                    composer.updateRememberedValue(value2)
                }
                composer.endReplaceableGroup()
                // The callback is rebuilt whenever the state or the view model changes, and k_2.d
                // receives it together with the view model.
                kotlin.jvm.internal.k_2.d(behavior, value2 as (Any?) -> Any?, composer)
                // The body captures the shared scope, the null-initialised state, the view model
                // and the wrapped capture1; the Modifier returned by runCoroutine is this branch's
                // result.
                val result =
                    ButtonStyle.runCoroutine(
                        Modifier,
                        behavior,
                        ComposeLambdaBody(scope, current, behavior, offset, null),
                    )
                composer.endReplaceableGroup()
                return result
            }

            2 -> {
                composer.startReplaceableGroup(759876635)
                // capture1 is a no-argument function read through a derived state; capture2, used
                // below, turns the remembered inner lambda into the final Modifier.
                val key = capture1 as () -> Any?
                val vector = TextEditButtonStyle.vector
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                var visited = composer.rememberedValue()
                if (visited === empty) {
                    // The derived state is built once with no key, so a different key lambda
                    // arriving on recomposition does not replace it.
                    visited = ComposerUtils.rememberDerivedStateOf(key)
                    composer.updateRememberedValue(visited)
                }
                composer.endReplaceableGroup()
                val cache = visited as State<*>
                composer.startReplaceableGroup(-492369756)
                var source = composer.rememberedValue()
                if (source === empty) {
                    // The animation starts from the derived value read at first composition,
                    // unpacked from its packed Long; later changes to the derived state do not
                    // recreate the Animatable.
                    val startTime = (cache.value as Offset).packedValue
                    source =
                        Animatable(
                            Offset(startTime),
                            TextEditButtonStyle.converter,
                            Offset(TextEditButtonStyle.threshold),
                        )
                    composer.updateRememberedValue(source)
                }
                composer.endReplaceableGroup()
                val pack = source as Animatable<*, *>
                // ColorsEffect receives both the derived state and the Animatable, under a Unit
                // key that never changes.
                kotlin.jvm.internal.k_2.k(Unit, ColorsEffect(cache, pack, null), composer)
                val start = pack.c
                composer.endReplaceableGroup()
                val render = capture2 as (Any?) -> Any?
                composer.startReplaceableGroup(1157296644)
                // The inner lambda is rebuilt only when start differs from last composition; with
                // the same start the stored one is passed to render again.
                val attrs = composer.changed(start)
                var text2 = composer.rememberedValue()
                if (attrs || text2 === empty) {
                    text2 = ComposeLambdaInner(start, 3)
                    composer.updateRememberedValue(text2)
                }
                composer.endReplaceableGroup()
                // The cast requires render to return a Modifier.
                val result = render.invoke(text2) as Modifier
                composer.endReplaceableGroup()
                return result
            }

            7 -> {
                composer.startReplaceableGroup(410346167)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                var value3 = composer.rememberedValue()
                if (value3 === empty) {
                    val createdScope = kotlin.jvm.internal.k_2.E(composer)
                    val canceller = CompositionScopedCoroutineScopeCanceller(createdScope)
                    composer.updateRememberedValue(canceller)
                    value3 = canceller
                }
                composer.endReplaceableGroup()
                val scope2 = (value3 as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                // When the caller passes no bag, a fresh one is remembered at this position, so
                // the same bag is reused across recompositions.
                var descendant = capture1 as FleetBag?
                composer.startReplaceableGroup(100475956)
                if (descendant == null) {
                    composer.startReplaceableGroup(-492369756)
                    var stateAfter = composer.rememberedValue()
                    if (stateAfter === empty) {
                        stateAfter = FleetBag()
                        composer.updateRememberedValue(stateAfter)
                    }
                    composer.endReplaceableGroup()
                    descendant = stateAfter as FleetBag
                }
                // This group is opened whether or not the bag was null, keeping the group
                // structure identical in both cases.
                composer.endReplaceableGroup()
                val received = capture2 as FleetSource
                composer.startReplaceableGroup(1618982084)
                // Three keys are compared with non-short-circuit or so each changed call records
                // its value; a change in any of them rebuilds the binding.
                val operationType =
                    composer.changed(received) or composer.changed(descendant) or composer.changed(scope2)
                var entry = composer.rememberedValue()
                if (operationType || entry === empty) {
                    // The scope is written into the bag before the binding is created; a bag
                    // supplied in capture1 is modified in place.
                    descendant.scope = scope2
                    entry = FleetBinding(descendant, received)
                    composer.updateRememberedValue(entry)
                }
                composer.endReplaceableGroup()
                val binding = entry as FleetBinding
                composer.endReplaceableGroup()
                return binding
            }

            else -> {
                // Fallback branch, reached for kind 8 through invoke; density and the view
                // configuration are read from composition locals and cast to their types.
                composer.startReplaceableGroup(664422852)
                val density = composer.consume(androidx.compose.ui.platform.c1_2.e) as Density
                val viewConfiguration =
                    composer.consume(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.i2_2
                composer.startReplaceableGroup(1157296644)
                // Only density keys the remembered measure object; the view configuration is
                // captured when the object is built.
                val changed = composer.changed(density)
                var canvas = composer.rememberedValue()
                if (changed || canvas === empty) {
                    canvas = ComposeLambdaMeasure(viewConfiguration, density)
                    composer.updateRememberedValue(canvas)
                }
                composer.endReplaceableGroup()
                val period = capture1 as Array<*>
                val originalParams = capture2 as (Any?, Any?) -> Any?
                val param = canvas as ComposeLambdaMeasure
                // The key array puts the measure object first and then spreads capture1's
                // elements, so with a two-element capture1 k_2.l gets three keys.
                kotlin.jvm.internal.k_2.l(
                    arrayOf(param, *period),
                    ComposeLambdaEffect(param, originalParams, null),
                    composer,
                )
                composer.endReplaceableGroup()
                return param
            }
        }
    }

    /**
     * Runs change-list operations for kinds 3, 4 and 5, each taking the applier, the slot writer
     * and the remember manager; the final branch handles any other kind this method is called
     * with.
     */
    fun applyChange(
        applier: Applier<Any?>,
        slots: SlotWriter,
        rememberManager: RememberManager,
    ) {
        when (kind) {
            // Invokes capture1 with field g of the ComposerImpl held in capture2; the slots and
            // applier are not touched.
            3 -> {
                (capture1 as (Any?) -> Any?).invoke((capture2 as ComposerImpl).g)
            }

            4 -> {
                // capture1 is an IntRef that receives the count computed below, so the caller
                // reads the result after this operation has run.
                val count = capture1 as Ref.IntRef
                val group = slots.c(capture2 as Anchor)
                // The condition passed to check requires slots.r to lie before the anchor's group
                // position before any walking starts.
                AppDatabase2.check(slots.r < group)
                ComposerImpl.B(slots, applier, group)
                val current = slots.r
                var index = slots.s
                // Moves index back through slots.z until it is negative or slots.s is true for it;
                // the count below starts just after that position.
                while (index >= 0 && !slots.s(index)) {
                    index = slots.z(index)
                }
                var counted = 0
                var i = index + 1
                // nodes emitted before the current group inside the nearest node parent
                while (i < current) {
                    // When slots.p(current, i) holds, the walk steps to i + 1 and slots.s(i)
                    // resets the count; otherwise it adds 1 or the node count at slots.n(i) and
                    // jumps by slots.o(i), so with slots.o(i) of 3 positions i + 1 and i + 2 are
                    // not visited.
                    if (slots.p(current, i)) {
                        if (slots.s(i)) counted = 0
                        i++
                    } else {
                        counted += if (slots.s(i)) 1 else ComposerUtils.nodeCount(slots.b, slots.n(i))
                        i += slots.o(i)
                    }
                }
                // Second walk moves slots.r forward to group, calling applier.down and resetting
                // the count at a matching position below slots.g that isNode accepts, and adding
                // the value slots.G returns for each non-matching position.
                while (slots.r < group) {
                    if (slots.p(group, slots.r)) {
                        val position = slots.r
                        if (position < slots.g && ComposerUtils.isNode(slots.b, slots.n(position))) {
                            applier.down(slots.y(slots.r))
                            counted = 0
                        }
                        slots.K()
                    } else {
                        counted += slots.G()
                    }
                }
                // After the walk, check receives the condition that slots.r equals group; the
                // count is stored only after this call returns.
                AppDatabase2.check(slots.r == group)
                count.element = counted
            }

            5 -> {
                // capture1 must be a SlotTable and capture2 an Anchor into it; u receives the
                // table and the position p resolves for that anchor, between calls to e and j.
                slots.e()
                val table = capture1 as SlotTable
                val anchor = capture2 as Anchor
                slots.u(table, table.p(anchor))
                slots.j()
            }

            else -> {
                // Fills a new SlotTable through its writer, passing the writer to slots.x, then
                // wraps the table in a MovableContentState and hands it with the reference in
                // capture2 to composerImpl.b.h.
                val composerImpl = capture1 as ComposerImpl
                val reference = capture2 as MovableContentStateReference
                val removed = SlotTable()
                val writer = removed.t()
                try {
                    writer.e()
                    writer.L(
                        126665345,
                        null,
                        Composer.Empty,
                        false,
                    )
                    SlotWriter.t(writer)
                    writer.M(null)
                    slots.x(null, writer)
                    writer.G()
                    writer.i()
                    writer.j()
                } finally {
                    // f runs in finally, so it is called on the writer even when a step above
                    // throws; the state is built only when the try block completes.
                    writer.f()
                }
                val state = MovableContentState(removed)
                composerImpl.b.h(reference, state)
            }
        }
    }

    /**
     * Emits composable UI for kinds 10 and 11; any other kind that invoke routes here emits
     * nothing, since the when has no else branch.
     */
    fun content(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            10 -> {
                // 0x51 keeps bits 1, 16 and 64 of changed; the body is skipped only when the
                // result is exactly 16, that is bit 16 set and bits 1 and 64 clear, and the
                // composer reports it may skip.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // capture1 is the list of documents to show and capture2 the listener from which
                // each item's click lambda is built.
                val payload = capture1 as List<Document>
                val listener = capture2 as (Any?) -> Any?
                composer.startReplaceableGroup(-483455358)
                val measurePolicy =
                    ColumnPolicies.rememberColumnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(androidx.compose.ui.platform.c1_2.e) as Density
                val layoutDirection = composer.consume(androidx.compose.ui.platform.c1_2.k) as LayoutDirection
                val viewConfiguration =
                    composer.consume(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.i2_2
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.l(Modifier)
                // If the composer's applier is not an Applier, throwInvalid is called before any
                // node is started.
                if (composer.applier !is Applier<*>) {
                    ComposerUtils.throwInvalid()
                }
                composer.startReusableNode()
                // On first composition a new UI node is created from the constructor; on
                // recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Reuse is disabled while the four node properties are set, then re-enabled before
                // the modifier materializer runs.
                composer.disableReusing()
                ComposerUtils.setValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                ComposerUtils.setValue(composer, density, ComposeUiNode.SetDensity)
                ComposerUtils.setValue(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
                ComposerUtils.setValue(composer, viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(1218869468)
                // Each document type gets its own group key, and other types get an empty group,
                // so every item still produces exactly one group.
                payload.forEachIndexed { pos, item ->
                    when (item) {
                        is ExternalDocument -> {
                            composer.startReplaceableGroup(146078258)
                            // The last argument to ComposeLambdaClick tells the three document
                            // types apart: 0 external, 1 generated, 2 uploaded.
                            DocumentComposables.ExternalDocumentItem(
                                item,
                                ComposeLambdaClick(listener, item, 0),
                                SizeModifiers.fillMaxWidth(Modifier),
                                composer,
                                384,
                                0,
                            )
                            composer.endReplaceableGroup()
                        }

                        is GeneratedDocument -> {
                            composer.startReplaceableGroup(146078562)
                            DocumentComposables.GeneratedDocumentItem(
                                item,
                                ComposeLambdaClick(listener, item, 1),
                                SizeModifiers.fillMaxWidth(Modifier),
                                composer,
                                384,
                                0,
                            )
                            composer.endReplaceableGroup()
                        }

                        is UploadedDocument -> {
                            composer.startReplaceableGroup(146078866)
                            DocumentComposables.UploadedDocumentItem(
                                item,
                                ComposeLambdaClick(listener, item, 2),
                                SizeModifiers.fillMaxWidth(Modifier),
                                composer,
                                384,
                                0,
                            )
                            composer.endReplaceableGroup()
                        }

                        else -> {
                            composer.startReplaceableGroup(146079096)
                            composer.endReplaceableGroup()
                        }
                    }
                    // An extra element follows every item except the last; for three documents it
                    // follows positions 0 and 1, and for one document or an empty list none is
                    // emitted.
                    if (pos != payload.lastIndex) {
                        com.ibm.icu.impl.j_2.m(
                            com.ibm.icu.impl.j_2.l0(SizeModifiers.fillMaxWidth(Modifier), 8f, 0f, 2),
                            composer,
                            6,
                            0,
                        )
                    }
                }
                // Groups close in reverse order of opening: the two inner groups, the node, then
                // the two outer groups; changing this order would unbalance the composer.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            11 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // capture1 is the LocationSharingViewModel and capture2 the SheetState passed to
                // d_2.B below.
                val sharing = capture1 as LocationSharingViewModel
                // The UI state flow is collected as State and its current value cast to
                // LocationSharingState; the view model is also passed in as an action lambda and
                // two function references.
                com.ibm.icu.impl.j_2.q(
                    ComposerUtils.collectState(sharing.uiState, composer).value as LocationSharingState,
                    null,
                    ActionLambda(11, sharing),
                    LocationShareTimeFunctionRef(0, sharing),
                    LocationButtonActionFunctionRef(0, sharing),
                    composer,
                    0,
                    2,
                )
                com.bumptech.glide.d_2.B(sharing, capture2 as SheetState, composer, 72)
            }
            // Kind 12, the geofence asset list's wide row, runs in app.geofence.ListJoiner.
        }
    }

    /**
     * Entry point of the lambda: dispatches by kind with three untyped arguments, casting them to
     * the types the chosen branch expects.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            // For these kinds p3 is converted to Int and discarded, so it must still be a Number
            // or the cast throws.
            0, 1, 2, 7, 8 -> {
                (p3 as Number).toInt()
                return composed(p1 as Modifier, p2 as Composer)
            }

            3, 4, 5 -> {
                applyChange(p1 as Applier<Any?>, p2 as SlotWriter, p3 as RememberManager)
                return Unit
            }

            9 -> {
                // p1 is the span style, p2 and p3 the start and end offsets in capture1's
                // Spannable, and capture2 resolves the typeface.
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = capture1 as Spannable
                val resolveTypeface = capture2 as (Any?, Any?, Any?, Any?) -> Any?
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                // Missing style values fall back: no font weight becomes FontWeight.Normal, no
                // font style becomes value 0, which is Normal, and no synthesis becomes value 1,
                // which Compose defines as FontSynthesis.All.
                val fontStyle = FontStyle(spanStyle.fontStyle?.value ?: 0)
                val fontSynthesis = FontSynthesis(spanStyle.fontSynthesis?.value ?: 1)
                // The resolver gets family, weight, style and synthesis in that order, and its
                // result must be a Typeface.
                val typeface = resolveTypeface(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range is not covered by the span.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return Unit
            }

            else -> {
                // All kinds not matched above, including 10 and 11, go to content with p3
                // converted to the changed bitmask.
                content(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
