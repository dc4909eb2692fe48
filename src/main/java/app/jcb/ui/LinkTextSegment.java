/*
 * Value object for one piece of linkable text: the text, an optional tag and annotation, and an
 * optional click action, with equality and hashing over all four fields.
 */
package app.jcb.ui;

import com.ibm.icu.impl.u3_2;

import kotlin.jvm.functions.Function0;

public final class LinkTextSegment {
    public final String annotation;
    public final Function0 onClick;
    public final String tag;
    public final String text;

    public LinkTextSegment(String text, String tag, String annotation, Function0 onClick) {
        this.text = text;
        this.tag = tag;
        this.annotation = annotation;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkTextSegment)) {
            return false;
        }
        LinkTextSegment other2 = (LinkTextSegment) other;
        if (u3_2.z(this.text, other2.text) && u3_2.z(this.tag, other2.tag) && u3_2.z(this.annotation, other2.annotation)) {
            return u3_2.z(this.onClick, other2.onClick);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Text must be non-null, while a null tag, annotation or onClick counts as 0. Example:
        // with all three null the result is text.hashCode() * 29791, which is 31 cubed.
        int textHash = this.text.hashCode() * 31;
        String tag = this.tag;
        int tagHash = (textHash + (tag == null ? 0 : tag.hashCode())) * 31;
        String annotation = this.annotation;
        int annotationHash = (tagHash + (annotation == null ? 0 : annotation.hashCode())) * 31;
        Function0 onClick = this.onClick;
        return annotationHash + (onClick != null ? onClick.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LinkTextSegment(text=" + this.text + ", tag=" + this.tag + ", annotation=" + this.annotation + ", onClick=" + this.onClick + ")";
    }
}
