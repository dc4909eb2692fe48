/*
 * Shows one image in a full-screen dialog. The layout is bound to a view model scoped to this
 * fragment, and the "uri" argument is handed to that view model's imageData. The dialog style and
 * window size are set in the dialog's lifecycle callbacks.
 */
package app.ui.cases

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ImageDialogBinding
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.ImageDialogViewModel

class ImageDialogFragment : HiltFragmentBaseD() {

    /** [ImageDialogViewModel] instance */
    private val viewModel: Lazy<ImageDialogViewModel> =
        viewModels<ImageDialogViewModel>()

    /** inflate the layout and bind it */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dialog_image, container, false)
        DataBindingUtil.bind<ImageDialogBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            listener = this@ImageDialogFragment
            setViewModel(this@ImageDialogFragment.viewModel.value)
        }

        // Fetch Image Uri
        val imageUri = arguments?.getString("uri")
        // Without a "uri" argument nothing is passed on, and the view model's image data stays as
        // it was.
        if (imageUri != null)
            viewModel.value.imageData.j(imageUri)
        return view
    }

    override fun onStart() {
        // The layout is set after super.onStart, once the dialog's window exists; MATCH_PARENT in
        // both directions fills the screen.
        super.onStart()
        // Set the dialog to full screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * setStyle must run before super.onCreateDialog builds the dialog, or the style is not applied
     * to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Apply the image dialog style
        setStyle(STYLE_NORMAL, R.style.ImageDialog)
        return super.onCreateDialog(savedInstanceState)
    }
}
