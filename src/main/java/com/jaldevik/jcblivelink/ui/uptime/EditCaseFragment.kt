/*
 * Edits a case: the view model loads the case named by the navigation argument, and the form is
 * data-bound to it. Attachments come from the camera, the gallery or a file picker through
 * Activity Result launchers whose results go to EditCaseResultCallback. Removing an attachment
 * opens DeleteImageDialogFragment on the child fragment manager, and the answer comes back through
 * onFragmentResult before the form is changed. The camera writes into a temp file held in
 * cameraFile, which is saved and restored across recreation. Back is refused while the case is
 * submitting.
 */
package com.jaldevik.jcblivelink.ui.uptime

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Log
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel

import app.ui.cases.HiltEditCaseFragmentBase
import app.ui.cases.CaseActions
import app.ui.cases.EditCaseAttachmentClickListener
import app.ui.cases.EditCaseResultCallback
import app.ui.cases.EditCaseCallback
import app.ui.cases.EditCaseFragmentArgs
import app.ui.cases.CaseFileAdapter
import app.ui.cases.ImageDialogFragment
import app.ui.cases.DeleteImageDialogFragment
import app.ui.cases.CaseSeverityDialogFragment

import app.databinding.CaseFormBinding

import ui.BackPressHandler
import app.maplocation.ObserverAdapter

import app.content.TempFileCopier
import app.io.ContextModule
import com.bumptech.glide.d_2

import app.media.state.CaseFile
import app.media.state.UriSource as CaseImage

import app.jobs.ViewModelBase

import java.io.File
import javax.inject.Inject

class EditCaseFragment : HiltEditCaseFragmentBase(), CaseActions, BackPressHandler, FragmentResultListener {

    private val screenName = "EditCase"
    private val navArgs by navArgs<EditCaseFragmentArgs>()

    /**
     * Declared as ViewModelBase, so every use of an EditCaseViewModel member below casts it first.
     */
    val viewModel: ViewModelBase by viewModels<EditCaseViewModel>()

    private val cameraFilePathKey = "keyCameraFilePath"

    companion object {

        const val DEFAULT_FLAG = 0
    }

