/*
 * Renders the geofence asset list screen through three nested layers picked by variant. Any value
 * other than 0 or 1 passes a variant-1 instance through g1_2.p into com.ibm.icu.impl.j_2.l.
 * Variant 1 hosts the fragment's activity in ActivityHost, whose content is a variant-0 instance.
 * Variant 0 calls GeofenceAssetListFragment.showScreen. Every layer shares the fragment and starts
 * with the same skip check.
 */
package app.geofence

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.a0_2
import com.jaldevik.jcblivelink.ui.security.GeofenceAssetListFragment
import compose.ActivityHost
import d0.g1_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class GeofenceAssetListContent(
    val fragment: GeofenceAssetListFragment,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed and the composer is skipping: jump to the end of the group.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The click callback turns an asset id into the fleet overview URL from the
                // fragment's viewModelFactory and navigates there with an empty trailing lambda.
                GeofenceAssetListFragment.showScreen(
                    fragment,
                    null,
                    { assetId: String -> fragment.navigateToDeepLink(fragment.viewModelFactory.fleetOverviewUrl(assetId)) {} },
                    a0_2.of(composer),
                    512,
                    1
                )
            }

            1 -> {
                // This is the same check as in variant 0. For changed = 2 or 6, masking with 0xB
                // gives 2, so a skipping composer leaves this group untouched.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val content: @Composable () -> Unit = {
                    ActivityHost(
                    fragment.requireActivity(),
                    { GeofenceAssetListContent(fragment, 0).invoke(currentComposer, 0) })
                }
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }

            else -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                com.ibm.icu.impl.j_2.l(
                    false,
                    g1_2.p(composer, 1116774592, GeofenceAssetListContent(fragment, 1)),
                    composer,
                    48,
                    1
                )
            }
        }
    }
}
