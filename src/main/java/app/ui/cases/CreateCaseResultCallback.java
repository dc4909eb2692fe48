/*
 * Receives activity results for the create-case screen and forwards them to CreateCaseViewModel.
 * kind is fixed at construction and decides both how the result is cast and which handler runs.
 * Kind 0 is the Boolean from taking a photo. Kind 1 is the Uri of a chosen PDF. Kind 2 is the Uri
 * of a chosen picture. Any other kind is a Boolean for a permission grant. Photo, picture and file
 * results become jobs started through d_2.a0 with the view model's scope and defaultDispatcher. A
 * granted permission calls openCamera on the fragment.
 */
package app.ui.cases;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;

import adapters.BindingAdapters;
import app.contracts.CreateCaseContract;
import androidx.documentfile.provider.DocumentFile;
import app.jobs.FileChosenContinuation;
import app.jobs.PictureChosenJob;
import app.jobs.PictureTakenJob;
import app.io.ContextModule;

import java.io.File;

public final class CreateCaseResultCallback implements ActivityResultCallback {
    /**
     * Must match the contract of the launcher this callback is registered with, because obj is
     * cast to Boolean or Uri based on kind alone.
     */
    public final int kind;
    public final CreateCaseFragment fragment;

    public CreateCaseResultCallback(CreateCaseFragment createCaseFragment, int i) {
        this.kind = i;
        this.fragment = createCaseFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Trace for kind 2: it reaches handleUri, misses case 1, and takes the default picture
        // branch. Kind 3 reaches handleResult and takes its permission branch.
        switch (this.kind) {
            case 0:
                handleResult((Boolean) obj);
                return;
            case 1:
                handleUri((Uri) obj);
                return;
            case 2:
                handleUri((Uri) obj);
                return;
            default:
                handleResult((Boolean) obj);
                return;
        }
    }

    public final void handleResult(Boolean bool) {
        int defaultFlag;
        switch (this.kind) {
            case 0:
                CreateCaseFragment createCaseFragment = this.fragment;
                u3_2.H("isSaved", bool);
                // A failed capture deletes the file prepared for the camera and clears the
                // reference, so nothing is left behind and the next capture starts without a stale
                // file.
                if (!bool.booleanValue()) {
                    File file = createCaseFragment.getCameraFile();
                    if (file != null) {
                        file.delete();
                    }
                    createCaseFragment.setCameraFile(null);
                    return;
                }
                File file2 = createCaseFragment.getCameraFile();
                // If no camera file was recorded, a successful capture is silently dropped.
                if (file2 != null) {
                    CreateCaseContract contract = createCaseFragment.getViewModel();
                    Uri fromFile = Uri.fromFile(file2);
                    CreateCaseViewModel viewModel = (CreateCaseViewModel) contract;
                    u3_2.I("uri", fromFile);
                    com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(viewModel), viewModel.defaultDispatcher, null, new PictureTakenJob(viewModel, fromFile).job(), 2);
                    return;
                }
                return;
            default:
                CreateCaseFragment createCaseFragment2 = this.fragment;
                u3_2.H("granted", bool);
                // A denied permission does nothing, so the camera is never opened.
                if (bool.booleanValue()) {
                    defaultFlag = CreateCaseFragment.DEFAULT_FLAG;
                    createCaseFragment2.openCamera();
                    return;
                }
                return;
        }
    }

    public final void handleUri(Uri uri) {
        int defaultFlag2;
        String generateUniqueFileName;
        int defaultFlag3;
        switch (this.kind) {
            case 1:
                // A null Uri is what the picker returns when the user cancels, and it is ignored.
                if (uri != null) {
                    CreateCaseFragment createCaseFragment = this.fragment;
                    defaultFlag2 = CreateCaseFragment.DEFAULT_FLAG;
                    CreateCaseContract contract = createCaseFragment.getViewModel();
                    Context context = createCaseFragment.getContext();
                    // The display name comes from DocumentFile. When the context is gone or no
                    // name is available, a generated unique name is used instead. That fallback
                    // first requires fileHelper to be injected; otherwise u3_2.J0 is called and
                    // throw null raises a NullPointerException.
                    if (context == null || (generateUniqueFileName = DocumentFile.fromSingleUri(context, uri).getName()) == null) {
                        if (createCaseFragment.fileHelper == null) {
                            u3_2.J0("fileHelper");
                            throw null;
                        }
                        generateUniqueFileName = ContextModule.generateUniqueFileName();
                    }
                    u3_2.H("context?.let { DocumentF\u2026.generateUniqueFileName()", generateUniqueFileName);
                    CreateCaseViewModel viewModel = (CreateCaseViewModel) contract;
                    // The MIME type is fixed to "application/pdf" whatever the actual file is, so
                    // this kind must only receive results from a PDF picker.
                    com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(viewModel), viewModel.defaultDispatcher, null, new FileChosenContinuation(viewModel, uri, generateUniqueFileName, "application/pdf", null), 2);
                    return;
                }
                return;
            default:
                if (uri != null) {
                    CreateCaseFragment createCaseFragment2 = this.fragment;
                    defaultFlag3 = CreateCaseFragment.DEFAULT_FLAG;
                    CreateCaseViewModel viewModel2 = (CreateCaseViewModel) createCaseFragment2.getViewModel();
                    // The chosen picture's Uri goes unchanged to PictureChosenJob on the view
                    // model's default dispatcher.
                    com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(viewModel2), viewModel2.defaultDispatcher, null, new PictureChosenJob(viewModel2, uri).job(), 2);
                    return;
                }
                return;
        }
    }
}
