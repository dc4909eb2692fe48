/*
 * Holds the state of a schedule context entry: a required id and title, a raw List of intervals,
 * int values for colour, type name and expand label, and three flags for brand-logo visibility,
 * expandability and expanded state. Equality requires all nine fields to match. hashCode and
 * toString walk the fields in constructor order.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

import java.util.List;

import support.DataClassSupport;

public final class ScheduleContextListItem {
    public final int colorRes;
    public final String id;
    /**
     * This is a raw List, so nothing here fixes the type of its elements.
     */
    public final List intervals;
    public final int expandIntervalsLabel;
    public final boolean isExpandable;
    public final boolean isExpanded;
    public final boolean isBrandLogoVisible;
    public final String title;
    public final int typeName;

    /**
     * The last six arguments are ints and booleans side by side, so swapped values of the same
     * type compile without error; the constructor order also differs from the field declaration
     * order.
     */
    public ScheduleContextListItem(String id, String title, List intervals, int colorRes, int typeName, boolean isBrandLogoVisible, boolean isExpandable, boolean isExpanded, int expandIntervalsLabel) {
        u3_2.I("id", id);
        u3_2.I("title", title);
        this.id = id;
        this.title = title;
        this.intervals = intervals;
        this.colorRes = colorRes;
        this.typeName = typeName;
        this.isBrandLogoVisible = isBrandLogoVisible;
        this.isExpandable = isExpandable;
        this.isExpanded = isExpanded;
        this.expandIntervalsLabel = expandIntervalsLabel;
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.hashWithString(this.title, this.id.hashCode() * 31, 31);
        // intervals is combined first; then colorRes and typeName are each added, with the total
        // multiplied by 31 after each, before the three flags are folded in.
        hash = ((DataClassSupport.hashWithList(this.intervals, hash, 31) + this.colorRes) * 31 + this.typeName) * 31;
        // Each flag adds 1 when true or 0 when false, and the total is then multiplied by 31; a
        // running hash of 0 with all three flags true gives ((1*31+1)*31+1)*31 = 30783 before
        // expandIntervalsLabel is added.
        hash = (hash + (this.isBrandLogoVisible ? 1 : 0)) * 31;
        hash = (hash + (this.isExpandable ? 1 : 0)) * 31;
        hash = (hash + (this.isExpanded ? 1 : 0)) * 31;
        return hash + this.expandIntervalsLabel;
    }

    @Override
    public final String toString() {
        return DataClassSupport.finishWithInt(new StringBuilder("ScheduleContextListItem(id=").append(this.id).append(", title=").append(this.title)
                .append(", intervals=").append(this.intervals).append(", colorRes=").append(this.colorRes).append(", typeName=").append(this.typeName)
                .append(", isBrandLogoVisible=").append(this.isBrandLogoVisible).append(", isExpandable=").append(this.isExpandable).append(", isExpanded=")
                .append(this.isExpanded).append(", expandIntervalsLabel="), this.expandIntervalsLabel, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleContextListItem)) {
            return false;
        }
        ScheduleContextListItem scheduleContextListItem = (ScheduleContextListItem) other;
        // Returns false at the first differing field; id, title and intervals go through u3_2.z,
        // and the int and boolean fields compare by value.
        if (!u3_2.z(this.id, scheduleContextListItem.id) || !u3_2.z(this.title, scheduleContextListItem.title) || !u3_2.z(this.intervals, scheduleContextListItem.intervals) || this.colorRes != scheduleContextListItem.colorRes || this.typeName != scheduleContextListItem.typeName || this.isBrandLogoVisible != scheduleContextListItem.isBrandLogoVisible || this.isExpandable != scheduleContextListItem.isExpandable || this.isExpanded != scheduleContextListItem.isExpanded || this.expandIntervalsLabel != scheduleContextListItem.expandIntervalsLabel) {
            return false;
        }
        return true;
    }
}
