/*
 * Abstract binding for a bottom-sheet layout whose single LinearLayout is kept in mList, with the
 * FleetAssetAlertMenuBottomSheetDialogFragment that subclasses bind held in mViewModel; NO_ID is
 * 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertMenuBottomSheetDialogFragment;

public abstract class FragmentBinding extends androidx.databinding.n_2 {
   public static final int NO_ID;
   public FleetAssetAlertMenuBottomSheetDialogFragment mViewModel;
   public final LinearLayout mList;

   static {
      NO_ID = 0;
   }

   public FragmentBinding(Object bindingComponent, View root, LinearLayout list) {
      super(0, root, bindingComponent);
      this.mList = list;
   }
}
