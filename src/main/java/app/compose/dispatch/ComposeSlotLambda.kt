/*
 * Packs one of many composable calls, or one subcompose measure step, into a two-argument function
 * object chosen by kind. Kind 2 acts as a measure lambda. Invoked with a SubcomposeMeasureScope
 * and Constraints, it subcomposes its stored content through a second instance of this class with
 * kind 1, then measures the result with the stored MeasurePolicy. Every other kind treats the
 * arguments as a Composer and an int mask and goes through invokeContent, which casts target and
 * arg to that kind's types. Several kinds emit groups or a column layout node inline, so their
 * start and end calls must stay paired.
 */
package app.compose.dispatch

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import java.util.Arrays

class ComposeSlotLambda : Function2<Any?, Any?, Any?> {

    /**
     * Shared branch selector: invoke handles kind 2 itself and sends every other value to
     * invokeContent.
     */
    val kind: Int
    /**
     * Main argument slot, whose type depends on kind; for example, kind 2 expects a MeasurePolicy
     * and kind 15 a String.
     */
    val target: Any?
    val arg: Any?
    val changedFlags: Int

    /**
     * Parameters come in the order target, arg, mask, kind; the kind 2 measure step builds its
     * kind 1 child through this constructor.
     */
    constructor(target: Any?, arg: Any?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.changedFlags = changedFlags
    }

    /**
     * Kind 6 constructor: content may be null, and in that case a placeholder is composed with the
     * modifier instead.
     */
    constructor(content: Function2<Any?, Any?, Any?>?, modifier: Modifier, changedFlags: Int) {
        this.kind = 6
        this.arg = content
        this.target = modifier
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                val receiver = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                val slots = SlotScope(receiver, constraints)
                // Subcomposes under the fixed slot id Unit, so every measure pass reuses one
                // composition instead of adding another. The child runs kind 1, with the stored
                // content as its target and the SlotScope as its arg.
                val children = receiver.subcompose(
                    Unit,
                    composableLambdaInstance(
                        ComposeSlotLambda(arg as Function3<Any?, Any?, Any?, Any?>, slots, changedFlags, 1),
                        true,
                        -1945019079
                    )
                )
                // Measures the subcomposed children with the stored policy inside the scope; the
                // resulting MeasureResult is what invoke returns for kind 2.
                return with(target as MeasurePolicy) { receiver.measure(children, constraints) }
            }

            else -> {
                // Here p1 must be a Composer and p2 a Number; the call always returns Unit.
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * The incoming mask is used only by the skip tests, while callee flags are built from the
     * stored mask. Kinds with no branch here, including any value above 16, end in the
     * alert-header call.
     */
    fun invokeContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> GenericSlot(
                target as Modifier,
                arg as Function1<Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            // Child of the kind 2 measure step. Its content mask is (stored shr 6) and 112; for
            // example, a stored 7168 gives 112 and a stored 448 gives 0.
            1 -> {
                // Same skip rule as the other skippable kinds: the incoming mask and 11 equal to
                // 2, with skipping allowed, ends the group unchanged.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (target as Function3<Any?, Any?, Any?, Any?>).invoke(
                    arg as SlotScope,
                    composer,
                    (changedFlags shr 6) and 112
                )
            }

            // The stored mask is passed to item as an ordinary argument, with 0 as item's own
            // mask.
            3 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ((target as HolderRef).provider as Sheet).panel.item(arg as PanelItem, changedFlags, composer, 0)
            }

            4 -> MenuItemsRow(
                target as ListHost,
                arg as ListEntry,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            5 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val holder = target as StateHolder
                // The holder impl is remembered with an empty input array and flag 4. The result
                // must be a StateHolderImpl, or the cast fails.
                composer.startReplaceableGroup(15454635)
                val entity =
                    rememberSaveableState(
                        arrayOf<Any?>(),
                        StateHolderKey,
                        StateHolderKeyFactory,
                        composer,
                        4
                    ) as StateHolderImpl
                // The parent registry is refreshed from LocalKey on every pass; the nullable cast
                // lets it be null when nothing provides that local.
                entity.parentRegistry = composer.consume(LocalKey) as SaveableRegistry?
                composer.endReplaceableGroup()
                // The holder points at the remembered impl before the content runs, so the content
                // sees it on this same pass. The content mask is (stored shl 3) and 112 or 8; for
                // example, a stored 2 gives 16 or 8 = 24.
                holder.wrappedHolder.value = entity
                (arg as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, (changedFlags shl 3) and 112 or 8)
            }

