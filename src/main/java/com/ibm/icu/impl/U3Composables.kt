@file:JvmName("U3Composables")

package com.ibm.icu.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.data.entities.CaseExternalReference

/*
 * The app's own composables that the release build merged into u3_2 (u3_2 hands its calls to
 * these). Parameter order and defaults follow the callers, which pass the composer, the changed
 * flags and the defaults mask; sizes in dp are passed as numbers.
 */

/** An error message: optional icon, then title and text, centred. */
@Composable
fun ErrorMessage(content: String, modifier: Modifier, icon: Painter? = null, title: String) {
    // The 24 dp padding is added after the caller's modifier, so it sits inside any size or
    // padding the caller sets.
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so screen readers skip it. Its 16 dp gap appears
        // only when it is shown.
        if (icon != null) {
            Image(painter = icon, contentDescription = null, modifier = Modifier.padding(bottom = 16.dp))
        }
        Text(text = title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(
            text = content,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}

/** The loading state: a progress indicator in the middle of the space. */
@Composable
fun LoadingContent() {
    // fillMaxSize lets the spinner centre itself in all the space the parent allows.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** One detail row: the title on the left, the value on the right. */
@Composable
fun DetailRow(title: String?, value: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null title shows as empty text. The weight makes the title take the remaining width
        // and pushes the value to the end.
        Text(text = title ?: "", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
        Text(text = value, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.End)
    }
}

/** A titled list of a case's external references (name and value); [emptyText] shows when there are none. */
@Composable
fun ExternalReferenceList(title: String, references: List<*>, modifier: Modifier, emptyText: String? = null) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // With no references and no emptyText, only the title is shown.
        if (references.isEmpty() && emptyText != null) {
            Text(
                text = emptyText,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        // Every element must be a CaseExternalReference, or the cast throws ClassCastException. A
        // null value shows as empty text.
        for (reference in references) {
            val item = reference as CaseExternalReference
            DetailRow(item.name, item.value ?: "")
        }
    }
}

/** A card whose content is laid out in a column inside the given padding. */
@Composable
fun SectionCard(
    modifier: Modifier,
    shape: RoundedCornerShape? = null,
    paddingStart: Float = 16f,
    paddingTop: Float = 16f,
    paddingEnd: Float = 16f,
    paddingBottom: Float = 16f,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A null shape falls back to corners rounded by 8 dp. The padding numbers are in dp, 16 by
    // default.
    Card(modifier = modifier.fillMaxWidth(), shape = shape ?: RoundedCornerShape(8.dp)) {
        Column(
            modifier = Modifier.padding(start = paddingStart.dp, top = paddingTop.dp, end = paddingEnd.dp, bottom = paddingBottom.dp),
            content = content,
        )
    }
}

/** A card with a title (and optional subtitle) above its content. */
@Composable
fun HeaderCard(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    shape: RoundedCornerShape? = null,
    paddingStart: Float = 16f,
    paddingTop: Float = 16f,
    paddingEnd: Float = 16f,
    paddingBottom: Float = 16f,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The title, the subtitle and the content all share the card's inner padding.
    SectionCard(modifier, shape, paddingStart, paddingTop, paddingEnd, paddingBottom) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(top = 4.dp))
        }
        // The content gets its own column, 8 dp below the title block.
        Column(modifier = Modifier.padding(top = 8.dp), content = content)
    }
}
