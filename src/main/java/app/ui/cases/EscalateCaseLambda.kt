/*
 * Routes escalate-case screen callbacks by variant. Variants 0 and 1 react to a success flag, and
 * 2 and 3 show a long toast from a string or from a string resource id. Variant 4 puts a new asset
 * on the map and moves the camera, and any other variant sets the map style.
 */
package app.ui.cases

import android.widget.Toast
import androidx.core.os.bundleOf
import app.device.BindingUtils
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.enums.MapStyle
import com.jaldevik.jcblivelink.ui.uptime.EscalateCaseFragment

class EscalateCaseLambda(
    private val fragment: EscalateCaseFragment,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0, 1 -> onResult(p1 as Boolean)
            2 -> {
                val s = p1 as String?
                if (!s.isNullOrEmpty()) {
                    fragment.context?.let {
                        Toast.makeText(it, s, Toast.LENGTH_LONG).show()
                    }
                }
            }
            3 -> {
                val n = p1 as Int
                fragment.context?.let {
                    // Passing an Int picks the Toast.makeText overload that loads a string
                    // resource.
                    Toast.makeText(it, n, Toast.LENGTH_LONG).show()
                }
            }
            4 -> {
                val a = p1 as Asset
                fragment.assetMapController?.updateAssets(com.bumptech.glide.e_2.t0(a))
                fragment.asset = a
                fragment.moveCamera(false)
            }
            else -> {
                val m = p1 as MapStyle
                fragment.mapController?.setMapStyle(m)
            }
        }
    }

    fun onResult(success: Boolean) {
        when (variant) {
            0 -> {
                if (success) {
                    // On failure the screen stays where it is.
                    BindingUtils.findNavController(fragment).popBackStack()
                }
            }
            else -> {
                // Navigate to the details of the escalated case
                if (success) {
                    // The caseId from this fragment's nav arguments becomes the caseId argument of
                    // the details destination.
                    val caseId = fragment.navArgs.caseId
                    BindingUtils.findNavController(fragment).navigate(
                        R.id.action_escalateCaseFragment_to_caseDetailsFragment,
                        bundleOf("caseId" to caseId),
                        null,
                    )
                }
            }
        }
    }
}
