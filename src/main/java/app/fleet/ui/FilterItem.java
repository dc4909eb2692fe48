/*
 * A row in the filter menu that shows a title and its current value, runs a callback when tapped
 * and can draw a divider. Its identifier is built from the title, while equality and hashing use
 * the title, value, callback and divider flag.
 */
package app.fleet.ui;

import app.content.ResourceText;
import app.content.TextSource;

import com.ibm.icu.impl.u3_2;

public final class FilterItem implements TitledItem {
    public final TextSource value;
    public final TextSource title;
    public final String id;
    /**
     * Stored as passed; it is part of equals and hashCode, so two filters that differ only by
     * callback instance are unequal.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean showDivider;


    public FilterItem(ResourceText title,
               TextSource value,
               FleetCallbackAdapter onClick,
               boolean showDivider) {
        super();
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.showDivider = showDivider;
        // The id is built from the title's string form, so two filters whose titles print the same
        // share an id even when their values differ.
        this.id = "Filter " + title;
    }

    /**
     * Returns the derived id, not the displayed value.
     */
    @Override
    public final String getText() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FilterItem)) {
            return false;
        } else {
            FilterItem other = (FilterItem) o;
            // id is not compared because it is fully determined by title.
            if (!u3_2.z(this.title, other.title)) {
                return false;
            } else {
                if (!u3_2.z(this.value, other.value)) {
                    return false;
                } else {
                    if (!u3_2.z(this.onClick, other.onClick)) {
                        return false;
                    } else {
                        return this.showDivider == other.showDivider;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.onClick.hashCode();
        // The divider flag adds 1 or 0, matching the boolean test in equals.
        result = result * 31 + (this.showDivider ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Filter(title=" + this.title + ", value=" + this.value + ", onClick=" + this.onClick + ", showDivider=" + this.showDivider + ")";
    }
}