    /**
     * The launchers are property initializers because the Activity Result API allows registration
     * only while the fragment is being created. Each one hands EditCaseResultCallback its own
     * integer: camera 0, documents 1, gallery 2, permission 3.
     */
    val documentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), EditCaseResultCallback(this, DEFAULT_FLAG + 1)::onActivityResult)
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), EditCaseResultCallback(this, DEFAULT_FLAG + 2)::onActivityResult)
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), EditCaseResultCallback(this, DEFAULT_FLAG)::onActivityResult)
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), EditCaseResultCallback(this, DEFAULT_FLAG + 3)::onActivityResult)
    /**
     * Holds the file the camera writes into. It is set before the camera app opens and is kept in
     * the saved state.
     */
    var cameraFile: File? = null

    /**
     * The file is created and remembered before launch so that it already exists when the camera
     * app writes to the shared URI.
     */
    fun launchCamera() {
        val file = imageHandler.newTempFile()
        cameraFile = file
        file.createNewFile()
        // The URI comes from FileProvider under the authority in R.string.content_file_authority,
        // so the camera app can write to a private file.
        val uri = FileProvider.getUriForFile(requireContext(), getString(R.string.content_file_authority), file)
        try {
            cameraLauncher.launch(uri)
        } catch (e: ActivityNotFoundException) {
            getContext()?.let { Toast.makeText(it, R.string.failed_to_open_camera, Toast.LENGTH_LONG).show() }
            d_2.f?.takeIf { it.enabled }?.let { Log.d(it.tag, "No camera app installed") }
            // No camera app means no result will arrive, so the empty temp file is removed.
            cameraFile?.delete()
        }
    }

    fun showSeverityInfo(severity: CaseSeverity) {
        activity?.supportFragmentManager?.let {
            CaseSeverityDialogFragment(severity).show(
                it, "AssetConditionInfoDialogFragment"
            )
        }
    }

    /**
     * The value is written into the field's LiveData, so the bound form shows the new severity.
     */
    fun setSeverity(severity: CaseSeverity) {
        (viewModel as EditCaseViewModel).form.severityField.getText().value = severity.systemValue
    }

    @Inject
    internal lateinit var imageHandler: TempFileCopier

    @Inject
    lateinit var cacheHandler: ContextModule


    /**
     * The path stored by onSaveInstanceState is read back. A missing or null entry leaves
     * cameraFile null, because the `as? String` yields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { bundle ->
            cameraFile = (bundle.get(cameraFilePathKey) as? String)?.let { File(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // loadCase runs on each view creation with the same caseId from the navigation arguments.
        val view = inflater.inflate(R.layout.fragment_edit_case, container, false)
        (viewModel as EditCaseViewModel).loadCase(navArgs.caseId)

        DataBindingUtil.bind<CaseFormBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@EditCaseFragment.viewModel
            detailState = this@EditCaseFragment
            // The fragment is passed twice, filling both of the adapter's listener roles.
            recyclerView.adapter = CaseFileAdapter(this@EditCaseFragment, this@EditCaseFragment)
        }

        (viewModel as EditCaseViewModel).isFinished.observe(viewLifecycleOwner, ObserverAdapter(9, EditCaseCallback(this, DEFAULT_FLAG)))
        (viewModel as EditCaseViewModel).errorMessage.observe(viewLifecycleOwner, ObserverAdapter(9, EditCaseCallback(this, DEFAULT_FLAG + 1)))
        (viewModel as EditCaseViewModel).errorRes.observe(viewLifecycleOwner, ObserverAdapter(9, EditCaseCallback(this, DEFAULT_FLAG + 2)))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys match the "ResultKey" strings given to the dialogs in onDeleteClick and
        // onImageChosen. Scoping to viewLifecycleOwner drops the listener with the view.
        childFragmentManager.setFragmentResultListener("DeleteImageResult", viewLifecycleOwner, this)
        childFragmentManager.setFragmentResultListener("DeleteFileResult", viewLifecycleOwner, this)
    }

    override fun handleBackPressed(activity: Activity): Boolean {
        // Only SUBMITTING locks. Any other state, including null, lets back proceed.
        val isLocked = if ((viewModel as EditCaseViewModel).stateLiveData.value == EditCaseViewModel.State.SUBMITTING) {
            getContext()?.let { Toast.makeText(it, getString(R.string.please_wait), Toast.LENGTH_LONG).show() }
            true
        } else {
            false
        }
        if (!isLocked) {
            // Drop the temporary files of attachments that were not saved
            for (cache in (viewModel as EditCaseViewModel).form.photoFiles + (viewModel as EditCaseViewModel).form.documentFiles) {
                cache.delete()
            }
        }
        // True only while submitting. When false, the unsaved attachment files have already been
        // deleted above.
        return isLocked
    }

    /**
     * The request key picks which parcelable to read and which form list to change.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "DeleteImageResult" -> {
                // getBoolean gives false when the key is absent, so a dialog that returns no flag
                // removes nothing.
                val isDeleted = result.getBoolean("IsDeletedResult")
                val caseImage = result.getParcelable<CaseImage>("CaseImageResult")
                // Both the flag and the image are needed. For example, IsDeletedResult true with
                // no CaseImageResult leaves the form unchanged.
                if (isDeleted && caseImage != null) {
                    (viewModel as EditCaseViewModel).form.removePhoto(caseImage)
                }
            }
            "DeleteFileResult" -> {
                val isDeleted = result.getBoolean("IsDeletedResult")
                val caseFile = result.getParcelable<CaseFile>("CaseFileResult")
                if (isDeleted && caseFile != null) {
                    (viewModel as EditCaseViewModel).form.removeDocument(caseFile)
                }
            }
        }
    }

    override fun shouldRequestPermissions() = true

    override fun onSaveInstanceState(outState: Bundle) {
        // A null path is stored when no camera file exists, which onCreate reads back as null.
        val filePath = cameraFile?.absolutePath
        outState.putString(cameraFilePathKey, filePath)
    }

    /**
     * This shares its dialog class and tag with onImageChosen but uses its own result key and
     * argument key ("CaseImage" here, "CaseFile" there). onFragmentResult relies on that
     * difference to tell them apart.
     */
    override fun onDeleteClick(caseImage: CaseImage) {
        DeleteImageDialogFragment().apply { arguments = Bundle().apply {
            putString("ResultKey", "DeleteImageResult")
            putParcelable("CaseImage", caseImage)
        } }.show(childFragmentManager, "DeleteImageDialogFragment")
    }

    override fun onImageChosen(caseFile: CaseFile) {
        DeleteImageDialogFragment().apply { arguments = Bundle().apply {
            putString("ResultKey", "DeleteFileResult")
            putParcelable("CaseFile", caseFile)
        } }.show(childFragmentManager, "DeleteImageDialogFragment")
    }

    /**
     * The positive, negative and neutral buttons give EditCaseAttachmentClickListener 0 (camera),
     * 1 (gallery) and 2 (file).
     */
    override fun onAddClick() {
        AlertDialog.Builder(requireContext()).setTitle(R.string.select_files)
            .setMessage(R.string.select_media_from_options)
            .setPositiveButton(R.string.select_image_option_camera, EditCaseAttachmentClickListener(this, DEFAULT_FLAG))
            .setNegativeButton(R.string.select_image_option_gallery, EditCaseAttachmentClickListener(this, DEFAULT_FLAG+1))
            .setNeutralButton(R.string.select_file_option, EditCaseAttachmentClickListener(this, DEFAULT_FLAG + 2)).show()
    }

    /**
     * This opens the image preview dialog on the parent fragment manager.
     */
    override fun onImageClick(caseImage: CaseImage) {
        ImageDialogFragment().apply { arguments = bundleOf("uri" to caseImage.uri) }
            .show(parentFragmentManager, "ImageDialogFragment")
    }

    override fun onImageSelected(caseFile: CaseFile) {
    }

    override fun getScreenName() = screenName

    override fun isSignedIn() = true
}
