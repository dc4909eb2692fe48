/*
 * Abstract binding that keeps one ImageView and public fields for a GeofenceDetailsViewModel and a
 * GeofenceDetailsFragment; concrete subclasses must supply setFragmentListener and setViewModel.
 */
package app.databinding;

import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBindingBase extends androidx.databinding.n_2 {

    public com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel mViewModel;
    public GeofenceDetailsFragment mHandler;
    public final ImageView imageView;

    public ImageBindingBase(Object bindingComponent, View view, ImageView imageView2) {
        super(1, view, bindingComponent);
        this.imageView = imageView2;
    }

    public abstract void setFragmentListener(GeofenceDetailsFragment detailsListener);

    public abstract void setViewModel(com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel viewModel);
}
