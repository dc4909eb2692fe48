package w1;

/**
 * Compose text's TextRange as its packed long (start in the high 32 bits, end in the low 32):
 * b is TextRange.Zero, c the end, f whether it is reversed, a equality.
 */
public final class d0_2 {
    public static final long b = 0L;

    private d0_2() {
    }

    public static int c(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static boolean f(long range) {
        // Reversed when start exceeds end: start 5, end 2 gives true; start 2, end 5 false.
        return (int) (range >> 32) > c(range);
    }

    public static boolean a(long range, long other) {
        return range == other;
    }
}
