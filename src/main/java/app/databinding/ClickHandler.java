/*
 * Click listener for a delete-image dialog that chooses its behaviour from the action code fixed
 * at construction. With action 0 it reads the dialog's arguments and packs a deletion result
 * holding the case image and case file into a bundle. It posts that bundle to the parent fragment
 * manager under the key the arguments name. Any other code skips the result, and both paths end
 * with the same v0(false, false) call on the dialog held in owner.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;

import app.media.state.CaseFile;
import app.media.state.UriSource;
import app.ui.cases.DeleteImageDialogFragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import kotlin.Pair;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Must hold a DeleteImageDialogFragment before the first click: both branches cast it, so any
     * other type throws ClassCastException.
     */
    public Object owner;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // Reports the deletion to the parent fragment, then closes the dialog
                    DeleteImageDialogFragment deleteImageDialogFragment = (DeleteImageDialogFragment) this.owner;
                    com.ibm.icu.impl.u3_2.I("view", view);
                    FragmentManager parentFragmentManager = deleteImageDialogFragment.getParentFragmentManager();
                    Bundle bundle = deleteImageDialogFragment.getArguments();
                    CaseFile caseFile = null;
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("ResultKey");
                    } else {
                        string = null;
                    }
                    // If the arguments bundle is missing, or it has no "ResultKey" entry, the key
                    // falls back to the empty string, so the result is still posted, under key "".
                    String resultKey = string == null ? "" : string;
                    Pair[] pairArr = new Pair[3];
                    Boolean deleted = Boolean.TRUE;
                    pairArr[0] = new Pair("IsDeletedResult", deleted);
                    Bundle imageArguments = deleteImageDialogFragment.getArguments();
                    UriSource caseImage = imageArguments != null ? (UriSource) imageArguments.getParcelable("CaseImage") : null;
                    pairArr[1] = new Pair("CaseImageResult", caseImage);
                    Bundle fileArguments = deleteImageDialogFragment.getArguments();
                    // Each parcelable comes from a fresh getArguments() call. Without arguments,
                    // the image and file entries are both null while IsDeletedResult stays true.
                    CaseFile deletedFile = fileArguments != null ? (CaseFile) fileArguments.getParcelable("CaseFile") : caseFile;
                    pairArr[2] = new Pair("CaseFileResult", deletedFile);
                    parentFragmentManager.setFragmentResult(resultKey, BundleKt.bundleOf(pairArr));
                    deleteImageDialogFragment.v0(false, false);
                    return;
                }
            default:
                {
                    androidx.fragment.app.q_2 deleteImageDialogFragment = (DeleteImageDialogFragment) this.owner;
                    com.ibm.icu.impl.u3_2.I("view", view);
                    // Unlike case 0, no fragment result is set here; only the v0(false, false)
                    // call is made.
                    deleteImageDialogFragment.v0(false, false);
                    return;
                }
        }
    }

    public ClickHandler(int action) {
        this.action = action;
    }
}
