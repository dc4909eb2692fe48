/*
 * Holds an int title paired with a String value, with equality, hashing and a toString over both
 * fields. equals compares title by == and value through u3_2.z, and hashCode multiplies title by
 * 31 and adds the value's hash.
 */
package app.fleet.model;

import com.ibm.icu.impl.u3_2;

public final class CheckInfoGridItem {
    public final int title;
    public final String value;

    public CheckInfoGridItem(int title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckInfoGridItem)) {
            return false;
        }
        CheckInfoGridItem checkInfoGridItem = (CheckInfoGridItem) other;
        return this.title == checkInfoGridItem.title && u3_2.z(this.value, checkInfoGridItem.value);
    }

    @Override
    public final int hashCode() {
        // value.hashCode() is called without a null test, so hashing needs a non-null value.
        return (this.title * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "CheckInfoGridItem(title=" + this.title + ", value=" + this.value + ')';
    }
}
