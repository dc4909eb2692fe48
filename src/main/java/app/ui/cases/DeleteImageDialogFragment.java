/*
 * Inflates the delete-image dialog layout and sets the fragment itself, as a DialogModel, on the
 * binding's item field.
 */
package app.ui.cases;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.n_2;
import app.databinding.DeleteDialogBinding;
import app.databinding.DialogBinding;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import listeners.DialogModel;

public final class DeleteImageDialogFragment extends HiltOpenBaseFragment implements DialogModel {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        u3_2.I("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_dialog_delete_image, container, false);
        // If this yields null, the view is returned with no item and no lifecycle owner set.
        n_2 binding = (DialogBinding) DataBindingUtil.bind(view);

        if (binding != null) {
            // The view's lifecycle owner is used, so observers in the layout stop when the view is
            // destroyed, even if the fragment lives on.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            // Throws ClassCastException unless the bound object is a DeleteDialogBinding at
            // runtime.
            DeleteDialogBinding dialogBinding = (DeleteDialogBinding) binding;
            dialogBinding.item = this;
            synchronized (dialogBinding) {
                dialogBinding.dirtyFlags |= 1L;
            }
            dialogBinding.c(15);
            dialogBinding.q();
        }
        return view;
    }
}
