/*
 * Declares an abstract binding for a selectable row with title and subtitle text views and a
 * divider. It holds a FleetAssetDetailsItem and a selected flag, each assigned through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.fleet.model.FleetAssetDetailsItem;

public abstract class ViewSelectableItemBinding extends androidx.databinding.n_2 {
   public FleetAssetDetailsItem item;
   public static final int sViews;

   public final View divider;
   public final TextView subtitleText;

   public final TextView titleText;

   public boolean selected;

   static {
      sViews = 0;
   }

   /**
    * The argument order differs from sibling bindings: the view comes first, then the divider,
    * title and subtitle, with the component last.
    */
   public ViewSelectableItemBinding(View view, View divider, TextView titleText, TextView subtitleText, Object component) {
      super(0, view, component);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
   }

   public abstract void setSelected(boolean selected);

   public abstract void setItem(FleetAssetDetailsItem item);
}
