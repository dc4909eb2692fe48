/*
 * Variant 0 returns the fragment's assetId argument and throws NullPointerException when the
 * arguments or that key are missing. Any other variant refreshes the view model's pager and
 * returns Unit.
 */
package app.fleet.ui

class AssetIdProvider(private val fragment: MaintenanceUpcomingFragment, private val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> fragment.arguments?.getString("assetId")!!
            else -> {
                val factory = MaintenanceUpcomingFragment.DEFAULT_INDEX
                val pager = fragment.viewModel.pager
                pager.refresh()
                Unit
            }
        }
    }
}
