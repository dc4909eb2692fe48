/*
 * Drives a three-step case-creation form (details, asset condition, review) for the asset whose id
 * comes from the navigation arguments. Every section change goes through showFormSection. It
 * records the section in the view model, toggles the form group, locks or unlocks the text inputs
 * and schedules a scroll back to the top. onNextClicked validates the current section's required
 * field before moving forward, while onBackClicked steps back without checks. Photos and documents
 * are removed through a confirmation dialog whose answer returns as a fragment result. The view
 * binding lives only between onCreateView and onDestroyView, and the camera temp-file path
 * survives recreation through saved state.
 */
package com.jaldevik.jcblivelink.ui.uptime

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.content.FleetLinks
import app.content.TempFileCopier
import app.databinding.AssetFormBinding
import app.databinding.FragmentCreateCaseBinding
import app.io.ContextModule
import app.logging.LogSettings
import ui.BackPressHandler
import app.maplocation.ObserverAdapter
import app.media.state.CaseFile
import app.media.state.UriSource as CaseImage
import app.data.source.LoadResult
import app.data.source.LoadState
import app.ui.cases.CaseFileAdapter
import app.ui.cases.CaseSeverityDialogFragment
import app.ui.cases.CreateCaseClickListener
import app.ui.cases.CreateCaseFragmentArgs
import app.ui.cases.CreateCaseResultCallback
import app.ui.cases.CreateCaseResultHandler
import app.ui.cases.DeleteImageDialogFragment
import app.ui.cases.HiltCreateCaseFragment
import app.ui.cases.CaseActions
import app.ui.cases.ImageDialogFragment
import app.contracts.CreateCaseContract
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel.FormSection
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateCaseFragment : HiltCreateCaseFragment(),
    CaseActions, BackPressHandler, FragmentResultListener {
    private val screenName = "CreateCase"

    /**
     * Null outside the view lifecycle; the non-null assertions in showFormSection and
     * setSeverityChecks assume a live view.
     */
    private var binding: AssetFormBinding? = null

    @Inject
    internal lateinit var imageHandler: TempFileCopier

    @Inject
    lateinit var fileHelper: ContextModule

    @Inject
    lateinit var permissionHelper: FleetLinks

    /**
     * Target file that TakePicture writes into; it is restored from saved state in onCreate and
     * deleted again if no camera app can be started.
     */
    var cameraFile: File? = null

    /**
     * Exposes the view model through the CreateCaseContract type rather than the concrete
     * CreateCaseViewModel.
     */
    fun getViewModel(): CreateCaseContract {
        return viewModel
    }

    private val viewModel: CreateCaseViewModel by viewModels()

    private val navArgs by navArgs<CreateCaseFragmentArgs>()
    /**
     * The launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult before the fragment is created. Each launcher routes its result to
     * a CreateCaseResultCallback bound to this fragment and to its own integer.
     */
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), CreateCaseResultCallback(this, 2)::onActivityResult)
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent(), CreateCaseResultCallback(this, 1)::onActivityResult)
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture(), CreateCaseResultCallback(this, 0)::onActivityResult)
    val documentLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CreateCaseResultCallback(this, 3)::onActivityResult)

    fun showFormSection(section: FormSection) {
        val vm = viewModel
        // The section is stored before any view changes, so a recreated view can reapply it from
        // onViewCreated.
        vm.currentFormSelection.setValue(section)
        when (section) {
            FormSection.DETAILS -> binding!!.formGroup.visibility = View.GONE
            FormSection.ASSET_CONDITION -> {
                binding!!.formGroup.visibility = View.VISIBLE

                if (viewModel.currentFormSelection.getValue() == FormSection.DETAILS) {
                    lifecycleScope.launch { animateTransition(this@CreateCaseFragment) }
                }
            }

            FormSection.REVIEW -> {
                binding!!.formGroup.visibility = View.VISIBLE

                // Entering REVIEW always schedules the scroll to the top, whatever section came
                // before.
                lifecycleScope.launch { animateTransitionToReview(this@CreateCaseFragment) }
            }

            else -> {}
        }

        // Reads the binding through the base class accessor, so the input updates are skipped when
        // no binding is available.
        val binding1 = getBinding() as AssetFormBinding?
        if (binding1 != null) {
            // Only DETAILS accepts typing; the notes and description fields are read-only in the
            // later sections.
            val editable = section == FormSection.DETAILS

            binding1.notesInput.setInputEnabled(editable)
            binding1.descriptionInput.setInputEnabled(editable)

            val empty = viewModel.form.additionalInfoField.getText().getValue().isNullOrEmpty()
            // Example: an empty additional-info text in REVIEW gives editable = false and
            // showAssetTitle = true, so the asset title shows and the description input hides. In
            // DETAILS, showAssetTitle is always false.
            val showAssetTitle = empty && !editable

            binding1.assetTitle.visibility = if (showAssetTitle) View.VISIBLE else View.GONE
            binding1.descriptionInput.setInputVisible(!showAssetTitle)
        }
    }

    /**
     * Creates an empty temp file from imageHandler and wraps it in a content URI under the app's
     * FileProvider authority. TakePicture then writes the photo into that file.
     */
    fun openCamera() {
        this.cameraFile = imageHandler.newTempFile()
        cameraFile!!.createNewFile()

        // Create a content URI using FileProvider
        val cameraFileUri = FileProvider.getUriForFile(
            requireContext(),
            getString(R.string.content_file_authority),
            this.cameraFile!!
        )

        // With no activity able to take a picture, the user sees a toast if the fragment is still
        // attached. A debug line is logged when logging is enabled, and the empty temp file is
        // deleted so it is not left behind.
        try {
            cameraPermissionLauncher.launch(cameraFileUri)
        } catch (e: ActivityNotFoundException) {
            val c: Context? = getContext()
            if (c != null) {
                Toast.makeText(c, R.string.failed_to_open_camera, Toast.LENGTH_LONG).show()
            }

            val logger: LogSettings? = com.bumptech.glide.d_2.f
            if (logger != null && logger.enabled) {
                Log.d(logger.tag, "No camera app installed")
            }

            this.cameraFile?.delete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment has a saved path; a null path keeps cameraFile null.
        if (savedInstanceState != null) {
            val path = savedInstanceState.get(CAMERA_FILE_PATH_KEY) as? String

            this.cameraFile = if (path != null) File(path) else null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = DataBindingUtil.inflate<AssetFormBinding>(
            inflater,
            R.layout.fragment_create_case,
            container,
            false
        )

        // A null initialized flag marks the first view for this view model. The form reset and
        // asset load therefore run once, not again when the view is rebuilt, for example on return
        // from the back stack.
        if (viewModel.initialized.getValue() == null) {
            viewModel.rebuildForm()
            viewModel.loadState.value = LoadResult(LoadState.NOT_LOADED, null, null)
            viewModel.errorLiveData.value = ""
            viewModel.initialized.value = true
            // If loading the asset throws, the screen navigates up and returns before the binding
            // and observers are wired.
            try {
                viewModel.loadAssetInfo(navArgs.assetId)
            } catch (e: Exception) {
                NavHostFragment.findNavController(this).navigateUp()
                return view
            }
        }

        val binding = this.binding as FragmentCreateCaseBinding
        // Binding to the view lifecycle stops LiveData-driven layout updates once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner())
        binding.setViewModel(viewModel)
        // The fragment is the form handler, so layout expressions can reach its click methods.
        binding.setFormHandler(this)
        binding.
        assetList.adapter = CaseFileAdapter(
            null,
            3
        )

        // The observers are tied to viewLifecycleOwner, so they are removed with the view and not
        // stacked on each recreation. Each one wraps a CreateCaseResultHandler bound to this
        // fragment and to its own index.
        viewModel.errorLiveData.observe(viewLifecycleOwner, ObserverAdapter(8, CreateCaseResultHandler(this, 0)))
        viewModel.errorRes.observe(viewLifecycleOwner, ObserverAdapter(8, CreateCaseResultHandler(this, 1)))
        viewModel.loadState.observe(viewLifecycleOwner, ObserverAdapter(8, CreateCaseResultHandler(this, 2)))
        viewModel.hasError.observe(viewLifecycleOwner, ObserverAdapter(8, CreateCaseResultHandler(this, 3)))
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps destroyed views from being held after onDestroyView.
        binding = null
    }

    /**
     * Returns true only while the load state is LOADING, and then shows a wait toast. A null or
     * any other state returns false and first deletes every photo file collected in the form.
     */
    override fun handleBackPressed(activity: Activity): Boolean {
        val loadResult = viewModel.loadState.getValue()

        val loading = loadResult?.state == LoadState.LOADING

        if (loading) {
            val context: Context? = getContext()
            if (context != null) {
                Toast.makeText(
                    context,
                    getString(R.string.please_wait),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            for (photo in viewModel.form.photoFiles) {
                photo.delete()
            }
        }

        return loading
    }

    override fun onImageSelected(file: CaseFile) {}

    /**
     * The ResultKey "DeleteFileResult" matches the key that onViewCreated listens for, which pairs
     * this dialog's answer with removeDocument.
     */
    override fun onImageChosen(file: CaseFile) {
        val dialog = DeleteImageDialogFragment()
        dialog.setArguments(bundleOf("ResultKey" to "DeleteFileResult", "CaseFile" to file))
        dialog.show(getParentFragmentManager(), "DeleteImageDialogFragment")
    }

    /**
     * Same dialog as for documents, but under "DeleteImageResult", so the answer goes to
     * removePhoto.
     */
    override fun onDeleteClick(image: CaseImage) {
        val dialog = DeleteImageDialogFragment()
        dialog.setArguments(bundleOf("ResultKey" to "DeleteImageResult", "CaseImage" to image))
        dialog.show(getParentFragmentManager(), "DeleteImageDialogFragment")
    }

    /**
     * Offers camera, gallery and file options. Each button gets a CreateCaseClickListener bound to
     * this fragment and to a distinct index.
     */
    override fun onAddClick() {
        AlertDialog.Builder(
            requireContext()
        )
            .setTitle(R.string.select_files)
            .setMessage(R.string.select_media_from_options)
            .setPositiveButton(R.string.select_image_option_camera, CreateCaseClickListener(0, this))
            .setNegativeButton(
                R.string.select_image_option_gallery,
                CreateCaseClickListener(1, this)
            )
            .setNeutralButton(R.string.select_file_option, CreateCaseClickListener(2, this))
            .show()
    }

    /**
     * The preview dialog uses the child fragment manager, while the delete dialogs use the parent
     * manager.
     */
    override fun onImageClick(image: CaseImage) {
        val uri = image.uri

        val dialog = ImageDialogFragment()
        dialog.arguments = bundleOf("uri" to uri)
        dialog.show(childFragmentManager, "ImageDialogFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reapplies the stored section after view recreation so visibility and editability match
        // the view model.
        val section = viewModel.currentFormSelection.getValue()
        if (section != null) {
            showFormSection(section)
        }

        // Listeners go on the parent fragment manager, where the delete dialogs are shown, and are
        // cleared with the view lifecycle.
        getParentFragmentManager().setFragmentResultListener(
            "DeleteImageResult",
            getViewLifecycleOwner(),
            this
        )
        getParentFragmentManager().setFragmentResultListener(
            "DeleteFileResult",
            getViewLifecycleOwner(),
            this
        )
    }

    /**
     * getBoolean returns false for a missing key, so an item is removed only when the dialog
     * explicitly reports IsDeletedResult as true and returns the item.
     */
    override fun onFragmentResult(key: String, result: Bundle) {
        if (key == "DeleteImageResult") {
            val isDeleted = result.getBoolean("IsDeletedResult")
            val selectedImage: CaseImage? = result.getParcelable("CaseImageResult")

            if (isDeleted && selectedImage != null) {
                viewModel.form.removePhoto(selectedImage)
            }
        } else if (key == "DeleteFileResult") {
            val isDeleted = result.getBoolean("IsDeletedResult")
            val selectedFile: CaseFile? = result.getParcelable("CaseFileResult")

            if (isDeleted && selectedFile != null) {
                viewModel.form.removeDocument(selectedFile)
            }
        }
    }

    override fun shouldRequestPermissions(): Boolean {
        return true
    }

    override fun isSignedIn(): Boolean {
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null path is stored when no photo is pending; onCreate maps it back to null.
        outState.putString(CAMERA_FILE_PATH_KEY, cameraFile?.absolutePath)
    }

    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Shows the severity info dialog on the activity's fragment manager and does nothing once the
     * fragment is detached.
     */
    fun showAssetConditionInfo(severity: CaseSeverity) {
        val activity = getActivity()
        if (activity != null) {
            val fm = activity.supportFragmentManager
            if (fm != null) {
                CaseSeverityDialogFragment(severity).show(fm, "AssetConditionInfoDialogFragment")
            }
        }
    }

    /**
     * Stores the severity's systemValue as the form's severity text. All three radios are cleared
     * before one is checked, so at most one stays checked: LOW→radioFirst, MEDIUM→radioThird,
     * HIGH→radioSecond.
     */
    fun setSeverityChecks(severity: CaseSeverity) {
        viewModel.form.severityField.getText().setValue(severity.systemValue)

        val binding = binding!!

        binding.radioFirst.setChecked(false)

        binding.radioThird.setChecked(false)

        binding.radioSecond.setChecked(false)

        when (severity) {
            CaseSeverity.LOW -> binding.radioFirst.setChecked(true)
            CaseSeverity.MEDIUM -> binding.radioThird.setChecked(true)
            CaseSeverity.HIGH -> binding.radioSecond.setChecked(true)
            else -> {}
        }
    }

    /**
     * Example: details text "  " is blank, so the details field is marked invalid with the
     * required message and the form stays on DETAILS. Non-blank text clears the validation state
     * and shows ASSET_CONDITION. REVIEW always passes validation but has no next section, so
     * nothing happens.
     */
    fun onNextClicked(view: View, section: FormSection) {
        var progress = false

        val form = viewModel.form
        val context = view.context

        if (section == FormSection.DETAILS) {
            val details = form.detailsField
            val text = details.getText().getValue()

            val emptyError = context.getString(R.string.case_create_details_require_message)

            if ((text == null) || text.isBlank()) {
                details.isValid.setValue(false)
                details.validationMessage.setValue(emptyError)
            } else {
                progress = true
            }
        } else if (section == FormSection.ASSET_CONDITION) {
            val severity = form.severityField
            val text = severity.getText().getValue()

            val emptyError = context.getString(R.string.case_create_asset_condition_required)

            if ((text == null) || text.isBlank()) {
                severity.isValid.setValue(false)
                severity.validationMessage.setValue(emptyError)
            } else {
                progress = true
            }
        } else {
            progress = true
        }

        if (progress) {
            val form1 = viewModel.form

            if (section == FormSection.DETAILS) {
                val details = form1.detailsField
                details.isValid.setValue(true)
                details.validationMessage.setValue(null)

                // Leaving DETAILS also resets any stale validation on the additional-info field,
                // even though that field is never checked here.
                val notes = form1.additionalInfoField
                notes.isValid.setValue(true)
                notes.validationMessage.setValue(null)
            } else if (section == FormSection.ASSET_CONDITION) {
                val severity = form1.severityField
                severity.isValid.setValue(true)
                severity.validationMessage.setValue(null)
            }

            when (section) {
                FormSection.DETAILS -> showFormSection(FormSection.ASSET_CONDITION)
                FormSection.ASSET_CONDITION -> showFormSection(FormSection.REVIEW)
                else -> {}
            }
        }
    }

    /**
     * DETAILS has no earlier section, so Back there is ignored.
     */
    fun onBackClicked(view: View, section: FormSection) {
        when (section) {
            FormSection.ASSET_CONDITION -> showFormSection(FormSection.DETAILS)
            FormSection.REVIEW -> showFormSection(FormSection.ASSET_CONDITION)
            else -> {}
        }
    }

    companion object {
        private const val CAMERA_FILE_PATH_KEY = "keyCameraFilePath"

        const val DEFAULT_FLAG = 0
    }
}

/** Brings the form back to its top once the newly shown section is laid out. */
private fun animateTransition(fragment: CreateCaseFragment) {
    // The coroutine runs in the fragment's lifecycleScope and may resume after onDestroyView, so a
    // missing binding just ends the call.
    val scroll = (fragment.getBinding() as AssetFormBinding?)?.formScroll ?: return
    scroll.post { scroll.smoothScrollTo(0, 0) }
}

/**
 * Review reuses the same scroll-to-top as the other section changes.
 */
private fun animateTransitionToReview(fragment: CreateCaseFragment) = animateTransition(fragment)
