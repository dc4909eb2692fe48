/*
 * Abstract base for a list row binding built on a ConstraintLayout with an icon and a title,
 * carrying the asset selection that subclasses render. It only stores the views passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fleet.model.AssetSelection;

public abstract class BaseConstraintItemBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    /**
     * Public with no setter here, so assigning it does not request a rebind.
     */
    public AssetSelection item;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseConstraintItemBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ImageView iconImage,
            TextView titleText) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
