package androidx.lifecycle;

/** Shrunk name of ViewModel: subclasses write onCleared() as d(). */
public abstract class b2_2 extends ViewModel {
    public void d() {
    }

    @Override
    protected void onCleared() {
        // Runs the subclass cleanup when the library clears this model.
        d();
    }
}
