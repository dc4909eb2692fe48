/*
 * Abstract binding base for a filter form with three RadioButton options and two LinearLayout
 * containers, plus handler and viewModel fields. The constructor only stores the views; concrete
 * subclasses supply setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.jaldevik.jcblivelink.ui.security.EventsFilterTimeFragment;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
public abstract class FilterOptionsBinding extends androidx.databinding.n_2 {
  public final RadioButton firstOption;
  public final RadioButton secondOption;
  public final LinearLayout firstContainer;
  public final LinearLayout secondContainer;
  public final RadioButton thirdOption;
  /**
   * handler and viewModel are plain mutable fields with no change tracking in this class.
   */
  public EventsFilterTimeFragment handler;
  public GeofenceEventListViewModel viewModel;

  public FilterOptionsBinding(Object _bindingComponent, View root,
      RadioButton firstOption, RadioButton secondOption,
      LinearLayout firstContainer, LinearLayout secondContainer,
      RadioButton thirdOption) {
    super(3, root, _bindingComponent);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdOption = thirdOption;
  }

  public abstract void setHandler(EventsFilterTimeFragment Handler);
}
