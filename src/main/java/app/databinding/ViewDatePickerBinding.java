/*
 * Binds a single date TextView and attaches a click listener to it on the first pass. A click,
 * handled by onClick, opens a maintenance-report bottom sheet for the MaintenanceHistoryFragment
 * held in mViewModel. The fragment keeps the shown dialog in reportSheet so that the next click
 * dismisses it first.
 */
package app.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldevik.jcblivelink.R;

import component.BindingComponent;
import app.fleet.ui.BottomSheetDismissListener;
import app.fleet.ui.BottomSheetShowListener;
import app.fleet.ui.MaintenanceHistoryFragment;
import app.callback.ClickHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ViewDatePickerBinding extends ViewModelBaseBinding implements ClickHandler {
   public final TextView dateText;
   public long dirtyFlags;
   public final com.google.android.material.datepicker.j0_2 onClickListener;

   public ViewDatePickerBinding(View view, BindingComponent component) {
      super(view, component);
      this.dirtyFlags = -1L;
      Object[] bindings = androidx.databinding.n_2.n(component, view, 1, null, null);
      this.dateText = (TextView)bindings[0];
      this.dateText.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // The listener is created after the view lookup and before l(), so it exists when the first
      // pass attaches it.
      this.onClickListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
      this.l();
   }

   @Override
   public final void d() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only l() sets bit 2, so the listener is attached on full rebinds and not on any other
      // pass.
      if ((dirty & 2L) != 0L) {
         this.dateText.setOnClickListener(this.onClickListener);
      }
   }

   @Override
   public final boolean j() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void l() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void onClick(View view, int id) {
      MaintenanceHistoryFragment viewModel = this.mViewModel;
      if (viewModel != null) {
         MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment)viewModel;
         BottomSheetDialog previousDialog = fragment.reportSheet;
         // Any earlier sheet is dismissed even when no context is available and no new sheet
         // follows.
         if (previousDialog != null) {
            previousDialog.dismiss();
         }

         Context context = fragment.getContext();
         if (context != null) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.maintenance_history_generate_dialog, null);
            BottomSheetDialog dialog = new BottomSheetDialog(context);
            // When the inflated view yields no binding, the sheet is still shown, only without the
            // fragment wired into its layout.
            androidx.databinding.n_2 binding = (MaintenanceReportBinding)androidx.databinding.e_2.a(dialogView);
            if (binding != null) {
               MaintenanceReportBinding reportBinding = (MaintenanceReportBinding)binding;
               reportBinding.viewModel = fragment;
               synchronized (reportBinding) {
                  // Bit 1 is set under the report binding's own lock, the same lock its flag
                  // updates use.
                  reportBinding.dirtyFlags |= 1L;
               }
               reportBinding.c(15);
               reportBinding.q();
               binding.setLifecycleOwner(fragment.getViewLifecycleOwner());
            }

            dialog.setOnShowListener(new BottomSheetShowListener(fragment));
            dialog.setOnDismissListener(new BottomSheetDismissListener(fragment));
            dialog.setContentView(dialogView);
            dialog.show();
            // The dialog is stored after show(), so the next click finds and dismisses this sheet.
            fragment.reportSheet = dialog;
         }
      }
   }
}
