/*
 * Binds a two-button report chooser. The PDF and CSV text views get their listeners only on a
 * full-invalidate pass, and onClick treats click id 1 as PDF and id 2 as CSV. Either choice
 * dismisses the host fragment's report sheet when one exists and sets the view model's
 * reportDialogVisible to false. It then passes the view model scope and a lambda running
 * maintenanceReportJob with the chosen type to d_2.a0. Nothing is observed, so o always returns
 * false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel;
import app.fleet.ui.MaintenanceHistoryFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import component.BindingComponent;
import app.callback.ClickHandler;
import adapters.BindingAdapters;
import app.jobs.MaintenanceReportJobKt;

public final class MaintenanceReportBinding extends BaseLinearLayoutBinding implements ClickHandler {
    /**
     * Bit 0x2 is the only one used; -1 holds until the constructor's invalidateAll assigns 0x2.
     */
    public long dirtyFlags = -1L;
    public final TextView pdfButton;
    public final TextView csvButton;
    public final com.google.android.material.datepicker.j0_2 csvListener;
    public final com.google.android.material.datepicker.j0_2 pdfListener;

    public MaintenanceReportBinding(View view, BindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.n_2.n(bindingComponent, view, 3, null, null));
    }

    private MaintenanceReportBinding(View view, BindingComponent bindingComponent, Object[] bindings) {
        // Slots: 0 the root linear layout, 1 the PDF button, 2 the CSV button.
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        container.setTag(null);
        pdfButton = (TextView) bindings[1];
        pdfButton.setTag(null);
        csvButton = (TextView) bindings[2];
        csvButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // csvListener is built with 2 and pdfListener with 1, the same ids that onClick treats as
        // CSV and PDF.
        csvListener = new com.google.android.material.datepicker.j0_2(2, 1, this);
        pdfListener = new com.google.android.material.datepicker.j0_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int id) {
        // Any id other than 1 or 2 does nothing.
        if (id != 1) {
            if (id == 2) {
                // The viewModel field holds the host fragment. Without it the click is ignored.
                MaintenanceHistoryFragment host = this.viewModel;
                if (host != null) {
                    MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) host;
                    BottomSheetDialog dialog = fragment.reportSheet;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    MaintenanceHistoryViewModel viewModel = (MaintenanceHistoryViewModel) fragment.getViewModel();
                    Boolean hidden = Boolean.FALSE;
                    viewModel.reportDialogVisible.setValue(hidden);
                    MaintenanceReportType reportType = MaintenanceReportType.CSV;
                    // The lambda captures the view model and the CSV type, so the job runs against
                    // the same view model whose dialog flag was just cleared.
                    com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(viewModel), null, null, (scope, continuation) -> MaintenanceReportJobKt.maintenanceReportJob(viewModel, reportType, continuation), 3);
                }
            }
        } else {
            MaintenanceHistoryFragment host = this.viewModel;
            if (host != null) {
                MaintenanceHistoryFragment fragment = (MaintenanceHistoryFragment) host;
                BottomSheetDialog dialog = fragment.reportSheet;
                if (dialog != null) {
                    dialog.dismiss();
                }
                MaintenanceHistoryViewModel viewModel = (MaintenanceHistoryViewModel) fragment.getViewModel();
                Boolean hidden = Boolean.FALSE;
                viewModel.reportDialogVisible.setValue(hidden);
                MaintenanceReportType reportType = MaintenanceReportType.PDF;
                com.bumptech.glide.d_2.a0(BindingAdapters.getViewModelScope(viewModel), null, null, (scope, continuation) -> MaintenanceReportJobKt.maintenanceReportJob(viewModel, reportType, continuation), 3);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Both listeners are attached in the same full-rebind pass, so they are always set
        // together.
        if ((dirty & 2L) != 0L) {
            pdfButton.setOnClickListener(pdfListener);
            csvButton.setOnClickListener(csvListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
