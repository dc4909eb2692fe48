package app.ui.cases;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.d_2;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.MainActivity;
import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment;

import androidx.core.content.ContextCompat;
import app.logging.LogSettings;

public final class CreateCaseClickListener implements DialogInterface.OnClickListener {
    public final int switching_field;
    /**
     * target is cast to a concrete type inside each case, so pairing a code with the wrong kind of
     * object throws ClassCastException at click time.
     */
    public final Object target;

    public CreateCaseClickListener(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultFlag;
        int defaultFlag2;
        int defaultFlag3;
        int i2 = this.switching_field;
        Object obj = this.target;
        switch (i2) {
            case 0:
                CreateCaseFragment createCaseFragment = (CreateCaseFragment) obj;
                defaultFlag = CreateCaseFragment.DEFAULT_FLAG;
                u3_2.I("this$0", createCaseFragment);
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is
                // held. Any other value launches the permission request instead, and openCamera
                // runs directly only in the granted case.
                if (ContextCompat.checkSelfPermission(createCaseFragment.requireContext(), "android.permission.CAMERA") != 0) {
                    createCaseFragment.getDocumentLauncher().launch("android.permission.CAMERA");
                    return;
                } else {
                    createCaseFragment.openCamera();
                    return;
                }
            case 1:
                CreateCaseFragment createCaseFragment2 = (CreateCaseFragment) obj;
                defaultFlag2 = CreateCaseFragment.DEFAULT_FLAG;
                u3_2.I("this$0", createCaseFragment2);
                try {
                    createCaseFragment2.getCameraLauncher().launch("image/*");
                    return;
                } catch (ActivityNotFoundException unused) {
                    // The context is null once the fragment is detached. In that case the toast is
                    // skipped, but the log step still runs.
                    Context context = createCaseFragment2.getContext();
                    if (context != null) {
                        Toast.makeText(context, R.string.failed_to_open_gallery, Toast.LENGTH_LONG).show();
                    }
                    LogSettings errorState = d_2.f;
                    // The message is logged only when a LogSettings instance is present and
                    // enabled; a null instance means no log.
                    if (errorState != null ? errorState.enabled : false) {
                        Log.d(errorState != null ? errorState.tag : null, "No gallery app installed");
                        return;
                    }
                    return;
                }
            case 2:
                CreateCaseFragment createCaseFragment3 = (CreateCaseFragment) obj;
                defaultFlag3 = CreateCaseFragment.DEFAULT_FLAG;
                u3_2.I("this$0", createCaseFragment3);
                try {
                    // Only PDF documents are offered. A missing handler is reported with the
                    // failed_to_open_file message instead of the gallery one.
                    createCaseFragment3.getGalleryLauncher().launch("application/pdf");
                    return;
                } catch (ActivityNotFoundException unused2) {
                    Context context2 = createCaseFragment3.getContext();
                    if (context2 != null) {
                        Toast.makeText(context2, R.string.failed_to_open_file, Toast.LENGTH_LONG).show();
                    }
                    LogSettings errorState2 = d_2.f;
                    if (errorState2 != null ? errorState2.enabled : false) {
                        Log.d(errorState2 != null ? errorState2.tag : null, "Error opening file chooser");
                        return;
                    }
                    return;
                }
            default:
                // This branch covers every code other than 0, 1 and 2, so target must be a
                // MainActivity here.
                MainActivity mainActivity = (MainActivity) obj;
                u3_2.I("this$0", mainActivity);
                // "android.settings.SETTINGS" is the platform action for the top-level device
                // settings screen.
                mainActivity.startActivity(new Intent("android.settings.SETTINGS"));
                return;
        }
    }
}
