/*
 * Paused state for CaseRepository.fetchCasePage, including two ints and the CaseListApiRequestDto
 * it works with, so the call can continue after each suspension.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaseListContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public final CaseRepository owner;
    public CaseRepository repository;
    public CaseListApiRequestDto request;
    public Object result;
    public int size;

    public CaseListContinuation(CaseRepository caseRepository, Continuation continuation) {
        super(continuation);
        this.owner = caseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of size lets fetchCasePage recognise this object as a resumed
        // frame.
        this.size |= Integer.MIN_VALUE;
        return this.owner.fetchCasePage(0, 0, null, this);
    }
}
