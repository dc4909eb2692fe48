/*
 * Abstract binding that holds a GeofenceDetailsFragment as item and a GeofenceDetailsViewModel as
 * status, and leaves both setters for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.n_2;

import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel;

public abstract class SelectionBinding extends n_2 {
    public GeofenceDetailsFragment item;

    public GeofenceDetailsViewModel status;

    public SelectionBinding(View view, Object obj) {
        super(1, view, obj);
    }

    public abstract void setItem(GeofenceDetailsFragment item);

    public abstract void setStatus(GeofenceDetailsViewModel status);
}
