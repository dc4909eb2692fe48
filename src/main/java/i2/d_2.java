package i2;

/** Shrunk name of Dp's companion as the lowered code reads it; c marks a size given in dp (the code only reads it). */
public final class d_2 {
    /**
     * Always zero; callers only read it.
     */
    public static final int c = 0;

    private d_2() {
    }
}
