/*
 * Declares a binding whose only view is a RecyclerView. It holds no model fields and leaves all
 * binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends androidx.databinding.n_2 {

    public static final int sDefault = 0;

    // views
    public final RecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View root
        , RecyclerView recyclerView
    ) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
