/*
 * A list item that fills its row with a single text under the fixed id "EMPTY_MESSAGE" and reports
 * a span size of 4. Because the id never changes, two instances are equal exactly when their texts
 * compare equal.
 */
package app.fleet.ui;

import app.content.ResourceText;
import app.content.TextSource;

import com.ibm.icu.impl.u3_2;

/**
 * An item that shows a single text as the whole message.
 */
public final class EmptyMessage implements SpannedItem {
    public EmptyMessage(ResourceText text) {
        this.id = "EMPTY_MESSAGE";
        this.text = text;
        // getSpanSize returns this value, so the message takes 4 span units.
        this.viewType = 4;
    }

    public final String id;
    public final TextSource text;
    public final int viewType;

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
        } else if (!(o instanceof EmptyMessage)) {
            return false;
        } else {
            EmptyMessage other = (EmptyMessage) o;
            // viewType is left out of the comparison because every instance holds the same
            // constant.
            if (!u3_2.z(this.id, other.id)) {
                return false;
            } else {
                if (!u3_2.z(this.text, other.text)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in the same order, so equal messages
        // hash alike.
        int result = this.id.hashCode();
        result = result * 31 + this.text.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Message(id=" + this.id + ", text=" + this.text + ")";
    }
}
