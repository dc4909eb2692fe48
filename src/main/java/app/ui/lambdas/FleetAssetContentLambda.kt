package app.ui.lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

/**
 * The asset screen's compose content inside its theme (ComposeLambda 13): [kind] 11 shows the
 * asset's current location-sharing link, held in [state]; with no link nothing is shown. [fragment] is
 * the asset screen (FleetAssetFragment).
 */
class FleetAssetContentLambda(
    private val state: State<*>,
    private val kind: Int,
    private val fragment: Fragment,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val link = state.value as String?
        if (link != null) {
            Text(text = link, modifier = Modifier.padding(16.dp))
        }
    }

    // The composable lambda object is itself the (Composer, Int) function the caller expects.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
