/*
 * Abstract binding for a list item that stores no child views, only a TextSource in mViewModel for
 * subclasses.
 */
package app.databinding;

import android.view.View;

import app.content.TextSource;

public abstract class ListItemBinding3 extends androidx.databinding.n_2 {
   public static final int NO_ID;
   public TextSource mViewModel;

   static {
      NO_ID = 0;
   }

   public ListItemBinding3(View view, Object bindingComponent) {
      super(0, view, bindingComponent);
   }
}