            6 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fn = arg as Function2<Any?, Any?, Any?>?
                if (fn == null) {
                    // The two branches use different group keys, so switching between null and
                    // non-null content replaces the group rather than reusing mismatched slots.
                    // The placeholder mask is (stored shr 3) and 14.
                    composer.startReplaceableGroup(1275643833)
                    PlaceholderContent(target as Modifier, composer, (changedFlags shr 3) and 14)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1275643903)
                    // The content mask is (stored shr 6) and 14; for example, a stored 128 gives
                    // 2.
                    fn.invoke(composer, (changedFlags shr 6) and 14)
                    composer.endReplaceableGroup()
                }
            }

            7 -> ListContent(
                target as LazyScope,
                arg as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            8 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The text style is read from the ThemeHolder on every pass, and the content mask
                // is (stored shr 6) and 112.
                ProvideTextStyle(
                    (target as ThemeHolder).textStyle,
                    arg as Function2<Any?, Any?, Any?>,
                    composer,
                    (changedFlags shr 6) and 112
                )
            }

            9 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Applies vertical padding, then width(IntrinsicSize.Max), which sizes the column
                // to its content's maximum intrinsic width, then vertical scrolling.
                val modifier = (target as Modifier)
                    .padding(vertical = MenuVerticalPadding)
                    .width(IntrinsicSize.Max)
                    .verticalScroll(rememberScrollState(composer))
                val content = arg as Function3<Any?, Any?, Any?, Any?>
                // Keeps only bits 10 to 12 of the stored mask, since 7168 = 1024 + 2048 + 4096.
                val contentFlags = changedFlags and 7168
                // Column layout node, emitted inline
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                // The three groups opened around this node close in reverse order after endNode,
                // just as in any other inline node.
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(LocalDensity)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val viewConfiguration = composer.consume(LocalViewConfiguration)
                val factory = ComposeUiNode.Constructor
                val materialized = materializerOf(modifier)
                // Since contentFlags holds only bits 10 to 12, shifting left 3 and masking with
                // 112 gives 0, so this value is always 6. For example, 7168 gives 57344 and 112 =
                // 0, then 0, and 0 or 6 = 6.
                val materializedFlags = ((contentFlags shl 3 and 112) shl 9 and 7168) or 6
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                composer.enableReusing()
                // With materializedFlags at 6, (6 shr 3) and 112 is 0, so the modifier is applied
                // with a zero mask.
                materialized.invoke(
                    SkippableUpdater<ComposeUiNode>(composer),
                    composer,
                    (materializedFlags shr 3) and 112
                )
                composer.startReplaceableGroup(2058660585)
                // Content runs in ColumnScopeInstance with the mask (contentFlags shr 6) and 112
                // or 6. For example, 1024 gives 16 or 6 = 22, and 7168 gives 118.
                content.invoke(ColumnScopeInstance, composer, (contentFlags shr 6) and 112 or 6)
                composer.endReplaceableGroup()
                // Closes the column node, then the groups opened above close innermost first.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }

            10 -> ProvideTextStyle(
                target as TextStyle,
                arg as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            11 -> {
                val values = target as Array<ProvidedValue<*>>
                // Arrays.copyOf hands the callee a new array of the same length, so the stored
                // array's slots cannot be replaced through it; the ProvidedValue objects
                // themselves are shared.
                ProvideCompositionLocals(
                    Arrays.copyOf(values, values.size),
                    arg as Function2<Any?, Any?, Any?>,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            // Unlike most kinds, the mask goes out with bit 0 set but not through
            // updateChangedFlags.
            12 -> (target as ComposableLambdaImpl).invoke(arg, composer, changedFlags or 1)

            13 -> AndroidComposeViewContent(
                target as AndroidComposeView,
                arg as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            14 -> ActivityContent(
                target as Activity,
                arg as Function2<Any?, Any?, Any?>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            15 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Close icon is shown only while the text is not empty
                if ((target as String).length > 0) {
                    val icon = painterResource(R.drawable.ic_close, composer)
                    // Size 44.dp followed by padding 14.dp on each side leaves 44 - 2 * 14 = 16.dp
                    // for the icon.
                    val modifier = Modifier.size(44.dp).padding(14.dp)
                    // The interaction source is created only when rememberedValue returns
                    // Composer.Empty, on this group's first composition, and the same instance is
                    // reused afterwards.
                    composer.startReplaceableGroup(-492369756)
                    var interactionSource = composer.rememberedValue()
                    if (interactionSource == Composer.Empty) {
                        interactionSource = CoroutineLauncher()
                        composer.updateRememberedValue(interactionSource)
                    }
                    composer.endReplaceableGroup()
                    val ripple = rememberRipple(false, 20.dp, composer, 54, 4)
                    val handler = arg as Function1<Any?, Any?>
                    composer.startReplaceableGroup(1157296644)
                    // The click lambda is rebuilt only when the handler instance changes or
                    // nothing is remembered yet, so a stable handler keeps one onClick across
                    // passes.
                    val handlerChanged = composer.changed(handler)
                    var onClick = composer.rememberedValue()
                    if (handlerChanged || onClick == Composer.Empty) {
                        onClick = ClearActionLambda(1, handler)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    SampleIconButton(
                        icon,
                        null,
                        clickable(
                            modifier,
                            interactionSource as CoroutineLauncher,
                            ripple,
                            false,
                            null,
                            onClick as Function0<Any?>,
                            28
                        ),
                        0L,
                        composer,
                        56,
                        8
                    )
                }
            }

            16 -> LocationShareButton(
                target as LocationSharingViewModel,
                arg as ShareSheetState,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> GeofenceAssetListFragment.showAlertHeader(
                target as GeofenceAssetListFragment,
                arg as Asset,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
