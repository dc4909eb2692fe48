package ui.more.host

import com.jaldevik.jcblivelink.ui.more.MoreMenuItemType

/**
 * One entry of the "more" menu: the destination (or 0), its title and icon resources, and
 * whether it opens a screen or a link.
 */
data class MoreMenuItemModel(
    @JvmField val id: Int,
    @JvmField val textRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val kind: MoreMenuItemType,
)
