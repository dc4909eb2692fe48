/*
 * Shows a dialog for searching asset cards, backed by AssetSearchViewModel. onCreateView binds the
 * layout to the view model and sets this fragment as the binding's search state, and onViewCreated
 * registers it as the query listener. Each text change or submit reaches viewModel.searchText
 * after 200 ms. Picking an item starts AssetSearchSelector on the view model scope, hands the item
 * to the optional listener, then dismisses, which clears the listener. The window fills the screen
 * on non-tablets and is limited to max_layout_width wide on tablets.
 */
package app.search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.AssetSearchBinding
import app.databinding.AssetSearchBinding2
import app.ui.cases.HiltDialogFragmentBase
import app.utils.isTablet
import app.jobs.AssetSearchSelector
import app.model.AssetCardUiModel
import app.search2.SearchQueryListener
import app.search2.SearchResultListener
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetSearchDialogFragment : HiltDialogFragmentBase(), SearchQueryListener {

    companion object {
        @JvmField
        val UNSET_FLAG = 0
    }

    val viewModel: AssetSearchViewModel by viewModels()

    var listener: SearchResultListener? = null

    /**
     * If the view has no binding, the view is still returned, but nothing is wired to the view
     * model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_asset_search, container, false)
        val fragmentDialogAssetSearchBinding = DataBindingUtil.bind<AssetSearchBinding>(view)
        if (fragmentDialogAssetSearchBinding != null) {
            fragmentDialogAssetSearchBinding.setLifecycleOwner(viewLifecycleOwner)
            val assetSearchViewModel = viewModel
            val fragmentDialogAssetSearchBinding2 = fragmentDialogAssetSearchBinding as AssetSearchBinding2
            fragmentDialogAssetSearchBinding2.assetSearchViewModel = assetSearchViewModel
            // The dirty flag is raised under the binding's lock and a property change is
            // signalled, so the newly set view model is pushed to the views.
            synchronized(fragmentDialogAssetSearchBinding2) {
                fragmentDialogAssetSearchBinding2.dirtyFlags = fragmentDialogAssetSearchBinding2.dirtyFlags or 0x100L
            }
            fragmentDialogAssetSearchBinding2.notifyPropertyChanged(35)
            fragmentDialogAssetSearchBinding2.q()
            fragmentDialogAssetSearchBinding.setSearchState(this)
        }
        return view
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Earlier launches are not cancelled, so every change, not just the last one, is written
        // 200 ms after it arrives.
        lifecycleScope.launch {
            // short delay before the query is passed on
            delay(200L)
            viewModel.searchText.value = newText
        }
        return true
    }

    /**
     * The listener is dropped first so no result can be delivered once the dialog is going away.
     */
    override fun dismiss() {
        this.listener = null
        super.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.AssetSearchDialogMobile)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val currentDialog = dialog
        if (currentDialog != null) {
            val context = context
            if (context != null && !context.isTablet()) {
                // A value of -1 is MATCH_PARENT, so phones get a full-screen dialog.
                currentDialog.window?.setLayout(-1, -1)
            } else {
                // A null context here gives a width of -1 as well, so the dialog then fills the
                // screen.
                val context2 = getContext()
                val dimensionPixelSize = context2?.resources?.getDimensionPixelSize(R.dimen.max_layout_width) ?: -1
                currentDialog.window?.setLayout(dimensionPixelSize, -1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rootView = this.view
        val fragmentDialogAssetSearchBinding: AssetSearchBinding? =
            if (rootView != null) DataBindingUtil.getBinding(rootView) else null
        if (fragmentDialogAssetSearchBinding != null) {
            // Registration happens here rather than in onCreateView, reusing the binding attached
            // to the inflated root.
            fragmentDialogAssetSearchBinding.searchView.setOnQueryTextListener(this)
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any) {
        val assetCardUiModel = item as AssetCardUiModel
        val assetSearchViewModel = viewModel
        // The selection runs on the view model scope, so it is not tied to this fragment's view
        // lifecycle.
        assetSearchViewModel.viewModelScope.launch(block = AssetSearchSelector(assetSearchViewModel, assetCardUiModel))
        val searchResultListener = this.listener
        if (searchResultListener != null) {
            // The listener must be called before dismiss, because dismiss sets it to null.
            searchResultListener.onResult(assetCardUiModel)
        }
        dismiss()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A submit goes through the same delayed path as typing.
        onQueryTextChange(query)
        return true
    }
}
