/*
 * A list row that wraps a ScheduleContextListItem and records whether it is the first or the last
 * row. It reports a span size of 1 and uses the wrapped item's id as its own. Equality and hashing
 * cover the wrapped item and both position flags.
 */
package app.fleet.ui;

import app.fleet.model.ScheduleContextListItem;

import com.ibm.icu.impl.u3_2;

public final class ScheduleContextItem implements SpannedItem {

    public final ScheduleContextListItem scheduleContextListItem;
    public final boolean isFirstItem;
    public final boolean isLastItem;
    public final String id;
    public final int viewType;

    public ScheduleContextItem(
            ScheduleContextListItem scheduleContextListItem,
            boolean isFirstItem,
            boolean isLastItem
    ) {
        u3_2.I("scheduleContextListItem", scheduleContextListItem);
        this.scheduleContextListItem = scheduleContextListItem;
        this.isFirstItem = isFirstItem;
        this.isLastItem = isLastItem;
        // The id is copied once from the wrapped item when the row is built.
        this.id = scheduleContextListItem.id;
        // getSpanSize returns this, so each schedule row takes one span unit.
        this.viewType = 1;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getSpanSize() {
        return this.viewType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScheduleContextItem)) {
            return false;
        } else {
            ScheduleContextItem other = (ScheduleContextItem) o;
            // id is not compared separately because it comes from the wrapped item, which is
            // already compared here.
            if (!u3_2.z(this.scheduleContextListItem, other.scheduleContextListItem)) {
                return false;
            } else {
                if (this.isFirstItem != other.isFirstItem) {
                    return false;
                } else {
                    // Position flags count toward equality, so a row that moves from last to
                    // middle is treated as changed and rebound.
                    return this.isLastItem == other.isLastItem;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.scheduleContextListItem.hashCode();
        // The flags add 1 or 0, in the same order that equals checks them.
        result = result * 31 + (this.isFirstItem ? 1 : 0);
        result = result * 31 + (this.isLastItem ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ScheduleContext(scheduleContextListItem=" + this.scheduleContextListItem + ", isFirstItem=" + this.isFirstItem + ", isLastItem=" + this.isLastItem + ")";
    }
}
