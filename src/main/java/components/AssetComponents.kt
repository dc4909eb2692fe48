/*
 * Builds the asset card's summary row. AssetSummary defines the row as a composable lambda and
 * then invokes it with the caller's composer, so the row becomes part of the caller's composition.
 * The row has three parts: an ImageView hosted in an AndroidView for the image, a weighted text
 * column, and an alert badge shown only for a positive count. The theme's typography and colors
 * come from composition locals.
 */
package components

import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.ConfigurationCompat
import app.content.TranslatableString
import app.theme.AppColorsLocal
import app.theme.AppTypographyLocal
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.R

/** The asset card's parts. */
object AssetComponents {
    /**
     * The asset's summary: its product group image ([iconSize] dp), fleet id, product group name and
     * fuel type, then its alert count when it has alerts. In the composer-passing form the lowered
     * rows call; the arguments they pass as null (4, 5, 7, 8) and the flag (11) are not shown.
     */
    @JvmStatic
    fun AssetSummary(
        modifier: Modifier, fleetId: String?, productGroupName: String?, imageUrl: String?, p4: Any?, p5: Any?,
        fuelType: TranslatableString?, p7: Any?, p8: Any?, alertCount: Int?, iconSize: Int, p11: Boolean,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The changed, changed1 and defaults arguments are not read. Only modifier, the texts,
        // imageUrl, alertCount and iconSize shape the row.
        val summary: @Composable () -> Unit = {
            val typography = AppTypographyLocal.LocalAppTypography.current
            val colors = AppColorsLocal.LocalAppColors.current
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The factory creates the ImageView once. The update block passes that view and
                // imageUrl to u3_2.E0, and iconSize sets the square size in dp.
                AndroidView({ ImageView(it) }, Modifier.size(iconSize.dp)) { u3_2.E0(it, imageUrl) }
                // Weight 1f gives the text column the remaining width, which keeps the alert badge
                // at the end of the row.
                Column(Modifier.weight(1f)) {
                    // A null fleet id shows an empty text, so the line still takes its place.
                    Text(fleetId ?: "", style = typography.subtitle)
                    // The theme keeps colors as numbers, and Color builds from that packed value.
                    productGroupName?.let { Text(it, color = Color(colors.secondaryText.toULong()), style = typography.body) }
                    // Resolved with the device's configured locales. A null or empty result skips
                    // the fuel line.
                    val fuel = fuelType?.resolve(ConfigurationCompat.getLocales(LocalConfiguration.current))
                    if (!fuel.isNullOrEmpty()) Text(fuel, color = Color(colors.secondaryText.toULong()), style = typography.body)
                }
                // A null, zero or negative count shows no badge. A count of 3 shows the icon
                // followed by "3" in the alert color.
                if (alertCount != null && alertCount > 0) {
                    Row(Modifier.padding(start = 8.dp), Arrangement.spacedBy(4.dp), Alignment.CenterVertically) {
                        // The content description is null because the count text next to the icon
                        // carries the meaning.
                        Image(painterResource(R.drawable.ic_action_alert_trans), null, Modifier.size(18.dp))
                        Text(alertCount.toString(), color = Color(colors.alert.toULong()), style = typography.subtitle)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (summary as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
