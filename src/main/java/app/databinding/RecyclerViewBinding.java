/*
 * Holds a single RecyclerView for a layout with no bound variables, passing 0 and the root view to
 * the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends androidx.databinding.n_2 {
    public static final int sNone = 0;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }
}
