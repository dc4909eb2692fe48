/*
 * Abstract binding holding a single ComposeView, passed up to n_2 with 0, the root and the binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public abstract class ComposeBinding extends androidx.databinding.n_2 {
   public final ComposeView composeView;

   public ComposeBinding(Object bindingComponent, View root, ComposeView composeView) {
      super(0, root, bindingComponent);
      this.composeView = composeView;
   }
}
