/*
 * Builds the language screen in layers chosen by kind. Any kind other than 0 or 1 wraps the app
 * theme around kind 1. Kind 1 provides the activity's window size class around kind 0. Kind 0
 * shows the list for the current language.
 */
package zd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.ibm.icu.impl.UiKit
import com.jaldevik.jcblivelink.ui.profile.LanguageSelectionFragment
import zc.ActivityContent

class LanguageScreenContent(
    val fragment: LanguageSelectionFragment,
    val kind: Int
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // collectAsState recomposes this branch whenever languageFlow emits a new
                // language.
                val selectedLanguage = fragment.viewModel.languageFlow.collectAsState().value
                fragment.LanguageSelectionList(
                    selectedLanguage = selectedLanguage,
                    onLanguageSelected = fragment::onLanguageClicked
                )
            }
            1 -> ActivityContent(fragment.requireActivity()) { LanguageScreenContent(fragment, 0)() }
            else -> {
                UiKit.AppTheme { LanguageScreenContent(fragment, 1)() }
            }
        }
    }
}
