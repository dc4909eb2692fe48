package com.jaldevik.jcblivelink.ui.uptime

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.ui.cases.CaseFragmentEntryPoint
import app.ui.cases.ImageDialogFragment
import app.ui.cases.CaseDetailsLifecycleCollector
import app.ui.cases.CaseDetailsFragmentArgs
import app.ui.cases.CloseCaseDialogFragment
import app.ui.cases.FieldCodeDescriptionAdapter

import kotlinx.coroutines.launch

import app.databinding.CaseDetailsBinding

import app.media.state.CaseFile
import app.media.state.UriSource as CaseImage

import app.content.CaseDetailsHandler

@AndroidEntryPoint
class CaseDetailsFragment : CaseDetailsLifecycleCollector(), CaseFragmentEntryPoint {
    override val screenName = "CaseDetails"
    private val navArgs by navArgs<CaseDetailsFragmentArgs>()
    val viewModel by viewModels<CaseDetailsViewModel>()

    private var caseDetailsHandler: CaseDetailsHandler? = null
    private var _binding: CaseDetailsBinding? = null
    private val binding get() = _binding!!
    private lateinit var caseId: String
    private var caseStatusHistoryStale = false

    private var rootMenuItem: MenuItem? = null
    private var closeCaseMenuItem: MenuItem? = null
    private var editCaseMenuItem: MenuItem? = null
    private var getSupportMenuItem: MenuItem? = null
    private var editEscalationMenuItem: MenuItem? = null


