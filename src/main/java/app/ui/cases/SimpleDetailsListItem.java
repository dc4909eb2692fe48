/*
 * Holds a title and value pair for a simple details list, with equality, hashing and a text form
 * that all depend on both fields.
 */
package app.ui.cases;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class SimpleDetailsListItem {
    public final String title;
    public final String value;

    public SimpleDetailsListItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public final String toString() {
        return ComposeUtilsKt.appendAndBuild(new StringBuilder("SimpleDetailsListItem(title=").append(title).append(", value="), value, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleDetailsListItem)) {
            return false;
        }
        SimpleDetailsListItem other = (SimpleDetailsListItem) o;
        // Both fields are compared through u3_2.z, and the title is checked first.
        if (!u3_2.z(title, other.title)) {
            return false;
        }
        if (!u3_2.z(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title must be non-null, while a null value counts as 0. For example, a title hash of 3
        // with a null value gives 3 * 31 + 0 = 93.
        int i = title.hashCode() * 31;
        String value = this.value;
        return i + (value == null ? 0 : value.hashCode());
    }
}
