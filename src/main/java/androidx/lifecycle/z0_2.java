package androidx.lifecycle;

/**
 * Shrunk name of MediatorLiveData. The sources are kept by a library MediatorLiveData, which is
 * observed for as long as this one is active.
 */
public class z0_2<T> extends a1_2<T> {
    private final MediatorLiveData<Object> sources = new MediatorLiveData<>();
    /**
     * Does nothing itself; observing with it keeps the sources mediator active, so it listens to
     * its sources.
     */
    private final Observer<Object> keepActive = value -> { };

    public z0_2() {
        super();
    }

    public z0_2(T value) {
        super(value);
    }

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        sources.addSource(source, onChanged);
    }

    public <S> void removeSource(LiveData<S> toRemove) {
        sources.removeSource(toRemove);
    }

    @Override
    protected void onActive() {
        sources.observeForever(keepActive);
    }

    @Override
    protected void onInactive() {
        // Removing it lets the sources stop being observed once this LiveData has no active
        // observers.
        sources.removeObserver(keepActive);
    }
}
