/*
 * Builds the Compose content of one checked item for its fragment. On each composition, the
 * returned lambda takes the item from the fragment's OperatorCheckItemViewModel. It draws the item
 * inside AppTheme and an ActivityHost of the fragment's activity. The layout is an icon and title
 * row, an optional description and an optional image button.
 */
package app.fleet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.OperatorCheckItemFragment
import com.jaldevik.jcblivelink.viewmodel.OperatorCheckItemViewModel
import compose.ActivityHost
import theme.AppTheme

/**
 * Compose content of one checked item: its result icon and title, its description, and a button
 * that opens the attached image in the image dialog.
 */
@Suppress("FunctionName")
fun OperatorCheckItemContent(fragment: OperatorCheckItemFragment): @Composable () -> Unit =
    {
        val viewModel: OperatorCheckItemViewModel by fragment.viewModels()
        val item = viewModel.item
        AppTheme {
            ActivityHost(fragment.requireActivity()) {
                Column(Modifier.padding(16.dp)) {
                    Row {
                        // The icon is a drawable resource id, drawn with the title 8dp to its
                        // right.
                        Image(painterResource(item.icon), contentDescription = null)
                        Text(item.title, Modifier.padding(start = 8.dp))
                    }
                    // With no description, nothing is drawn between the title row and the button.
                    item.description?.let { Text(it, Modifier.padding(top = 8.dp)) }
                    // The button appears only when the item has an image url. A press hands that
                    // url to FleetActionReference(15, fragment).
                    item.imageUrl?.let { url ->
                        TextButton(onClick = { FleetActionReference(15, fragment).invoke(url) }) {
                            Text(stringResource(R.string.operator_check_item_view_image))
                        }
                    }
                }
            }
        }
    }
