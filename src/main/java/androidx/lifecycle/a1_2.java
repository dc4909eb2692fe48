/*
 * Makes setValue and postValue public on top of v0_2, and also offers them under the names j and
 * k.
 */
package androidx.lifecycle;

/** Shrunk name of MutableLiveData: j is setValue, k postValue. */
public class a1_2<T> extends v0_2<T> {
    public a1_2() {
        super();
    }

    public a1_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void j(T value) {
        // LiveData requires setValue on the main thread.
        setValue(value);
    }

    public void k(T value) {
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        postValue(value);
    }
}
