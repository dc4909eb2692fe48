package e0;

/** A StringBuilder started with the given text (Room's query builders). */
public final class o_2 {
    private o_2() {
    }

    /**
     * A null start appends the four characters "null".
     */
    public static StringBuilder x(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }
}
