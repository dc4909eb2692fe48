/*
 * Lays out one fleet card in one of two shapes chosen by variant: a stacked column with an asset
 * summary above a lazily built row of action items, or a single wide row with a fixed-width
 * summary, a fixed-width open-action count and a horizontally scrolling strip of actions.
 * drawContent reads the constructor values on each composition. It must be called inside a Column,
 * since it extends ColumnScope.
 */
package app.fleet

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.e_2
import com.ibm.icu.impl.j_2
import com.jaldevik.jcblivelink.R
import app.fleet.model.FleetListTelemetryItem
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography

/**
 * actionCount may be null, which hides the count section in the wide shape, and actions may be
 * empty.
 */
class ActionCard(private val variant: Int, private val title: String, private val subtitle: String, private val detail: String, private val note: String, private val code: String, private val bits: Int, private val actionCount: Int?, private val actions: List<FleetListTelemetryItem>) {

    @Composable
    fun ColumnScope.drawContent() {
        // Only 0 picks the stacked shape; every other value, negative ones included, falls through
        // to the wide row.
        when (variant) {
            0 -> {
                Column {
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp)
                    ) {
                        // Weight 1 lets the summary take the row's width left after padding; in
                        // this shape the count goes to the summary itself.
                        AssetSummary(
                            modifier = Modifier.weight(1f),
                            title = title,
                            subtitle = subtitle,
                            detail = detail,
                            note = note,
                            code = code,
                            actionCount = actionCount
                        )
                    }
                    // With no actions, neither the lazy row nor the call just before it runs, so
                    // the card ends after the summary.
                    if (actions.isNotEmpty()) {
                        j_2.m()
                        LazyRow(
                            contentPadding = PaddingValues(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Builds one item per action, so 3 actions give indexes 0 to 2; the
                            // null key leaves items keyed by position, and every item gets a null
                            // content type.
                            items(actions.size, null, { null }, composableLambdaInstance(-1, true, LazyItemsRenderer(0, actions)) as @Composable LazyItemScope.(Int) -> Unit)
                        }
                    }
                }
            }
            else -> {
                // Minimum intrinsic height lets the fillMaxHeight strip below match its tallest
                // sibling instead of growing without bound.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed at 320 dp with a 60 dp icon; unlike the stacked shape, the count is
                    // not passed here but shown in its own column.
                    AssetSummary(
                        modifier = Modifier.width(320.dp).padding(horizontal = 16.dp, vertical = 14.dp),
                        title = title,
                        subtitle = subtitle,
                        detail = detail,
                        note = note,
                        code = code,
                        iconSize = 60.dp
                    )
                    j_2.p()
                    // A null count renders nothing between the two surrounding calls. A count of 0
                    // shows the no-open-actions caption. Any other value, such as 3, shows the
                    // alert icon, the plural header formatted with 3, and an arrow.
                    actionCount?.let { count ->
                        if (count == 0) Text(
                            text = stringResource(R.string.no_open_actions),
                            modifier = Modifier.width(176.dp).padding(horizontal = 16.dp, vertical = 14.dp),
                            color = LocalAppColors.current.textSecondary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            style = LocalAppTypography.current.caption
                        )
                        else {
                            Row(
                                modifier = Modifier.width(176.dp).padding(horizontal = 16.dp, vertical = 14.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(painterResource(R.drawable.ic_action_alert_trans), null, Modifier.size(18.dp), tint = LocalAppColors.current.alert)
                                // Weight without fill lets the header shrink to what is left of
                                // the 176 dp after both icons, so the arrow stays visible.
                                Text(
                                    pluralStringResource(R.plurals.action_list_header, count, count),
                                    Modifier.weight(1f, fill = false),
                                    color = LocalAppColors.current.alert,
                                    style = LocalAppTypography.current.label
                                )
                                Icon(painterResource(R.drawable.ic_arrow_black_right), null, Modifier.size(12.dp), tint = LocalAppColors.current.iconTint)
                            }
                        }
                    }
                    j_2.p()
                    // Weight 1 gives this strip all the width left after the 320 and 176 dp
                    // columns; horizontal scrolling makes actions that do not fit reachable.
                    Row(
                        modifier = Modifier.fillMaxHeight().weight(1f).horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        actions.forEach { action ->
                            e_2.K(action)
                        }
                    }
                }
            }
        }
    }

}
