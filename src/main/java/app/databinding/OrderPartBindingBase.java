package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaldevik.jcblivelink.data.entities.OrderPart;

/**
 * Base of an order details row's binding: the part whose description the row shows.
 */
public abstract class OrderPartBindingBase extends androidx.databinding.n_2 {
    public final TextView descriptionView;
    public OrderPart part;

    /**
     * Part is not set here, so it stays null until someone assigns it; the description view is
     * fixed at construction.
     */
    public OrderPartBindingBase(Object bindingComponent, View root, TextView descriptionView) {
        super(0, root, bindingComponent);
        this.descriptionView = descriptionView;
    }
}
