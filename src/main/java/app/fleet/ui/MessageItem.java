/*
 * List entry that shows one text message inside a card; it is always the last item in its card and
 * never the first. The caller chooses the id and the card index. The field is typed as TextSource,
 * but the constructor accepts only a ResourceText. equals and hashCode cover all five fields.
 */
package app.fleet.ui;

import app.content.ResourceText;
import app.content.TextSource;
import app.ui.ComposeUtilsKt;
import com.ibm.icu.impl.u3_2;

public final class MessageItem implements ListEntry2 {

    public final String id;

    public final TextSource text;

    public final boolean isFirstItem;

    public final boolean isLastItem;

    public final int cardIndex;

    public MessageItem(String str, ResourceText textSource, int i) {
        // id and text are stored without checks, and hashCode dereferences both, so callers must
        // pass non-null values.
        this.id = str;
        this.text = textSource;
        this.isFirstItem = false;
        this.isLastItem = true;
        this.cardIndex = i;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        String str = this.id;
        TextSource textSource = this.text;
        boolean z = this.isFirstItem;
        boolean z2 = this.isLastItem;
        int i = this.cardIndex;
        StringBuilder sb = new StringBuilder();
        sb.append("Message(id=");
        sb.append(str);
        sb.append(", text=");
        sb.append(textSource);
        sb.append(", isFirstItem=");
        sb.append(z);
        sb.append(", isLastItem=");
        sb.append(z2);
        sb.append(", cardIndex=");
        return ComposeUtilsKt.appendIntString(sb, i, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageItem)) {
            return false;
        }
        MessageItem messageItem = (MessageItem) other;
        return u3_2.z(this.id, messageItem.id) && u3_2.z(this.text, messageItem.text) && this.isFirstItem == messageItem.isFirstItem && this.isLastItem == messageItem.isLastItem && this.cardIndex == messageItem.cardIndex;
    }

    @Override
    public final int hashCode() {
        // The two flags are constant, so only id, text and cardIndex change this hash; they are
        // folded with multiplier 31 and the booleans counted as 1 or 0.
        return (((((((this.id.hashCode() * 31) + this.text.hashCode()) * 31) + (this.isFirstItem ? 1 : 0)) * 31) + (this.isLastItem ? 1 : 0)) * 31) + this.cardIndex;
    }
}
