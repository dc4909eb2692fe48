/*
 * Abstract binding holding a card's icon, title, subtitle and container views for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends androidx.databinding.n_2 {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Unlike the sibling bindings, the root view comes first and the Object argument last; both
     * are forwarded to super with the constant 1.
     */
    public CardBinding(final View view, final ImageView icon, final TextView title, final TextView subtitle, final ConstraintLayout container, final Object o) {
        super(1, view, o);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }
}
