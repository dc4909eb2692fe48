/*
 * Receives activity results for the case editing screen and turns them into view-model work.
 * onActivityResult routes Boolean results (camera capture, camera permission) to onBooleanResult
 * and Uri results (document, gallery image) to onUriResult. Picked files and captured photos
 * become coroutine tasks on the EditCaseViewModel. Each task is passed to d_2.a0 together with the
 * view-model scope and default dispatcher. The fragment's view model must be an EditCaseViewModel,
 * because every branch casts to it.
 */
package app.ui.cases;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.jobs.EditCaseFileChosenCoroutine;
import app.jobs.EditCaseImageTask;
import app.jobs.SaveCapturedPictureTask;

import com.jaldevik.jcblivelink.ui.uptime.EditCaseFragment;
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel;

import adapters.BindingAdapters;
import androidx.documentfile.provider.DocumentFile;
import kotlinx.coroutines.CoroutineScope;
import app.io.ContextModule;
import app.jobs.ViewModelBase;

import java.io.File;

public final class EditCaseResultCallback implements ActivityResultCallback {
    // 0: camera capture, 1: picked document, 2: picked gallery image, otherwise: camera permission
    public final int variant;
    public final EditCaseFragment fragment;

    public EditCaseResultCallback(EditCaseFragment editCaseFragment, int i) {
        this.variant = i;
        this.fragment = editCaseFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result object must match the variant, a Boolean for 0 and for any value above 2 and
        // a Uri for 1 and 2, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                onBooleanResult((Boolean) obj);
                return;
            case 1:
                onUriResult((Uri) obj);
                return;
            case 2:
                onUriResult((Uri) obj);
                return;
            default:
                onBooleanResult((Boolean) obj);
                return;
        }
    }

    public final void onUriResult(Uri uri) {
        EditCaseFragment fragment = this.fragment;
        switch (this.variant) {
            case 1:
                // A null Uri, which the picker returns when the user backs out, leads to no work
                // at all.
                if (uri != null) {
                    ViewModelBase baseViewModel = fragment.getViewModel();
                    Context context = fragment.getContext();
                    String fileName;
                    // Fall back to a generated name when the document has none
                    if (context == null || (fileName = DocumentFile.fromSingleUri(context, uri).getName()) == null) {
                        fileName = ContextModule.generateUniqueFileName();
                    }
                    EditCaseViewModel viewModel = (EditCaseViewModel) baseViewModel;
                    CoroutineScope scope = BindingAdapters.getViewModelScope(viewModel);
                    // The MIME type passed is always PDF, whatever the picked document actually
                    // is.
                    EditCaseFileChosenCoroutine task = new EditCaseFileChosenCoroutine(viewModel, uri, fileName, "application/pdf", null);
                    com.bumptech.glide.d_2.a0(scope, viewModel.defaultDispatcher, null, task, 2);
                }
                return;
            default:
                // This branch is reached for variant 2, the gallery image. The image task is built
                // from the view model and the Uri, and its job is started the same way as the
                // document task.
                if (uri != null) {
                    EditCaseViewModel viewModel = (EditCaseViewModel) fragment.getViewModel();
                    CoroutineScope scope = BindingAdapters.getViewModelScope(viewModel);
                    kotlin.jvm.functions.Function2 task = new EditCaseImageTask(viewModel, uri).job();
                    com.bumptech.glide.d_2.a0(scope, viewModel.defaultDispatcher, null, task, 2);
                }
                return;
        }
    }

    public final void onBooleanResult(Boolean result) {
        EditCaseFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // result is unboxed here, so a null Boolean would throw NullPointerException.
                if (result) {
                    File photoFile = fragment.getCameraFile();
                    // Even a successful capture saves nothing when the fragment holds no camera
                    // file.
                    if (photoFile != null) {
                        ViewModelBase baseViewModel = fragment.getViewModel();
                        Uri uri = Uri.fromFile(photoFile);
                        EditCaseViewModel viewModel = (EditCaseViewModel) baseViewModel;
                        CoroutineScope scope = BindingAdapters.getViewModelScope(viewModel);
                        kotlin.jvm.functions.Function2 task = new SaveCapturedPictureTask(viewModel).job(uri);
                        com.bumptech.glide.d_2.a0(scope, viewModel.defaultDispatcher, null, task, 2);
                    }
                } else {
                    // On a cancelled or failed capture, the prepared file is deleted and the
                    // fragment's reference is cleared, so the empty file is neither kept nor
                    // reused.
                    File photoFile = fragment.getCameraFile();
                    if (photoFile != null) {
                        photoFile.delete();
                    }
                    fragment.setCameraFile(null);
                }
                return;
            default:
                // When the permission is granted, the camera opens right away; a denial does
                // nothing further.
                if (result) {
                    fragment.launchCamera();
                }
                return;
        }
    }
}
