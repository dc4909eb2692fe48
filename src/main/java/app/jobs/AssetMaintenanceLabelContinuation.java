/*
 * Suspending three-argument step that turns a readiness flag and a load result into a
 * MapAssetCardMaintenanceState for the asset card. invoke stores the first two arguments on a
 * fresh instance bound to the same view model and runs invokeSuspend at once. invokeSuspend reads
 * only those fields and has no suspension point. Not ready gives one fixed state and a loading
 * result gives a loading state. A ready result picks a label and a colour from the schedule
 * context's status, and any other state gives another fixed state.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.source.LoadResult;
import kotlin.jvm.functions.Function3;
import app.map.MapAssetCardMaintenanceState;
import kotlin.ResultKt;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.AssetFilterType;
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;
import com.jaldevik.jcblivelink.data.models.ScheduleContext;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;

public final class AssetMaintenanceLabelContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isReady;
    public LoadResult status;
    public final OverviewViewModel viewModel;

    public AssetMaintenanceLabelContinuation(OverviewViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean isReady = this.isReady;
        LoadResult status = this.status;
        // When not ready, status is never read, so a null status is harmless on this path.
        if (!isReady) {
            return new MapAssetCardMaintenanceState(14, false, false);
        }
        MapAssetCardMaintenanceState cardState;
        // Past the readiness check status is dereferenced directly, so it must be non-null here.
        switch (status.state) {
            case LOADING:
                cardState = new MapAssetCardMaintenanceState(12, true, true);
                break;
            case READY: {
                // A null context, or a null status from it, gives index -1, which matches neither
                // 2 nor 3 and so falls to the upcoming label.
                ScheduleContext context = (ScheduleContext) status.data;
                AssetFilterType filterType = OverviewViewModel.DEFAULT_FILTER;
                ScheduleContextStatus labelStatus = context != null ? context.getStatus() : null;
                // DUE maps to 2, OVERDUE to 3 and any other status to 1. For example, OVERDUE
                // gives index 3 and the overdue label.
                int labelIndex = labelStatus == null
                        ? -1
                        : (labelStatus == ScheduleContextStatus.DUE ? 2 : labelStatus == ScheduleContextStatus.OVERDUE ? 3 : 1);
                int labelRes;
                if (labelIndex == 2) {
                    labelRes = R.string.overview_asset_maintenance_label_due;
                } else if (labelIndex == 3) {
                    labelRes = R.string.overview_asset_maintenance_label_overdue;
                } else {
                    labelRes = R.string.overview_asset_maintenance_label_upcoming;
                }
                // The colour follows the same status-to-index rule as the label. DUE pairs with
                // yellow_900, OVERDUE with red_500, and anything else, null included, with
                // grey_800.
                ScheduleContextStatus colorStatus = context != null ? context.getStatus() : null;
                int colorIndex = colorStatus == null
                        ? -1
                        : (colorStatus == ScheduleContextStatus.DUE ? 2 : colorStatus == ScheduleContextStatus.OVERDUE ? 3 : 1);
                int colorRes;
                if (colorIndex == 2) {
                    colorRes = R.color.yellow_900;
                } else if (colorIndex == 3) {
                    colorRes = R.color.red_500;
                } else {
                    colorRes = R.color.grey_800;
                }
                cardState = new MapAssetCardMaintenanceState(labelRes, colorRes, true, false);
                break;
            }
            default:
                cardState = new MapAssetCardMaintenanceState(15, false, false);
                break;
        }
        return cardState;
    }

    @Override
    public final Object invoke(Object one, Object two, Object three) {
        AssetMaintenanceLabelContinuation label = new AssetMaintenanceLabelContinuation(viewModel, (Continuation) three);
        label.isReady = ((Boolean) one).booleanValue();
        label.status = (LoadResult) two;
        return label.invokeSuspend(Unit.INSTANCE);
    }
}
