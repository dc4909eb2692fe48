package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.data.models.GeofenceEvent;

/**
 * Base of the geofence event row bindings (narrow and wide layouts): the row, its event icon and
 * texts, and the product image and name that only the wide row shows (null in the narrow one).
 */
public abstract class GeofenceEventBindingBase extends androidx.databinding.n_2 {
    public final ConstraintLayout content;
    public final TextView assetNameText;
    public final ImageView eventIcon;
    /**
     * productImage and productIcon are null in the narrow row, so code shared by both rows must
     * check them first.
     */
    public final ImageView productImage;
    public final TextView productIcon;
    public final TextView generatedText;
    public final TextView eventTypeText;
    /**
     * This is not final. It is set through setEvent and stays null until then.
     */
    public GeofenceEvent eventItem;

    public GeofenceEventBindingBase(Object bindingComponent, View root, ConstraintLayout content, TextView assetNameText,
            ImageView eventIcon, ImageView productImage, TextView productIcon, TextView generatedText, TextView eventTypeText) {
        super(0, root, bindingComponent);
        this.content = content;
        this.assetNameText = assetNameText;
        this.eventIcon = eventIcon;
        this.productImage = productImage;
        this.productIcon = productIcon;
        this.generatedText = generatedText;
        this.eventTypeText = eventTypeText;
    }

    public abstract void setEvent(GeofenceEvent event);
}
