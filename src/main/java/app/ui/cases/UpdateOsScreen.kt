/*
 * Builds the update dialog's Compose content: content returns a lambda that runs UpdateOsContent
 * inside MaterialTheme, with the button wired to the fragment's openSettings. UpdateOsContent
 * stacks centred title, image and body text, then a full-width button below a weighted spacer.
 */
package app.ui.cases

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.R

/** The operating system update dialog's content, as UpdateOsDialogFragment shows it. */
object UpdateOsScreen {
    /**
     * JvmStatic lets Java callers write UpdateOsScreen.content(fragment) without going through
     * INSTANCE; the bound reference keeps the fragment and calls openSettings on each click.
     */
    @JvmStatic
    fun content(fragment: UpdateOsDialogFragment): @Composable () -> Unit = {
        MaterialTheme { UpdateOsContent(Modifier, onOpenSettings = fragment::openSettings) }
    }
}

/**
 * A column padded by 32: the title, the image 96 below it, the text 24 below that, and the
 * settings button pushed to the bottom.
 */
@Composable
fun UpdateOsContent(modifier: Modifier, onOpenSettings: () -> Unit) {
    Column(modifier.padding(32.dp)) {
        // align is a ColumnScope modifier, so it is built inside the Column; the image and body
        // reuse it and add their top padding.
        val center = Modifier.align(Alignment.CenterHorizontally)
        Text(
            stringResource(R.string.app_force_update_os_title), center,
            style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center,
        )
        // A null content description leaves the image out of accessibility announcements.
        Image(painterResource(R.drawable.ic_update_os), null, center.padding(top = 96.dp))
        Text(
            stringResource(R.string.app_force_update_os_content), center.padding(top = 24.dp),
            style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center,
        )
        Spacer(Modifier.weight(1f))
        OutlinedButton(onClick = onOpenSettings, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.app_update_os_open_settings))
        }
    }
}
