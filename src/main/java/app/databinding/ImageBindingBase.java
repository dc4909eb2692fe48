package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Abstract image binding with one observable slot. The concrete class supplies the handler and
 * view model setters.
 */
public abstract class ImageBindingBase extends androidx.databinding.n_2 {

    public viewmodel.GeofenceDetailsState mViewModel;
    public details.DetailsListener mHandler;
    public final ImageView imageView;

    public ImageBindingBase(Object bindingComponent, View view, ImageView imageView2) {
        super(1, view, bindingComponent);
        this.imageView = imageView2;
    }

    public abstract void setHandler(details.DetailsListener detailsListener);

    public abstract void setViewModel(viewmodel.GeofenceDetailsState geofenceDetailsState);
}
