/*
 * Abstract binding base holding a label TextView and a value TextView. Subclasses implement
 * setViewModel to accept a FleetAssetViewModel, and the constructor passes 2, root and component
 * to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public abstract class TwoTextBinding extends androidx.databinding.n_2 {
   public final TextView labelText;
   public FleetAssetViewModel viewModel;
   public final TextView valueText;

   public TwoTextBinding(Object component, View root, TextView labelText, TextView valueText) {
      super(2, root, component);
      this.labelText = labelText;
      this.valueText = valueText;
   }

   public abstract void setViewModel(FleetAssetViewModel viewModel);
}
