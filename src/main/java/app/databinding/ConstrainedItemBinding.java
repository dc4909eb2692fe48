/*
 * Abstract item binding that keeps a ConstraintLayout root and a ClickListenerTarget item, and
 * leaves setItem for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.ui.listeners.ClickListenerTarget;

public abstract class ConstrainedItemBinding extends n_2 {
    public ClickListenerTarget item;

    public final ConstraintLayout rootLayout;

    public ConstrainedItemBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
    }

    public abstract void setItem(ClickListenerTarget item);

}
