package support;

import java.util.List;

/**
 * The pieces that data classes share in their generated hashCode and toString: one field mixed
 * into a running hash, and the last field and closing text of the description.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (hash + the string's hash) * multiplier. */
    public static int hashWithString(String value, int hash, int multiplier) {
        // Hash 0, value "a" (hash 97), multiplier 31 gives 3007. Overflow wraps silently, and a
        // null value throws.
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the list's hash) * multiplier. */
    public static int hashWithList(List<?> value, int hash, int multiplier) {
        // The list's hash depends on its elements in order, so reordering changes the result.
        return (hash + value.hashCode()) * multiplier;
    }

    /** (hash + the value's hash, 0 for null) * multiplier. */
    public static int addHashCode(Object value, int hash, int multiplier) {
        // A null value adds nothing: hash 5, multiplier 31 gives 155.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String finishWithBoolean(StringBuilder text, boolean value, String end) {
        // Appends value then end and returns the whole text; the builder keeps it as well.
        return text.append(value).append(end).toString();
    }

    public static String finishWithString(StringBuilder text, String value, String end) {
        return text.append(value).append(end).toString();
    }

    public static String finishWithInt(StringBuilder text, int value, String end) {
        return text.append(value).append(end).toString();
    }

    public static String finishWithValue(StringBuilder text, Object value, String end) {
        return text.append(value).append(end).toString();
    }
}
