/*
 * View holder for a row backed by a BaseActionButtonBinding. It reports view type 1, and
 * isSwipeable returns the item's isFirstItem while isSwiped returns its isLastItem.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

import app.databinding.BaseActionButtonBinding;
import app.ui.cases.BaseViewHolder;

public final class HistoricalAlertViewHolder extends BaseViewHolder implements SwipeableItem {
    public final BaseActionButtonBinding binding;
    /**
     * Nothing in this class assigns item, so it must be set from outside before isSwipeable or
     * isSwiped runs; while it is null, both call u3_2.J0 and throw.
     */
    public ScheduleContextItem item;

    public HistoricalAlertViewHolder(BaseActionButtonBinding baseActionButtonBinding) {
        super(baseActionButtonBinding.e);
        this.binding = baseActionButtonBinding;
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final boolean isSwipeable() {
        ScheduleContextItem scheduleContextItem = this.item;
        if (scheduleContextItem != null) {
            return scheduleContextItem.isFirstItem;
        }
        u3_2.J0("item");
        throw null;
    }

    @Override
    public final boolean isSwiped() {
        ScheduleContextItem scheduleContextItem = this.item;
        if (scheduleContextItem != null) {
            return scheduleContextItem.isLastItem;
        }
        u3_2.J0("item");
        throw null;
    }
}
