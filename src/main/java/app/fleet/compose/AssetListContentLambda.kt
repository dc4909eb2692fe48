/*
 * Implements one three-argument lambda class whose behaviour depends on variant, which is set by
 * the constructor used: the PrefetchState constructor gives 0, the AssetListUiState constructor
 * gives 1 and the fragment constructor gives 2. invoke casts its three arguments per variant;
 * variant 0 builds a lazy item layout itself, while 1 and 2 hand off to boxContent. The captured
 * values in first to fourth change meaning with the variant, so each branch casts them back to the
 * types its constructor stored. changedFlags is never passed on as-is; it is masked and shifted
 * into the flag argument of each nested composable call.
 */
package app.fleet.compose

import androidx.compose.material3.f1_2
import boxlayout.BoxContentScope
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import composehelpers.ComposeHelpers
import core.UnitValue
import functions.NoArgFunction
import functions.OneArgFunction
import functions.ThreeArgFunction
import functions.TwoArgFunction
import lazyitems.LazyItemComposables
import modifiers.UiModifier
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.MutableValueState
import runtime.ValueState
import saveable.SaveableHolder
import sentinels.ComposeSentinels
import subcompose.SubcomposeState
import uistate.AssetListLoadedState
import uistate.AssetListUiState
import unnamed.AssetListSource
import unnamed.AssetListSourceBase
import viewmodelactions.ViewModelActionLambda

/**
 * Three-argument composable lambda shared by several call sites; [variant] selects which
 * body runs and how the captured values are read.
 */
class AssetListContentLambda : kotlin.jvm.internal.Lambda<Any?>, ThreeArgFunction {
    /**
     * 0 selects the lazy layout body in invoke, 1 the loaded-state list in boxContent, and any
     * other value (2 from the fragment constructor) the fragment's asset list content.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changedFlags: Int
    /**
     * Holds the MutableValueState for variant 0, the NoArgFunction action for variant 1 and the
     * OneArgFunction callback for variant 2.
     */
    @JvmField val fourth: Any?

    constructor(
        prefetchState: PrefetchState?,
        modifier: UiModifier?,
        measure: TwoArgFunction?,
        i: Int,
        state: MutableValueState?,
    ) : super(3) {
        variant = 0
        first = prefetchState
        second = modifier
        third = measure
        changedFlags = i
        fourth = state
    }

    /**
     * Runs for variants 1 and 2 only; variant 0 never reaches here because invoke handles it
     * inline.
     */
    fun boxContent(scope: BoxContentScope?, composer: ComposeContext?, i: Int) {
        when (variant) {
            1 -> {
                u3_2.I("\$this\$InstantSwipeRefreshBox", scope)
                // Only bits 0x01, 0x10 and 0x40 of i are tested, and skipping is possible only
                // when 0x10 alone is set among them. For example, i = 18 gives 16 and may skip,
                // while i = 17 gives 17 and always runs the body.
                if ((i and 0x51) == 16) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // first must be the loaded state; any other AssetListUiState subtype throws
                // ClassCastException here.
                val state = (first as AssetListUiState) as AssetListLoadedState
                // The empty-action content is shown only when there are no items and no refresh is
                // running. An empty list during a refresh still goes to assetList, which receives
                // the refreshing flag.
                if (state.items.isEmpty() && !state.refreshing) {
                    val impl = composer as ComposeContextImpl
                    impl.startGroup(1434446285)
                    // Moves bits 0x70 of changedFlags down into 0xe; for example, changedFlags
                    // 0x30 gives 6.
                    com.ibm.icu.impl.j_2.x(second as NoArgFunction?, impl, (changedFlags shr 3) and 0xe, 0)
                    impl.endGroup(false)
                } else {
                    val impl = composer as ComposeContextImpl
                    impl.startGroup(1434446377)
                    // Keeps the 0x380 and 0x1c00 bits of changedFlags in place and adds 8; for
                    // example, 0x3fff becomes 0x1f88.
                    ComposeHelpers.assetList(
                        state.items,
                        state.refreshing,
                        third as OneArgFunction?,
                        fourth as NoArgFunction?,
                        impl,
                        (changedFlags and 0x380) or 8 or (changedFlags and 0x1c00),
                        0
                    )
                    impl.endGroup(false)
                }
                return
            }
            else -> {
                u3_2.I("\$this\$InstantSwipeRefreshBox", scope)
                if ((i and 0x51) == 16) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Shifts changedFlags left by 6, keeps only 0x1c00, then adds 0x8008; for example,
                // 0x70 becomes 0x9c08. The null third argument and the trailing 2 are constants
                // for this call.
                GeofenceAssetListFragment.assetListContent(
                    first as GeofenceAssetListFragment?,
                    (second as AssetListSource?) as AssetListSourceBase?,
                    null,
                    ViewModelActionLambda(1, third as GeofenceAssetListViewModel?),
                    fourth as OneArgFunction?,
                    composer,
                    ((changedFlags shl 6) and 0x1c00) or 0x8008,
                    2
                )
                return
            }
        }
    }

