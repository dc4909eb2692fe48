/*
 * A title entry built from a TextSource. Its text is "Title " followed by the title's string form,
 * fixed when the item is created.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;

import app.content.TextSource;

public final class TitleItem implements TitledItem {

    public final TextSource title;
    public final String text;


    public TitleItem(final TextSource title) {
        this.title = title;
        this.text = "Title " + title;
    }


    @Override
    public final String getText() {
        return text;
    }


    @Override
    public final boolean equals(final Object other) {
        // Only title is compared, which is enough because text is derived from it at construction;
        // hashCode uses the same field, keeping the two consistent.
        if (this == other) return true;
        if (!(other instanceof TitleItem)) return false;
        final TitleItem that = (TitleItem) other;

        return u3_2.z(title, that.title);
    }


    @Override
    public final int hashCode() {
        return title.hashCode();
    }


    @Override
    public final String toString() {
        return "Title(title=" + title + ')';
    }

}
