/*
 * Holds a single RecyclerView and passes 0, the root view and obj to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends androidx.databinding.n_2 {
    public static final int INDEX_DEFAULT = 0;

    /**
     * The only view reference this binding keeps.
     */
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object obj, View view, RecyclerView recyclerView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
    }
}