    /**
     * Every branch casts o3 to Number, so a non-number there throws ClassCastException whichever
     * variant runs.
     */
    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val saveableStateHolder = o as SaveableHolder?
                val composer = o2 as ComposeContext?
                (o3 as Number).toInt()
                u3_2.I("saveableStateHolder", saveableStateHolder)
                val state = fourth as ValueState?
                val impl = composer as ComposeContextImpl
                impl.startGroup(-492369756)
                // rememberedValue yields ComposeSentinels.EMPTY until something is stored, so the
                // factory is built once per group position and then reused; it wraps fourth in a
                // StateReaderLambda.
                var factory = impl.rememberedValue()
                val empty: f1_2 = ComposeSentinels.EMPTY
                if (factory === empty) {
                    factory = ItemContentFactory(saveableStateHolder, StateReaderLambda(1, state))
                    impl.updateRememberedValue(factory)
                }
                impl.endGroup(false)
                val itemContentFactory = factory as ItemContentFactory
                impl.startGroup(-492369756)
                // The SubcomposeState is likewise created once, with a SlotReusePolicy built from
                // the same factory, so the layout and the prefetcher share that factory.
                var subcompose = impl.rememberedValue()
                if (subcompose === empty) {
                    subcompose = SubcomposeState(SlotReusePolicy(itemContentFactory))
                    impl.updateRememberedValue(subcompose)
                }
                impl.endGroup(false)
                val subcomposeState = subcompose as SubcomposeState
                val prefetchState = first as PrefetchState?
                impl.startGroup(-1523808544)
                val flags = changedFlags
                // The group opened above is closed even when prefetchState is null, so both paths
                // leave the same group structure.
                if (prefetchState != null) {
                    // Moves bits 0x380 of changedFlags into 0xe and adds 0x240; for example, 0x180
                    // becomes 0x246.
                    LazyItemComposables.prefetcher(
                        prefetchState,
                        itemContentFactory,
                        subcomposeState,
                        composer,
                        ((flags shr 6) and 0xe) or 0x40 or 0x200
                    )
                }
                impl.endGroup(false)
                val modifier = second as UiModifier?
                val measure = third as TwoArgFunction?
                impl.startGroup(511388516)
                // Kotlin's or on Booleans does not short-circuit, so both changed calls always
                // run. The policy is rebuilt on first composition or when either the factory or
                // measure has changed.
                val changed = impl.changed(itemContentFactory) or impl.changed(measure)
                var policy = impl.rememberedValue()
                if (changed || policy === empty) {
                    policy = MeasurePolicyLambda(itemContentFactory, measure, 1)
                    impl.updateRememberedValue(policy)
                }
                impl.endGroup(false)
                // Passes bits 0x70 of changedFlags through unchanged and adds 8; for example, 0x7f
                // becomes 0x78.
                androidx.compose.ui.layout.a_2.c(
                    subcomposeState,
                    modifier,
                    policy as TwoArgFunction?,
                    composer,
                    (flags and 0x70) or 8,
                    0
                )
                return unit
            }
            1 -> {
                boxContent(o as BoxContentScope?, o2 as ComposeContext?, (o3 as Number).toInt())
                return unit
            }
            else -> {
                // Variant 2 from the fragment constructor lands here and also goes to boxContent,
                // whose else branch takes the fragment path.
                boxContent(o as BoxContentScope?, o2 as ComposeContext?, (o3 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Gives variant 2. The view model is stored in third and the callback in fourth, and
     * boxContent's else branch reads them back in that order.
     */
    constructor(
        fragment: GeofenceAssetListFragment?,
        source: AssetListSource?,
        model: GeofenceAssetListViewModel?,
        callback: OneArgFunction?,
        i: Int,
    ) : super(3) {
        variant = 2
        first = fragment
        second = source
        third = model
        fourth = callback
        changedFlags = i
    }

    /**
     * Gives variant 1. changedFlags is the third parameter here, between the empty action and the
     * callback.
     */
    constructor(
        uiState: AssetListUiState?,
        emptyAction: NoArgFunction?,
        i: Int,
        callback: OneArgFunction?,
        action: NoArgFunction?,
    ) : super(3) {
        variant = 1
        first = uiState
        second = emptyAction
        changedFlags = i
        third = callback
        fourth = action
    }
}
