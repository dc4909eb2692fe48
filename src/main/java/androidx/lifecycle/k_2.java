package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** Shrunk name of the LiveData that flow.asLiveData(context) makes. */
public final class k_2<T> extends z0_2<T> {
    public k_2(Flow<T> flow, CoroutineContext context) {
        // Every value the converted LiveData emits is set on this one.
        addSource(FlowLiveDataConversions.asLiveData(flow, context), this::setValue);
    }
}
