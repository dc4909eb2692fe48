/*
 * Composable section for a fleet list made of a padded title, a spacer, then a FleetItemList. The
 * card's own status sets the width of the spacer padding and is remapped to the status code the
 * list receives.
 */
package app.fleet.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class FleetListItemContent(
    private val title: String,
    private val horizontalPadding: Dp,
    private val status: Int,
    private val items: List<FleetListItem>
) {

    @Composable
    fun ColumnScope.content() {
        Column(modifier = Modifier.padding(vertical = 24.dp)) {
            Text(
                text =  title,
                modifier = Modifier.padding(horizontal = horizontalPadding)
            )
            // Status 1 or higher gives 20 dp start and end padding, and anything lower gives 10
            // dp. The spacer's size comes only from this padding.
            Spacer(modifier = Modifier.padding(start = if(status >= 1) 20.dp else 10.dp,top = 26.dp, end = if(status >= 1) 20.dp else 10.dp, bottom = 14.dp))

            // Maps the card status to the value the list expects
            val listStatus = when{
                // For example, status 2 stays 2, status 1 becomes 3, and 0, 3 or any negative
                // value all become 1.
                status == 2 -> 2
                status == 1 -> 3
                else -> 1
            }

            FleetItemList(
                itemList = items,
                status = listStatus ,
                modifier = Modifier.padding(horizontal = horizontalPadding),
            )
        }
    }

}
