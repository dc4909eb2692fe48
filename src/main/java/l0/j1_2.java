package l0;

/** Appends a value and a suffix to a builder and returns the text (data class toString). */
public final class j1_2 {
    private j1_2() {
    }

    /**
     * Changes the builder in place; the returned text includes everything appended earlier.
     */
    public static String y(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
