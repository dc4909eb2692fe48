package h2;

/** A TextAlign value by number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
public final class m_2 {
    public final int a;

    /**
     * Stored as given; values outside 1 to 6 are not rejected.
     */
    public m_2(int value) {
        this.a = value;
    }
}
