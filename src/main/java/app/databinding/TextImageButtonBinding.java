/*
 * Abstract binding base for a row with title and subtitle TextViews, an icon ImageView and an
 * action ImageButton, tied to a CurrentAlertItem. The constructor stores the four views after
 * passing 0, root and component to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.fleet.ui.CurrentAlertItem;

public abstract class TextImageButtonBinding extends androidx.databinding.n_2 {
   public static final int NO_FLAGS = 0;
   public final ImageButton actionButton;
   public final ImageView iconImage;
   public final TextView subtitleText;
   public final TextView titleText;
   public CurrentAlertItem viewModel;

   public TextImageButtonBinding(Object component, View root, TextView titleText, ImageView iconImage, TextView subtitleText, ImageButton actionButton) {
      super(0, root, component);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.actionButton = actionButton;
   }
}
