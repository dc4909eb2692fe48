/*
 * Stacks a card item, a separator and a content description in a full-width column, with
 * everything centred horizontally. Only the card item receives the click handler.
 */
package app.fleet.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
internal fun JcbCardContent(
    @DrawableRes resId: Int,
    label: String,
    description: String,
    onClick: (String) -> Unit,
    contentDescription: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CardItem(resId, label, description, onClick = onClick)
        // The separator is padded 8dp on each side horizontally and 16dp above and below.
        CardSeparator(Modifier.padding(horizontal = 8.dp, vertical = 16.dp))
        CardContentDescription(contentDescription)
    }
}
