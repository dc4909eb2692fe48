/*
 * Turns one callable into one of four case-screen actions, chosen by variant. Variants 0 and 1
 * pass a CaseFile to the adapter's click or select listener. Variant 2 flips a case's flag in the
 * view model's case map, and any other variant opens that case's details. The receiver and the
 * argument are cast to the types the variant expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.ui.cases

import androidx.core.os.bundleOf
import app.device.BindingUtils
import app.media.state.CaseFile
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.uptime.OpenCasesFragment
import com.jaldevik.jcblivelink.viewmodel.OpenCasesViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CaseActionReference(
    private val variant: Int,
    private val receiver: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0, 1 -> {
                val file = p1 as CaseFile
                onFileAction(file)
            }
            else -> {
                val id = p1 as String
                handleCaseSelection(id)
            }
        }
    }

    fun onFileAction(file: CaseFile) {
        when (variant) {
            0 ->
                (receiver as CaseFileAdapter).clickListener?.onImageSelected(file)
            else ->
                (receiver as CaseFileAdapter).selectListener?.onImageChosen(file)
        }
    }

    fun handleCaseSelection(caseId: String) {
        when (variant) {
            2 -> {
                val vm = receiver as OpenCasesViewModel
                @Suppress("UNCHECKED_CAST")
                (vm.cases as MutableStateFlow<Map<String, Boolean>>).update { map ->
                    HashMap(map).apply {
                        // A missing id counts as false, so toggling "A" on an empty map gives
                        // {A=true}, and toggling again gives {A=false}; the change goes into a
                        // copy and the old map is left untouched.
                        this[caseId] = !(map[caseId] ?: false)
                    }
                }
            }
            else -> {
                val frag = receiver as OpenCasesFragment
                val bundle = bundleOf("caseId" to caseId)
                BindingUtils.findNavController(frag).navigate(
                    R.id.action_openCasesFragment_to_case_details_nav_graph,
                    bundle,
                    null,
                )
            }
        }
    }
}
