/*
 * Abstract binding with no child views that only passes 0, the view and the binding component to
 * n_2.
 */
package app.databinding;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.n_2 {
   public static final int NO_ID;

   static {
      NO_ID = 0;
   }

   public ViewBindingBase(View view, Object bindingComponent) {
      super(0, view, bindingComponent);
   }
}
