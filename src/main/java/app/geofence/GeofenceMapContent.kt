package app.geofence

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import callbacks.CoroutineScope
import com.jaldevik.jcblivelink.ui.MapboxLocationState
import com.jaldevik.jcblivelink.ui.security.GeofenceMapFragment
import components.Scaffold
import composition.DrawableLoader
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import mapui.MapLocationButton
import state.ComposerUtils

/**
 * One class serves two composables chosen by variant: 0 draws the location button, any other value
 * wraps variant 0 in a Scaffold.
 */
class GeofenceMapContent(
    val fragment: GeofenceMapFragment,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed and the composer is skipping: jump to the end of the group.
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                MapLocationButton(
                    ComposerUtils.collectAsState(
                        fragment.getViewModel().mapLocationState,
                        composer
                    ).value as MapboxLocationState,
                    GeofenceFunctionRef(2, fragment),
                    CoroutineScope(13, fragment),
                    composer,
                    64
                )
            }

            else -> {
                if ((changed and 0xB) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The Scaffold body is a new GeofenceMapContent with variant 0, so this branch
                // never recurses into itself.
                Scaffold(
                    fragment.n0(),
                    DrawableLoader.composableLambda(
                        composer, -448664986,
                        GeofenceMapContent(fragment, 0)
                    ), composer, 56
                )
            }
        }
    }
}