    //region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // A saved ID wins over the navigation argument, so a recreated fragment keeps showing the
        // same case even if the arguments differ.
        caseId = savedInstanceState?.getString(STATE_CASE_ID) ?: navArgs.caseId
        // Defaults to false on first creation, so the extra refresh only happens after a visit to
        // the escalation screen.
        caseStatusHistoryStale =
            savedInstanceState?.getBoolean(STATE_CASE_STATUS_HISTORY_STALE) ?: false
    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.case_details_menu, menu)
        rootMenuItem = menu.findItem(R.id.menu_action_root)
        closeCaseMenuItem = menu.findItem(R.id.menu_action_close_case)
        editCaseMenuItem = menu.findItem(R.id.menu_action_edit_case)
        getSupportMenuItem = menu.findItem(R.id.menu_action_get_support)
        editEscalationMenuItem = menu.findItem(R.id.menu_action_edit_escalation)

        // Visibility is read once from the view model's current values when the menu is built.
        // Later changes show only if the menu is rebuilt.
        rootMenuItem?.isVisible = viewModel.isFeatureIncluded.value
        closeCaseMenuItem?.isVisible = viewModel.isCaseOpen.value
        editCaseMenuItem?.isVisible =  viewModel.canWriteCase.value
        getSupportMenuItem?.isVisible =  viewModel.showGetSupportOption.value
        editEscalationMenuItem?.isVisible = viewModel.showEditEscalationOption.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = CaseDetailsBinding.inflate(inflater, container, false)
        binding.apply {
            handler = this@CaseDetailsFragment
            case = viewModel
            lifecycleOwner = viewLifecycleOwner
            caseDetailsSection.caseListFieldCodeDescription.adapter =
                FieldCodeDescriptionAdapter(this@CaseDetailsFragment, 2)
            assetInformation.apply {
                // Each Compose view is disposed with the view tree's lifecycle, so no composition
                // outlives the binding.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { AssetInformation() }
            }
            escalationDetails.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { EscalationDetails() }
            }
            caseStatusHistory.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { CaseStatusHistory() }
            }
        }

        viewModel.escalations.observe(viewLifecycleOwner, Observer {
            Log.d(CaseDetailsFragment::class.simpleName, "Escalations: $it")
        })

        viewModel.selectedEscalation.observe(viewLifecycleOwner) {
            Log.d(CaseDetailsFragment::class.simpleName, "SelectedEscalation: $it")
        }

        viewModel.caseFiles.observe(viewLifecycleOwner) {
            Log.d(CaseDetailsFragment::class.simpleName, "Case files list changed")
        }

        // This coroutine is tied to the fragment's lifecycle, not the view's, so it can keep
        // running after the view is destroyed.
        lifecycleScope.launch {
            commonFlows()
        }

        viewModel.caseFile.observe(viewLifecycleOwner) { file ->
            file?.let {
                Log.d(CaseDetailsFragment::class.simpleName, "Selected Case file: $file")
                // Clearing the value after handling it makes a selected file act as a one-time
                // event. The null check stops the cleared value from being handled again.
                viewModel.caseFile.postValue(null)
            }
        }

        return binding.root

    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_get_support, R.id.menu_action_edit_escalation -> {
                // set this so that the data will be re-fetched when the view is created again
                caseStatusHistoryStale = true
                findNavController().navigate(
                    R.id.action_caseDetailsFragment_to_escalateCaseFragment,
                    Bundle().apply { putString(STATE_CASE_ID, caseId) },
                    null
                )
            }
            R.id.menu_action_edit_case -> {
                findNavController().navigate(
                    R.id.action_caseDetailsFragment_to_editCaseFragment,
                    Bundle().apply { putString(STATE_CASE_ID, caseId) },
                    null
                )

            }
            R.id.menu_action_close_case -> {
                // If there is no activity, the item is not consumed and false is returned.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    CloseCaseDialogFragment(caseId).apply {
                        show(fragmentManager, CloseCaseDialogFragment::class.java.simpleName)
                    }
                    return true
                }
            }
        }

        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, isNewView: Boolean) {
        // The case is fetched only for a fresh view. A view that is reused keeps its loaded data.
        if (isNewView) {
            viewModel.apply {
                onViewCreatedFetchCaseDetailsWithCaseId(caseId)
                // The case details are re-loaded once after returning from an escalation
                if (caseStatusHistoryStale) {
                    // The flag is reset right after the refresh so that the reload happens only
                    // once per escalation visit.
                    refreshData()
                    caseStatusHistoryStale = false
                }
            }
        }

        // The toolbar content is set on every view creation, even when the view is not new.
        binding.caseFilesSection.caseFileToolbar.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CaseFilesToolBar() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are written so that onCreate can restore the current case and a pending
        // refresh.
        outState.putString(STATE_CASE_ID, caseId)
        outState.putBoolean(STATE_CASE_STATUS_HISTORY_STALE, caseStatusHistoryStale)
    }
    //endregion

    override fun isToolbarVisible(): Boolean = true

    override fun isBottomNavigationVisible(): Boolean = true

    override fun onFileTitleClicked(caseFile: CaseFile) {
        viewModel.run {
            val caseFileId = caseFile.id
            // This local caseId shadows the fragment's property. The request uses the case the
            // file belongs to.
            val caseId = caseFile.caseId

            if ((caseFileId != null) && (caseId != null)) {
                if (this@CaseDetailsFragment.context != null) {
                    // The collection waits until the fragment is at least started. Only errors are
                    // handled, and loading and success are ignored here.
                    lifecycleScope.launchWhenStarted {
                        viewModel.getCaseFileDataFor(caseId, caseFileId)
                            .collect { networkResponseResult ->
                                when (networkResponseResult) {
                                    is NetworkResponseResult.Error -> {
                                        handleAlert(networkResponseResult = networkResponseResult)
                                    }
                                    NetworkResponseResult.Loading -> {
                                    }
                                    is NetworkResponseResult.Success -> {
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    override fun onImageDownloadClicked(caseImage: CaseImage) {
    }

    override fun onImageTitleClicked(caseImage: CaseImage) {
        caseImage.run {
            val uri = uri()
            showImageDialog(uri)
        }
    }


    private fun showImageDialog(uri: String) {
        ImageDialogFragment().apply {
            // The "uri" key must match what ImageDialogFragment reads from its arguments.
            arguments = bundleOf("uri" to uri)
            show(this@CaseDetailsFragment.parentFragmentManager, ImageDialogFragment::class.java.simpleName)
        }
    }

    companion object {
        /**
         * Key that will be used to store the ID of the case whose details are currently being displayed
         */
        const val STATE_CASE_ID = "caseId"
        private const val STATE_CASE_STATUS_HISTORY_STALE = "caseStatusHistoryStale"
    }
}
