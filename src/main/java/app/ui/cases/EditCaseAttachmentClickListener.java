/*
 * Handles a choice in the attachment dialog of the case editing screen by starting the matching
 * picker through the fragment. The camera choice checks the camera permission first and then
 * either asks for it or opens the camera. The gallery and PDF choices launch content pickers with
 * a MIME type filter. If no app can handle a picker request, a toast is shown when the fragment
 * has a context, and a debug line is logged when logging is set and enabled.
 */
package app.ui.cases;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.uptime.EditCaseFragment;

import app.logging.LogSettings;
import androidx.core.content.PermissionChecker;

public final class EditCaseAttachmentClickListener implements DialogInterface.OnClickListener {
    // 0: take a photo, 1: pick from gallery, otherwise: pick a PDF file
    public final int variant;
    public final EditCaseFragment fragment;

    public EditCaseAttachmentClickListener(EditCaseFragment editCaseFragment, int i) {
        this.variant = i;
        this.fragment = editCaseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditCaseFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // PermissionChecker returns 0, PERMISSION_GRANTED, only when the permission is
                // held. Any other value sends the user to the permission request instead of the
                // camera.
                if (PermissionChecker.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") != 0) {
                    fragment.getCameraPermissionLauncher().launch("android.permission.CAMERA");
                } else {
                    fragment.launchCamera();
                }
                return;
            case 1:
                try {
                    fragment.getGalleryLauncher().launch("image/*");
                } catch (ActivityNotFoundException e) {
                    Context context = fragment.getContext();
                    // getContext is null once the fragment is detached; in that case the toast is
                    // skipped, but the log step still runs.
                    if (context != null) {
                        Toast.makeText(context, R.string.failed_to_open_gallery, Toast.LENGTH_LONG).show();
                    }
                    LogSettings logConfig = com.bumptech.glide.d_2.f;
                    // Nothing is logged when no LogSettings is set or when it is disabled.
                    if (logConfig != null && logConfig.enabled) {
                        Log.d(logConfig.tag, "No gallery app installed");
                    }
                }
                return;
            default:
                try {
                    // Only PDF documents are offered; failures are handled as in the gallery
                    // branch, with their own toast and log text.
                    fragment.getDocumentLauncher().launch("application/pdf");
                } catch (ActivityNotFoundException e) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, R.string.failed_to_open_file, Toast.LENGTH_LONG).show();
                    }
                    LogSettings logConfig = com.bumptech.glide.d_2.f;
                    if (logConfig != null && logConfig.enabled) {
                        Log.d(logConfig.tag, "Error opening file chooser");
                    }
                }
                return;
        }
    }
}
