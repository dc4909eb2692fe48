package app.fleet.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeLayoutState
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import j1.c_2
import kotlin.jvm.internal.Lambda

/**
 * Two-argument composable lambda that re-invokes a composable with its captured arguments;
 * [variant] selects the target.
 */
class ComposableContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Values 1, 2 and 11 select a fixed target in content. Any other value calls showAssetItem on
     * the fragment held in first. (Restart lambdas of composables that are not in these sources,
     * or are compiled from source, were merged into this class too; they are not built here.)
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val primaryFlags: Int
    /**
     * The slot types depend on the variant. A slot holding the wrong type makes its cast in
     * content throw ClassCastException.
     */
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val secondaryFlags: Int

    /**
     * Every branch unboxes the flags and calls content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun content(composer: Composer?, i: Int) {
        when (variant) {
            // Bit 1 is set before updateChangedFlags, so primaryFlags 6 becomes 7. secondaryFlags
            // is passed on unchanged.
            1 -> androidx.compose.ui.layout.a_2.a(
                first as Modifier?,
                third as Function2<*, *, *>?,
                second as MeasurePolicy?,
                composer,
                c_2.E0(primaryFlags or 1),
                secondaryFlags
            )
            2 -> androidx.compose.ui.layout.a_2.c(
                first as SubcomposeLayoutState?,
                second as Modifier?,
                third as Function2<*, *, *>?,
                composer,
                c_2.E0(primaryFlags or 1),
                secondaryFlags
            )
            // The fragment is passed as an argument to a static call, so a null first is not
            // rejected at this point.
            11 -> GeofenceAssetListFragment.showScreen(
                first as GeofenceAssetListFragment?,
                second as GeofenceAssetListViewModel?,
                third as Function1<*, *>?,
                composer,
                c_2.E0(primaryFlags or 1),
                secondaryFlags
            )
            // The cast to a non-null type means a null first throws here.
            else -> (first as GeofenceAssetListFragment).showAssetItem(
                second as AssetWithProductGroup?,
                third as Function1<*, *>?,
                composer,
                c_2.E0(primaryFlags or 1),
                secondaryFlags
            )
        }
    }

    /**
     * The argument order is slots first, then primaryFlags, secondaryFlags and the variant last.
     * Callers must pass a variant that matches the types of the stored values.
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
     * The content goes to third and the policy to second. This matches the casts in branch 1,
     * which passes modifier, content and policy in that order.
     */
    constructor(modifier: Modifier?, content: Function2<*, *, *>?, policy: MeasurePolicy?, i: Int, i1: Int) : super(2) {
        variant = 1
        first = modifier
        third = content
        second = policy
        primaryFlags = i
        secondaryFlags = i1
    }
}
