/*
 * Declares an abstract binding for three radio buttons. It keeps the selected RadioOption,
 * assigned through setSelection, and a GeofenceEventListViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import handlers.RadioOption;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
public abstract class ViewRadioGroupBinding extends androidx.databinding.n_2 {
   public RadioOption selection;
   public static final int sViews;

   public final RadioButton radioOne;
   public final RadioButton radioThree;
   public final RadioButton radioTwo;
   public GeofenceEventListViewModel viewModel;

   static {
      sViews = 0;
   }

   public ViewRadioGroupBinding(Object component, View view, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree) {
      // Unlike most sibling bindings, this one passes 1 rather than 0 to the superclass
      // constructor.
      super(1, view, component);
      this.radioOne = radioOne;
      this.radioTwo = radioTwo;
      this.radioThree = radioThree;
   }

   public abstract void setSelection(RadioOption selection);
}
