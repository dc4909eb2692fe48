/*
 * Abstract base for an icon-and-label row that carries a depot filter item. The constructor stores
 * the two views, and the item is a public field with no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.fleet.model.FleetFilterDepotItem;

public abstract class BaseIconTextBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public FleetFilterDepotItem item;
    public final ImageView iconImage;
    public final TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseIconTextBinding(Object bindingComponent, View view, ImageView iconImage, TextView labelText) {
        super(0, view, bindingComponent);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
