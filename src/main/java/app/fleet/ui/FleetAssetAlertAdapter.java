/*
 * Shows one card per alert type in a RecyclerView list, each with an icon, a count title and a
 * status colour, all chosen from the item's AlertType. m inflates the fleet_asset_alert_card_item
 * layout and wraps it in a FleetAssetAlertViewHolder that carries the click listener. k fetches
 * the item at a position, stores it on the holder and writes the icon, title and colour into the
 * holder's binding. iconRes and colorRes are static mappings from AlertType to resource ids and
 * read no adapter state.
 */
package app.fleet.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.content.PluralText;
import app.content.ResourceText;
import app.content.TextSource;
import app.databinding.ImageTextBinding;
import app.databinding.AlertCardChevronBinding;
import app.device.BindingUtils;
import app.fleet.model.FleetAssetAlertCardItem;
import r4.j2_2;
import r4.x0_2;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.AlertType;

public final class FleetAssetAlertAdapter extends x0_2 {
   /**
    * Handed to each view holder when it is created; this class never invokes it directly.
    */
   public final Function1 clickListener;

   public FleetAssetAlertAdapter(Function1 clickListener) {
      // Item comparison is left to AssetDiffCallback.INSTANCE, which is passed to the base class.
      super(AssetDiffCallback.INSTANCE);
      this.clickListener = clickListener;
   }

   @Override
   public final void k(j2_2 viewHolder, int position) {
      FleetAssetAlertViewHolder holder = (FleetAssetAlertViewHolder)viewHolder;
      Object item = this.v(position);
      u3_2.H("getItem(position)", item);
      FleetAssetAlertCardItem alert = (FleetAssetAlertCardItem)item;
      // The holder keeps the bound item as its model, and each call to k replaces it.
      holder.model = alert;
      ImageTextBinding binding = holder.binding;
      // For example, HEALTH_ALERT gives ic_non_operational here, the health_alerts_count_title
      // text below and the yellow_300 colour.
      int iconRes = iconRes(alert.alertType);
      AlertCardChevronBinding bindingImpl = (AlertCardChevronBinding)binding;
      bindingImpl.mIconRes = iconRes;
      // Mark the icon as changed and ask the binding to rebind
      synchronized(bindingImpl) {
         bindingImpl.mDirtyFlags |= 1L;
      }
      bindingImpl.c(19);
      bindingImpl.q();
      ImageTextBinding titleBinding = holder.binding;
      AlertType alertType = alert.alertType;
      int count = alert.count;
      u3_2.I("<this>", alertType);
      TextSource title;
      switch(alertType) {
      case FAILED_CHECK:
         // Failed checks alone use a plural resource, with the count passed twice. Every other
         // type uses a plain string resource with the count.
         title = new PluralText(R.plurals.operator_checks_count_title, count, count);
         break;
      case SECURITY_ALERT:
         title = new ResourceText(R.string.security_alerts_count_title, count);
         break;
      case SAFETY_ALERT:
         title = new ResourceText(R.string.safety_alerts_count_title, count);
         break;
      case HEALTH_ALERT:
         title = new ResourceText(R.string.health_alerts_count_title, count);
         break;
      case OPERATOR_ALERT:
         title = new ResourceText(R.string.operating_without_check_count_title, count);
         break;
      case OPERATIONAL_ALERT:
         title = new ResourceText(R.string.operational_alerts_count_title, count);
         break;
      case UTILISATION_ALERT:
         title = new ResourceText(R.string.utilisation_alerts_count_title, count);
         break;
      default:
         // Any AlertType without a case above fails the bind with a RuntimeException that names
         // the type.
         throw new RuntimeException("Unsupported Alert Type: " + alertType);
      }

      titleBinding.setViewModel(title);
      ImageTextBinding statusBinding = holder.binding;
      // The colour resource id is resolved to a colour int through the context of the binding's e
      // view before it is set as the status.
      statusBinding.setStatus(statusBinding.e.getContext().getColor(colorRes(alert.alertType)));
   }

   @Override
   public final j2_2 m(RecyclerView parent, int viewType) {
      u3_2.I("parent", parent);
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Value unused; the read only touches the binding class
      int initFlag = ImageTextBinding.sDefault;
      ImageTextBinding binding = (ImageTextBinding)androidx.databinding.n_2.k(inflater, R.layout.fleet_asset_alert_card_item, parent, false,
            androidx.databinding.e_2.b);
      u3_2.H("inflate(\n               \u2026      false\n            )", binding);
      Function1 clickListener = this.clickListener;
      // The click listener is passed to the holder, not kept per item, so every card shares the
      // same listener.
      return new FleetAssetAlertViewHolder(binding, clickListener);
   }

   /** The card's icon for an alert type. */
   public static int iconRes(AlertType alertType) {
      switch (alertType) {
      case FAILED_CHECK:
      case OPERATOR_ALERT:
         return R.drawable.ic_operator_check_red;
      case SECURITY_ALERT:
         return R.drawable.ic_nav_security;
      case OPERATIONAL_ALERT:
      case UTILISATION_ALERT:
         return R.drawable.ic_operational;
      default:
         // HEALTH_ALERT, SAFETY_ALERT and any other type not listed above fall back to
         // ic_non_operational.
         return R.drawable.ic_non_operational;
      }
   }

   /** The card's status colour: red for security, safety and failed checks, yellow otherwise. */
   public static int colorRes(AlertType alertType) {
      switch (alertType) {
      case SECURITY_ALERT:
      case SAFETY_ALERT:
      case FAILED_CHECK:
         return R.color.red_500;
      default:
         return R.color.yellow_300;
      }
   }
}
