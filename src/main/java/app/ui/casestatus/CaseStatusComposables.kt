package app.ui.casestatus

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.data.entities.CaseStatus

/** One labelled value of a case status entry (dealer, depot, engineer, ETA). */
@Composable
fun CaseStatusField(label: String, value: String, modifier: Modifier) {
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelSmall)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Spacing of a field inside the status entry's flow row. */
@OptIn(ExperimentalLayoutApi::class)
fun FlowRowScope.itemModifier(modifier: Modifier): Modifier = modifier.padding(end = 16.dp, bottom = 8.dp)

/** Filled dot of the status timeline; a final status (closed, cancelled) is drawn grey. */
@Composable
fun CaseStatusIcon(status: CaseStatus) {
    // A null status counts as not final and gets the primary colour.
    val color = if (status.status?.isFinal == true) Color.Gray else MaterialTheme.colorScheme.primary
    Box(Modifier.size(12.dp).background(color, CircleShape))
}

/** Outlined dot of the status timeline, for an entry that is not the current one. */
@Composable
fun CaseStatusIconAlt(status: CaseStatus) {
    // Same colour rule as the filled dot, so both styles agree for a given status.
    val color = if (status.status?.isFinal == true) Color.Gray else MaterialTheme.colorScheme.primary
    Box(Modifier.size(12.dp).border(2.dp, color, CircleShape))
}

/** Dot of a timeline step: shown dimmed unless enabled, filled when selected or active. */
@Composable
fun CaseStatusCard(
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    checked: Boolean,
    active: Boolean,
    iconSize: Int,
    modifier: Modifier,
) {
    val color = MaterialTheme.colorScheme.primary
    // A disabled dot keeps its size and draws at 40% opacity.
    val shape = Modifier.size(iconSize.dp).alpha(if (enabled) 1f else 0.4f)
    // Any one of selected, active or checked fills the dot; otherwise it is outlined, 3 thick when
    // expanded and 2 when not.
    val filled = selected || active || checked
    // The caller's modifier is applied first, so its padding or offset lies outside the sized dot.
    Box(
        modifier.then(
            if (filled) shape.background(color, CircleShape)
            else shape.border(if (expanded) 3.dp else 2.dp, color, CircleShape)
        )
    )
}

/** Vertical dashed line joining the timeline's dots. */
@Composable
fun DashedStroke(modifier: Modifier, strokeWidth: Dp, color: Color, phase: Float, intervals: FloatArray) {
    // The argument order differs here: intervals come before phase.
    val drawer = DashedLineDrawer(strokeWidth, color, intervals, phase)
    Canvas(modifier) { drawer(this) }
}
