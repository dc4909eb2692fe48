package k0;

/** Shrunk name of the window size class: a is the width class (0 compact, 1 medium, 2 expanded). */
public final class b_2 {
    public final int a;

    public b_2(int widthClass) {
        this.a = widthClass;
    }
}
