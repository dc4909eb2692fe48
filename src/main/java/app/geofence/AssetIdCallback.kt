package app.geofence

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.theme.AppColorsLocal
import app.theme.AppTypographyLocal
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import androidx.compose.ui.graphics.Color

/** The compact row's body ([kind] 7) on the geofence's asset list: the asset's fleet id, then its model and serial. */
class AssetIdCallback(private val kind: Int, private val group: AssetWithProductGroup) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (assetTexts(group) as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        /** The asset's fleet id (its id where it has none), then model and serial as it has them. */
        fun assetTexts(group: AssetWithProductGroup): @Composable () -> Unit = {
            val asset = group.asset
            Text(asset.fleetId ?: asset.id, style = AppTypographyLocal.LocalAppTypography.current.subtitle)
            val detail = listOfNotNull(asset.model, asset.serial).joinToString(" · ")
            if (detail.isNotEmpty()) {
                Text(
                    detail,
                    color = Color(AppColorsLocal.LocalAppColors.current.secondaryText.toULong()),
                    style = AppTypographyLocal.LocalAppTypography.current.body,
                )
            }
        }
    }
}
