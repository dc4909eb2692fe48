/*
 * Abstract base for a row binding with an action button, three text views, an icon and a
 * ConstraintLayout container. It also holds the schedule item and a Function1 item model for
 * concrete subclasses to render. The constructor only stores the views it receives, and the item
 * model reaches subclasses through the abstract setItemModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.fleet.ui.ScheduleContextItem;

public abstract class BaseActionButtonBinding extends androidx.databinding.n_2 {
    public static final int DEFAULT_VALUE;
    public ScheduleContextItem detailItem;
    /**
     * A raw Function1, so the compiler checks neither its argument type nor its result type.
     */
    public kotlin.jvm.functions.Function1 itemModel;
    public final MaterialButton actionButton;
    public final TextView primaryText;
    public final ConstraintLayout container;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final ImageView iconImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters are stored in declaration order; swapping the three TextViews compiles but
     * wires the wrong text.
     */
    public BaseActionButtonBinding(Object bindingComponent, View view, MaterialButton actionButton, TextView primaryText,
            ConstraintLayout container, TextView secondaryText, TextView tertiaryText, ImageView iconImage) {
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.primaryText = primaryText;
        this.container = container;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.iconImage = iconImage;
    }

    public abstract void setItemModel(kotlin.jvm.functions.Function1 itemModel);
}
