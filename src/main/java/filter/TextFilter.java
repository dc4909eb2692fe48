package filter;

import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;

import java.util.Objects;

/** One text field of the case list filter: which field it searches and the text (null = not set). */
public final class TextFilter {
    public final CaseListSearchFilterField field;
    public final String value;

    public TextFilter(CaseListSearchFilterField field, String value) {
        this.field = field;
        this.value = value;
    }

    /** The same field with another text. */
    public static TextFilter of(TextFilter current, String value) {
        // current must not be null; only its field is kept. A null or empty value adds no filter
        // to the request.
        return new TextFilter(current.field, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextFilter)) return false;
        TextFilter other = (TextFilter) obj;
        // Both field and text count; two null texts are equal.
        return field == other.field && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(field, value);
    }

    @Override
    public String toString() {
        return "TextFilter(field=" + field + ", value=" + value + ")";
    }
}
