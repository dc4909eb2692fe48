package app.fleet.ui

import androidx.fragment.app.Fragment

class NavigatorProvider(private val fragment: Fragment, private val variant: Int) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    private fun getNavigator(): androidx.lifecycle.viewmodel.CreationExtras {
        // Every variant resolves the same fragment.n0().k() value, so variant never changes the
        // result.
        return when (variant) {
            0 -> fragment.n0().k()
            1 -> fragment.n0().k()
            2 -> fragment.n0().k()
            3 -> fragment.n0().k()
            4 -> fragment.n0().k()
            5 -> fragment.n0().k()
            else -> fragment.n0().k()
        }
    }

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = getNavigator()
}
