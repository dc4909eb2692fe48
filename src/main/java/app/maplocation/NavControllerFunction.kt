/*
 * Supplies the activity's default view-model creation extras. Both kind branches return the same
 * value, so kind never changes the result.
 */
package app.maplocation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NavControllerFunction(
    private val kind: Int,
    private val owner: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return when (kind) {
            0 -> {
                return owner.defaultViewModelCreationExtras
            }
            else -> {
                return owner.defaultViewModelCreationExtras
            }
        }
    }
}
