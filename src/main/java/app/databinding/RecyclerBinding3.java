/*
 * Abstract binding base whose only bound view is a RecyclerView, kept in a final field. The
 * constructor passes 0, the root view and the component to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public abstract class RecyclerBinding3 extends androidx.databinding.n_2 {

    public static final int defaultValue = 0;

    public final RecyclerView recyclerView;

    public RecyclerBinding3(
            final Object bindingComponent,
            final View view,
            final RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }

}
