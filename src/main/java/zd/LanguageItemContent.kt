/*
 * Item content for a lazy list of languages. For each index, it draws the fragment's language row,
 * marked selected when the entry equals selectedLanguage. It passes the onSelect callback through
 * and then adds an 8 dp spacer below the row.
 */
package zd

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ibm.icu.impl.UiKit
import com.jaldevik.jcblivelink.data.enums.LanguageSelection
import com.jaldevik.jcblivelink.ui.profile.LanguageSelectionFragment

class LanguageItemContent(
    val items: Array<LanguageSelection?>,
    val fragment: LanguageSelectionFragment,
    val selectedLanguage: LanguageSelection?,
    val onSelect: (String) -> Unit
): @Composable LazyItemScope.((/* index */ Int)) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        val modifier = Modifier
        // The index must be within items; an entry may be null.
        val selection = items[index]
        // A null entry counts as selected when selectedLanguage is null too.
        val isSelected = selection == selectedLanguage

        fragment.LanguageSelectionItem(
            language = selection,
            isSelected = isSelected,
            modifier = modifier,
            onSelect = onSelect
        )
        // The spacer follows every row, including the last one.
        UiKit.ItemSpacer(UiKit.withPadding(modifier, 8.dp))
    }
}
