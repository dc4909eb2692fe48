/*
 * Returns one of the activity's view-model dependencies, chosen by kind. Kinds 0 and 2 give the
 * default ViewModel factory, while kind 1 and any other kind give the ViewModelStore. Callers must
 * cast the Any result.
 */
package app.maplocation

import androidx.activity.ComponentActivity

class ViewModelProviderFunction(
    private val kind: Int,
    private val owner: ComponentActivity,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                return owner.defaultViewModelProviderFactory
            }
            1 -> {
                return owner.viewModelStore
            }
            2 -> {
                return owner.defaultViewModelProviderFactory
            }
            else -> {
                return owner.viewModelStore
            }
        }
    }
}
