package app.fleet

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppTypography
import com.bumptech.glide.Glide
import com.jaldevik.jcblivelink.R

/**
 * An asset card's summary as [ActionCard] gives it: the image at [detail] (the product group's), the
 * [title] (fleet id) over the [subtitle] (product group), [note] and [code] when given, and with an
 * [actionCount] the open actions ("no open actions" or their count).
 */
@Composable
internal fun AssetSummary(
    modifier: Modifier,
    title: String,
    subtitle: String,
    detail: String,
    note: String,
    code: String,
    actionCount: Int? = null,
    iconSize: Dp = 48.dp,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // An empty image URL reaches Glide as null, not as an empty string. The update block runs
        // again on recomposition, so a new detail loads into the same view.
        AndroidView({ ImageView(it) }, Modifier.size(iconSize)) { Glide.with(it).load(detail.ifEmpty { null }).into(it) }
        Column {
            Text(title, style = LocalAppTypography.current.label)
            Text(subtitle, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
            // Note comes before code. An empty one is skipped, so no blank caption line is drawn.
            listOf(note, code).filter { it.isNotEmpty() }.forEach {
                Text(it, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
            }
            // A null count draws no action line. Zero shows the "no open actions" text in the
            // secondary colour, and above zero shows the plural count in the alert colour.
            actionCount?.let { count ->
                if (count == 0) Text(stringResource(R.string.no_open_actions), color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
                else Text(pluralStringResource(R.plurals.action_list_header, count, count), color = LocalAppColors.current.alert, style = LocalAppTypography.current.label)
            }
        }
    }
}
