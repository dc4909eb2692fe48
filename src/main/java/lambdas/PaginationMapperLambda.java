package lambdas;

import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus;
import com.jaldevik.jcblivelink.data.models.ScheduleContextInterval;

import kotlin.jvm.functions.Function1;

/**
 * Small mapping functions of the data models, chosen by mode: 0 keeps a page item as it is; 1 to 3
 * are the sort keys of ScheduleContextIntervalKt.sorted (overdue before due, then due date, then
 * the date the interval is missed).
 */
public final class PaginationMapperLambda implements Function1 {
    /**
     * Shared instances, so callers need not build a new mapper for each sort.
     */
    public static final PaginationMapperLambda identityMapper = new PaginationMapperLambda(0);
    public static final PaginationMapperLambda overdueToDueDescending = new PaginationMapperLambda(1);
    public static final PaginationMapperLambda dueDateAscending = new PaginationMapperLambda(2);
    public static final PaginationMapperLambda missedToDueAscending = new PaginationMapperLambda(3);

    public final int mode;

    /**
     * mode picks the branch of invoke; any value above 2 behaves as 3.
     */
    public PaginationMapperLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.mode) {
            case 0:
                return item;
            case 1:
                ScheduleContextStatus status = ((ScheduleContextInterval) item).getStatus();
                // OVERDUE maps to 0, DUE to 1 and any other status to 2, so ascending order puts
                // overdue intervals first.
                return status == ScheduleContextStatus.OVERDUE ? 0 : (status == ScheduleContextStatus.DUE ? 1 : 2);
            case 2:
                return ((ScheduleContextInterval) item).getDueOn();
            // Every mode other than 0, 1 and 2 ends up here.
            default:
                ScheduleContextInterval interval = (ScheduleContextInterval) item;
                // An interval that was never missed gives a null key, so the comparator decides
                // where such intervals go.
                return interval.missed == null ? null : interval.missed.getDate();
        }
    }
}
