package app.geofence

import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup

/** Renders one item of the paginated asset list through the fragment's item composable. */
internal class AssetItemContent(
    private val content: (String) -> Unit,
    private val group: AssetWithProductGroup,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // content is passed through unchanged as the item's string callback.
        content(group.asset.id)
    }
}
