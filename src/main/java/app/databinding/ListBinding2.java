/*
 * Abstract binding for a layout holding one RecyclerView, passed with the root and binding
 * component to n_2; NO_ID is 0.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends androidx.databinding.n_2 {
   public static final int NO_ID;
   public final RecyclerView recyclerView;

   static {
      NO_ID = 0;
   }

   public ListBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
      super(0, root, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
