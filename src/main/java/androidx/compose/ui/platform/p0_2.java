package androidx.compose.ui.platform;

import java.util.Random;

/** ThreadLocal whose initial value is a java.util.Random (kind 10, kotlin.random's implStorage). */
public final class p0_2 extends ThreadLocal<Object> {
    public final int a;

    public p0_2(int kind) {
        this.a = kind;
    }

    @Override
    protected Object initialValue() {
        // Each thread gets its own Random on its first get(), so threads never share one.
        return new Random();
    }
}
