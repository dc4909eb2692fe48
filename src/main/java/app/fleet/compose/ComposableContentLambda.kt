/*
 * Replays one of thirteen composable calls with the arguments captured at construction. invoke
 * unpacks the composer and an int for every variant and forwards to content, which picks the
 * target by variant. The flags passed on are built from the captured primaryFlags and
 * secondaryFlags alone, so every invocation passes the same values whatever int it receives.
 * Variants 0 and 1 have their own constructors; the six-argument constructor lets the caller name
 * the variant and is the only one that gives variants 2 through 12.
 */
package app.fleet.compose

import cards.CardComposables
import cards.CardEntry
import cards.CardInfo
import cards.CardItem
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.enums.LanguageSelection
import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel
import com.jaldevik.jcblivelink.ui.profile.LanguageSelectionFragment
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import composehelpers.ComposeHelpers
import core.UnitValue
import displaymodels.DisplayItem
import functions.NoArgFunction
import functions.OneArgFunction
import functions.TwoArgFunction
import lazyitems.LazyItemComposables
import modifiers.UiModifier
import rows.RowComposables
import runtime.ComposeContext
import subcompose.LayoutMeasurePolicy
import subcompose.SubcomposeState
import uistate.ListEntryState

/**
 * Two-argument composable lambda that re-invokes a composable with its captured arguments;
 * [variant] selects the target.
 */
class ComposableContentLambda : kotlin.jvm.internal.Lambda<Any?>, TwoArgFunction {
    /**
     * Chooses the branch in content. Values 0 to 11 each map to one call, and any other value
     * falls through to the assetItem call.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val primaryFlags: Int
    /**
     * Like first and third, its type depends on the variant; each branch in content casts it to
     * what that call needs.
     */
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val secondaryFlags: Int

    /**
     * In variant 0, first is passed uncast and primaryFlags goes to pinnableItem as an ordinary
     * argument, so secondaryFlags is the value folded into the flag word.
     */
    constructor(o: Any?, i: Int, itemState: ItemStateHolder?, content: TwoArgFunction?, i1: Int) : super(2) {
        variant = 0
        first = o
        primaryFlags = i
        second = itemState
        third = content
        secondaryFlags = i1
    }

    /**
     * Every branch does the same unpacking. o2 must be a Number or the cast throws, but content
     * does not read the resulting int.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            1 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            2 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            3 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            4 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            5 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            6 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            7 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            8 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            9 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            10 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            11 -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
            else -> {
                content(o as ComposeContext?, (o2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Most branches pass updateChangedFlags(primaryFlags or 1), followed by secondaryFlags as the
     * last argument. For example, primaryFlags 0x30 becomes 0x31 before updateChangedFlags.
     */
    fun content(composer: ComposeContext?, i: Int) {
        when (variant) {
            0 -> LazyItemComposables.pinnableItem(
                first,
                primaryFlags,
                second as ItemStateHolder?,
                third as TwoArgFunction?,
                composer,
                ComposeHelpers.updateChangedFlags(secondaryFlags or 1)
            )
            // Reads the captured values as first, third, second, which matches the variant 1
            // constructor storing content in third and the policy in second.
            1 -> androidx.compose.ui.layout.a_2.a(
                first as UiModifier?,
                third as TwoArgFunction?,
                second as LayoutMeasurePolicy?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            // This is the same layout helper that AssetListContentLambda's variant 0 calls. Here
            // the captured values are read in their stored order from the six-argument
            // constructor.
            2 -> androidx.compose.ui.layout.a_2.c(
                first as SubcomposeState?,
                second as UiModifier?,
                third as TwoArgFunction?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            3 -> com.bumptech.glide.e_2.p(
                first as DisplayItem?,
                second as UiModifier?,
                third as NoArgFunction?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            4 -> CardComposables.expiryLabel(
                first as String?,
                second as ExpiryStatus?,
                third as UiModifier?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            // Variants 5, 6 and 7 share one argument shape: an item, a NoArgFunction and a
            // UiModifier. They differ only in the type first is cast to.
            5 -> CardComposables.cardItem(
                first as CardItem?,
                second as NoArgFunction?,
                third as UiModifier?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            6 -> CardComposables.cardEntry(
                first as CardEntry?,
                second as NoArgFunction?,
                third as UiModifier?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            7 -> CardComposables.cardInfo(
                first as CardInfo?,
                second as NoArgFunction?,
                third as UiModifier?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            8 -> com.bumptech.glide.e_2.L(
                first as SynoFenLinkViewModel?,
                second as OneArgFunction?,
                third as NoArgFunction?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            9 -> RowComposables.entryRow(
                first as ListEntryState?,
                second as NoArgFunction?,
                third as UiModifier?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            // first is cast without a question mark, so for variant 10 it must be a non-null
            // LanguageSelectionFragment or the call throws. The call is made on that instance.
            10 -> (first as LanguageSelectionFragment).languageOption(
                second as LanguageSelection?,
                third as OneArgFunction?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            // This static call takes the fragment as its first argument, unlike variant 10 and the
            // fallback, which call a method on first itself.
            11 -> GeofenceAssetListFragment.geofenceAssetListScreen(
                first as GeofenceAssetListFragment?,
                second as GeofenceAssetListViewModel?,
                third as OneArgFunction?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
            else -> (first as GeofenceAssetListFragment).assetItem(
                second as AssetWithProductGroup?,
                third as OneArgFunction?,
                composer,
                ComposeHelpers.updateChangedFlags(primaryFlags or 1),
                secondaryFlags
            )
        }
    }

    /**
     * The last int picks the variant, so the order is the three values, then primaryFlags, then
     * secondaryFlags, then the variant. For example, (entry, action, modifier, 0x30, 0, 6) gives a
     * cardEntry call with flags from 0x31.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, i: Int, i1: Int, i2: Int) : super(2) {
        variant = i2
        first = o
        second = o2
        third = o3
        primaryFlags = i
        secondaryFlags = i1
    }

    /**
     * The parameter order differs from the stored order: the policy goes into second and the
     * content into third, which case 1 of content relies on.
     */
    constructor(modifier: UiModifier?, content: TwoArgFunction?, policy: LayoutMeasurePolicy?, i: Int, i1: Int) : super(2) {
        variant = 1
        first = modifier
        third = content
        second = policy
        primaryFlags = i
        secondaryFlags = i1
    }
}
