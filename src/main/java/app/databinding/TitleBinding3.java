/*
 * Abstract binding for a header layout with a title and a subtitle TextView, holding in mModel the
 * HeaderItem that subclasses bind into them; NO_ID is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.notifications.HeaderItem;

public abstract class TitleBinding3 extends androidx.databinding.n_2 {
   public static final int NO_ID;
   public HeaderItem mModel;
   public final TextView titleView;
   public final TextView subtitleView;

   static {
      NO_ID = 0;
   }

   public TitleBinding3(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
