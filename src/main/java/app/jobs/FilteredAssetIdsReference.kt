package app.jobs

import app.repository.AssetRepository
import com.jaldevik.jcblivelink.data.models.Page

/**
 * The next pages of the filtered list's pager, each read from the previous page's link.
 */
class FilteredAssetIdsReference(private val receiver: AssetRepository) : suspend (String) -> Page<String>? {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(query: String) =
        receiver.getPageByPath(query) as Page<String>?
}
