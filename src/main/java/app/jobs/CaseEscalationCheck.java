/*
 * Decides whether a case load has reached a state worth acting on. invoke wraps the LoadResult in
 * a fresh instance through create and runs it at once. invokeSuspend returns true when the case
 * carries escalation details, or when the load state is READY or ERROR.
 */
package app.jobs;

import com.jaldevik.jcblivelink.data.entities.Case;
import com.jaldevik.jcblivelink.data.entities.CaseEscalationDetails;
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.data.source.LoadResult;
import app.data.source.LoadState;

/**
 * Maps a case load result to true once escalation details exist or loading has finished.
 */
public final class CaseEscalationCheck extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the LoadResult passed to create; invokeSuspend reads it once.
   */
  public Object input;

  public CaseEscalationCheck(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    CaseEscalationCheck caseEscalationCheck = new CaseEscalationCheck(completion);
    caseEscalationCheck.input = value;
    return caseEscalationCheck;
  }

  @Override
  public final Object invoke(Object caseResult, Object completion) {
    return ((CaseEscalationCheck) create((LoadResult) caseResult, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    LoadResult caseResult = (LoadResult) this.input;
    // A null data or case gives null details, so the answer then rests on the state alone: LOADING
    // with no data gives false, while ERROR gives true.
    CaseWithAsset caseWithAsset = (CaseWithAsset) caseResult.data;
    Case caseObject = caseWithAsset != null ? caseWithAsset.getACase() : null;
    CaseEscalationDetails escalationDetails = caseObject != null ? caseObject.getCaseEscalationDetails() : null;
    return Boolean.valueOf(escalationDetails != null || caseResult.state == LoadState.READY || caseResult.state == LoadState.ERROR);
  }
}
