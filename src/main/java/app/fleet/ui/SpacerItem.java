/*
 * A fixed spacer entry: every instance has id SPACER and span size 2, so all spacers are equal and
 * share one hash code.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

import app.ui.ComposeUtilsKt;

public final class SpacerItem implements SpannedItem {

    public final String id;
    public final int spanSize;


    public SpacerItem() {
        this.id = "SPACER";
        this.spanSize = 2;
    }


    @Override
    public final String getId() {
        return id;
    }


    @Override
    public final int getSpanSize() {
        return spanSize;
    }


    @Override
    public final String toString() {
        return ComposeUtilsKt.appendStrings(new StringBuilder("Spacer(id="), id, ")");
    }


    @Override
    public final boolean equals(final Object other) {
        // Equality looks at id only; spanSize is not compared, which changes nothing while every
        // instance is built with the same value.
        if (this == other) return true;
        if (!(other instanceof SpacerItem)) return false;
        final SpacerItem that = (SpacerItem) other;

        return u3_2.z(id, that.id);
    }


    @Override
    public final int hashCode() {
        return id.hashCode();
    }

}
