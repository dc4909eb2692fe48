/*
 * Shows a dialog for closing one case. The view model is set up with the case id, and the layout
 * is bound to the view model and to this fragment. Two observers feed CloseCaseDialogLambda: one
 * gets a loading flag mapped from state, and the other gets the closedResult message. onStart
 * sizes the window to full screen on tablets and to a capped width otherwise.
 */
package app.ui.cases

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.contracts.CloseCaseContract
import app.databinding.FragmentDialogCloseCaseBinding
import app.maplocation.ObserverAdapter
import app.ui.listeners.ClickListenerTarget
import app.utils.isTablet
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.CloseCaseLoadingPredicate
import com.jaldevik.jcblivelink.viewmodel.CloseCaseViewModel

/**
 * The case id is passed through the constructor and is saved in arguments.
 */
class CloseCaseDialogFragment() : HiltBaseDialogFragment(), ClickListenerTarget {

    /**
     * Keeping the id in arguments lets the fragment be recreated through the no-argument
     * constructor without losing it.
     */
    constructor(caseId: String) : this() { arguments = bundleOf("caseId" to caseId) }

    /**
     * Throws if the arguments are missing or hold no caseId.
     */
    val caseId: String get() = requireArguments().getString("caseId")!!

    val viewModel: CloseCaseContract by viewModels<CloseCaseViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_close_case, container, false)
        (viewModel as CloseCaseViewModel).setup(caseId)

        // If bind returns null, the view is returned unbound.
        DataBindingUtil.bind<FragmentDialogCloseCaseBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            mFormState = this@CloseCaseDialogFragment.viewModel
            setFormViewModel(this@CloseCaseDialogFragment)
        }

        ((viewModel as CloseCaseViewModel).state as LiveData<CloseCaseViewModel.CloseCaseState>).map(CloseCaseLoadingPredicate)
            .observe(viewLifecycleOwner, ObserverAdapter(7, CloseCaseDialogLambda(this, 0)))
        (viewModel as CloseCaseViewModel).closedResult
            .observe(viewLifecycleOwner, ObserverAdapter(7, CloseCaseDialogLambda(this, 1)))

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { d ->
            if (context?.isTablet() == true) {
                d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                // Falls back to MATCH_PARENT when there is no context.
                val width = context?.resources?.getDimensionPixelSize(R.dimen.max_layout_width) ?: ViewGroup.LayoutParams.MATCH_PARENT
                d.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }
    }

    /**
     * The style has to be set before super.onCreateDialog builds the dialog, or it does not take
     * effect.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.AssetSearchDialogMobile)
        return super.onCreateDialog(savedInstanceState)
    }

}
