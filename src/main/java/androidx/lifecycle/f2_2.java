package androidx.lifecycle;

/** Shrunk name of ViewModelProvider.NewInstanceFactory; a is the shared instance, once made. */
public class f2_2 extends ViewModelProvider.NewInstanceFactory {
    /**
     * Stays null until code elsewhere assigns it; nothing in this class does.
     */
    public static f2_2 a;
}
