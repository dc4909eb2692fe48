/*
 * Shows one case's details: the case ID comes from saved state or the navigation arguments, and
 * the ViewModel fetches that case when a new view is created. The data-bound layout gets this
 * fragment as UI state and the ViewModel as summary. Four ComposeViews host the escalation,
 * external reference, status history and transfer composables, and each is disposed with the
 * view's lifecycle. LiveData observers and a lifecycle-scoped collector react to ViewModel
 * changes. Menu actions open the escalation or edit screens or a close-case dialog, and a stale
 * flag kept across recreation makes the next new view refresh the data once.
 */
package com.jaldevik.jcblivelink.ui.uptime

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import app.ui.cases.CaseDetailsCallback
import app.ui.cases.CaseDetailsFragmentBase
import app.ui.cases.CaseFragmentEntryPoint
import app.ui.cases.ImageDialogFragment
import app.ui.cases.CaseDetailsLifecycleCollector
import app.ui.cases.CaseDetailsFragmentArgs
import app.ui.cases.CloseCaseDialogFragment

import kotlinx.coroutines.launch

import app.databinding.ContentSectionBinding

import app.media.state.CaseFile
import app.media.state.UriSource as CaseImage

@AndroidEntryPoint
class CaseDetailsFragment : CaseDetailsFragmentBase(), CaseFragmentEntryPoint {
    override fun getScreenName() = "CaseDetails"
    /**
     * Read only when the saved state holds no case ID.
     */
    private val navArgs by navArgs<CaseDetailsFragmentArgs>()
    /**
     * Scoped to this fragment, so the same instance survives configuration changes as long as the
     * fragment's ViewModelStore does.
     */
    val viewModel by viewModels<CaseDetailsViewModel>()

    private var _binding: ContentSectionBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var caseId: String
    /**
     * Set true when leaving for the escalation screen. While it is true, the next new view calls
     * refreshData once and then clears it.
     */
    private var caseStatusHistoryStale = false

    /**
     * Filled in onCreateOptionsMenu, and null before that or when the inflated menu has no item
     * with the ID.
     */
    @JvmField var rootMenuItem: MenuItem? = null
    @JvmField var closeCaseMenuItem: MenuItem? = null
    @JvmField var editCaseMenuItem: MenuItem? = null
    @JvmField var getSupportMenuItem: MenuItem? = null
    @JvmField var editEscalationMenuItem: MenuItem? = null


    //region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Saved state takes precedence over the navigation arguments, so a recreated fragment
        // keeps the ID it last saved.
        caseId = savedInstanceState?.getString(STATE_CASE_ID) ?: navArgs.caseId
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

        // Visibility comes from the ViewModel's values at the moment the menu is built. These
        // lines do not follow later changes to those values.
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
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_details, container, false)
        binding.apply {
            // Setting lifecycleOwner lets the binding observe LiveData used in the layout only
            // while the view is alive.
            setUiState(this@CaseDetailsFragment)
            setSummary(viewModel)
            lifecycleOwner = viewLifecycleOwner
            topView.apply {
                // The composition is disposed when the view tree's lifecycle is destroyed rather
                // than when the ComposeView detaches, so it does not outlive the fragment's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { EscalationDetails() }
            }
            bottomView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { ExternalReferences() }
            }
            emptyState.composeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { CaseStatusHistory() }
            }
        }

        // These three observers only log, but observing them keeps each LiveData active while the
        // view exists.
        viewModel.escalations.observe(viewLifecycleOwner, Observer {
            Log.d(CaseDetailsFragment::class.simpleName, "Escalations: $it")
        })

        viewModel.selectedEscalation.observe(viewLifecycleOwner) {
            Log.d(CaseDetailsFragment::class.simpleName, "SelectedEscalation: $it")
        }

        viewModel.caseFiles.observe(viewLifecycleOwner) {
            Log.d(CaseDetailsFragment::class.simpleName, "Case files list changed")
        }

        // The toolbar title with the case number once the case is loaded; a message as a long toast.
        val showTitle = CaseDetailsCallback(this, 2)
        viewModel.caseWithAsset.observe(viewLifecycleOwner) { showTitle(it) }
        val showMessage = CaseDetailsCallback(this, 0)
        viewModel.message.observe(viewLifecycleOwner) { showMessage(it) }

        // This coroutine is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            CaseDetailsLifecycleCollector(this@CaseDetailsFragment).collect()
        }

        viewModel.caseFile.observe(viewLifecycleOwner) { file ->
            file?.let {
                Log.d(CaseDetailsFragment::class.simpleName, "Selected Case file: $file")
                // Posting null marks the selection as handled. The observer then runs again with
                // null, and the let skips it, so the same file is logged only once.
                viewModel.caseFile.postValue(null)
            }
        }

        return binding.root

    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both entries lead to the same escalation screen, which receives the case ID under
            // STATE_CASE_ID.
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
                // With no activity, no dialog is shown and the method falls through to return
                // false. Only this branch returns true.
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

    override fun onViewCreatedExtra(view: View, savedInstanceState: Bundle?, isNewView: Boolean) {
        if (isNewView) {
            viewModel.apply {
                // Runs only for a new view, so an existing view that is shown again does not fetch
                // again.
                onViewCreatedFetchCaseDetailsWithCaseId(caseId)
                // The case details are re-loaded once after returning from an escalation
                if (caseStatusHistoryStale) {
                    refreshData()
                    // Cleared after a single refresh, so later new views only fetch.
                    caseStatusHistoryStale = false
                }
            }
        }

        // The transfer section is set on every view creation, even when the view is not new.
        binding.footerView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TransferDetails() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values written here are read back in onCreate when the fragment is recreated.
        outState.putString(STATE_CASE_ID, caseId)
        outState.putBoolean(STATE_CASE_STATUS_HISTORY_STALE, caseStatusHistoryStale)
    }
    //endregion

    override fun isSignedIn(): Boolean = true

    override fun shouldRequestPermissions(): Boolean = true

    /**
     * The read grant lets the receiving app open a content URI that it has no permission of its
     * own to read.
     */
    override fun onImageSelected(caseFile: CaseFile) {
        // The file is opened by whichever app on the device shows its type.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(caseFile.uri)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    override fun onDeleteClick(caseImage: CaseImage) {
        // The details screen shows images read-only.
    }

    /**
     * Opens the image in an in-app dialog, unlike onImageSelected, which hands the URI to another
     * app.
     */
    override fun onImageClick(caseImage: CaseImage) {
        caseImage.run {
            showImageDialog(uri)
        }
    }


    private fun showImageDialog(uri: String) {
        ImageDialogFragment().apply {
            arguments = bundleOf("uri" to uri)
            // Shown on the parent fragment manager, with the URI under the "uri" argument key.
            show(this@CaseDetailsFragment.parentFragmentManager, ImageDialogFragment::class.java.simpleName)
        }
    }

    companion object {
        /**
         * Key that will be used to store the ID of the case whose details are currently being displayed
         */
        const val STATE_CASE_ID = "caseId"
        /**
         * Key for the stale flag in the saved state bundle, read in onCreate.
         */
        private const val STATE_CASE_STATUS_HISTORY_STALE = "caseStatusHistoryStale"
    }
}
