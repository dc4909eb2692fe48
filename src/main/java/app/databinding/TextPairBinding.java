/*
 * Abstract holder for two TextViews and two public model slots; only itemViewModel has a setter,
 * left to subclasses. The constructor stores the views and passes 2, the root and the component to
 * n_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.n_2;

import handlers.ItemViewModel;
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel;
public abstract class TextPairBinding extends n_2 {
  public GeofenceEventListViewModel listViewModel;

  public ItemViewModel itemViewModel;

  public final TextView titleView;

  public final TextView subtitleView;

  public TextPairBinding(final Object component, final View root, final TextView titleView, final TextView subtitleView) {
    super(2, root, component);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setItemViewModel(ItemViewModel itemViewModel);
}
