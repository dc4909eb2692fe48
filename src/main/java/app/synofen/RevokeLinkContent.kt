package app.synofen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.fragment.findNavController
import app.dispatch.DispatchingLambda
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkFragment
import compose.ActivityHost
import theme.AppTheme

/**
 * One class serves three nested levels picked by groupType: 2 builds level 1, level 1 builds level
 * 0, and level 0 draws the content.
 */
class RevokeLinkContent(
    private val fragment: SynoFenLinkFragment,
    private val groupType: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = when (groupType) {
            // The screen: its title goes to the activity's toolbar (DispatchingLambda 16), and a
            // revoked link closes the screen.
            0 -> {
                {
                    SynoFenLinkScreen(
                        null,
                        DispatchingLambda(16, fragment),
                        { fragment.findNavController().navigateUp() }
                    )
                }
            }
            // The screen inside the fragment's activity host.
            1 -> {
                { ActivityHost(fragment.requireActivity()) { RevokeLinkContent(fragment, 0).invoke(currentComposer, 0) } }
            }
            // The outermost level: the app theme around level 1.
            else -> {
                { AppTheme { RevokeLinkContent(fragment, 1).invoke(currentComposer, 0) } }
            }
        }
        // A composable lambda is a (Composer, Int) -> Unit underneath; it runs in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }
}
