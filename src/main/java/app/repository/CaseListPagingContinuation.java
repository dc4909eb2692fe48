/*
 * Holds the suspended state of the static CaseRepository.fetchAllCases call, with label and result
 * tracking the step and the awaited value.
 */
package app.repository;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;
import com.jaldevik.jcblivelink.data.api.dto.request.CaseListApiRequestDto;

import java.util.List;

public final class CaseListPagingContinuation extends ContinuationImpl {
    /**
     * The saved fields keep the repository, request, case list and two int counters across a
     * suspension, so the resumed call gets them back.
     */
    public CaseRepository savedRepository;
    public CaseListApiRequestDto savedRequest;
    public List savedCases;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final CaseRepository repository;

    public CaseListPagingContinuation(CaseRepository caseRepository, Continuation continuation) {
        super(continuation);
        this.repository = caseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static method with this object, passing the repository fixed at
        // construction.
        return CaseRepository.fetchAllCases(this.repository, null, this);
    }
}
