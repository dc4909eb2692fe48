/*
 * Immutable value pairing a TextSource with an int color, compared and hashed by both fields.
 */
package app.content;

import com.ibm.icu.impl.u3_2;

public final class ColoredText {
    public final TextSource text;
    public final int color;

    public ColoredText(TextSource textSource, int color) {
        this.text = textSource;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColoredText)) {
            return false;
        }
        if (!u3_2.z(this.text, ((ColoredText) other).text)) {
            return false;
        }
        if (this.color != ((ColoredText) other).color) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the other values here: text hash 10 and color 2 give 10 *
        // 31 + 2 = 312.
        return this.text.hashCode() * 31 + this.color;
    }

    @Override
    public String toString() {
        return "ColoredText(text=" + this.text + ", color=" + this.color + ")";
    }
}
