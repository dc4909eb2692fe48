/*
 * Collects Boolean values into one of the maintenance reports view model's flag flows, chosen by
 * kind. Kind 0 writes to exportingFlow. Any other kind writes to exclusiveFlagFlow and, on true,
 * also sets conflictingFlagFlow to false. emit has no suspension point and returns Unit.
 */
package app.jobs;

import app.common.Unit;
import app.coroutines.Continuation;
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel;
import kotlinx.coroutines.flow.FlowCollector;

public final class MaintenanceReportsFlagCollector implements FlowCollector {
    public final int kind;
    public final MaintenanceReportsViewModel viewModel;

    public MaintenanceReportsFlagCollector(MaintenanceReportsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is unboxed into a boolean parameter, so a null value throws a
        // NullPointerException here.
        onValue((Boolean) value);
        return Unit.INSTANCE;
    }

    public final Object onValue(boolean enabled) {
        switch (kind) {
            case 0:
                viewModel.exportingFlow.l(enabled);
                return Unit.INSTANCE;
            default:
                viewModel.exclusiveFlagFlow.l(enabled);
                // Turning this flag on clears the other one.
                if (enabled) {
                    viewModel.conflictingFlagFlow.l(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
