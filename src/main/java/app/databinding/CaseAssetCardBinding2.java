/*
 * Base binding for an asset card with a leading icon, a trailing icon and three text lines, plus
 * the selected flag and telemetry item that concrete subclasses apply through setSelected. The
 * constructor passes 0, root and the binding component to n_2, stores rootView in mRoot and keeps
 * each child view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fleet.model.FleetAssetTelemetryItem;

public abstract class CaseAssetCardBinding2 extends androidx.databinding.n_2 {
   public static final int NO_ID;
   public Boolean mSelected;
   public FleetAssetTelemetryItem mViewModel;
   public final View mRoot;
   public final ImageView leadingIcon;
   public final TextView primaryText;
   public final ImageView trailingIcon;
   public final TextView secondaryText;
   public final TextView tertiaryText;

   static {
      NO_ID = 0;
   }

   public CaseAssetCardBinding2(Object bindingComponent, View root, View rootView, ImageView leadingIcon, TextView primaryText, ImageView trailingIcon, TextView secondaryText, TextView tertiaryText) {
      super(0, root, bindingComponent);
      this.mRoot = rootView;
      this.leadingIcon = leadingIcon;
      this.primaryText = primaryText;
      this.trailingIcon = trailingIcon;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
   }

   public abstract void setSelected(Boolean selected);
}
