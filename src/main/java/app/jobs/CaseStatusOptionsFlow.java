/*
 * Builds the status filter choices for a selected CaseStatusType. create stores the value in a new
 * instance and invoke runs it. invokeSuspend emits one option per CaseStatusType constant and ends
 * with a single option carrying no status.
 */
package app.jobs;

import app.cases.form.CaseStatusFilterOption;
import kotlin.collections.CollectionsKt;
import com.jaldevik.jcblivelink.data.enums.CaseStatusType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps the selected case status to the status filter options, including an option without a status.
 */
public final class CaseStatusOptionsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object status;

  public CaseStatusOptionsFlow(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    CaseStatusOptionsFlow caseStatusOptionsFlow = new CaseStatusOptionsFlow(completion);
    caseStatusOptionsFlow.status = value;
    return caseStatusOptionsFlow;
  }

  @Override
  public final Object invoke(Object status, Object completion) {
    return ((CaseStatusOptionsFlow) create((CaseStatusType) status, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    CaseStatusType status = (CaseStatusType) this.status;
    // Only a null input selects this trailing no-status option; a non-null input selects the
    // constant equal to it instead.
    Collection collection_List = (Collection) CollectionsKt.listOf(new CaseStatusFilterOption((CaseStatusType) null, status == null));
    CaseStatusType[] caseStatusTypes = CaseStatusType.values();
    Collection collection_ArrayList = new ArrayList(caseStatusTypes.length);
    int length = caseStatusTypes.length;
    for (int i = 0; i < length; i++) {
      CaseStatusType status1 = caseStatusTypes[i];
      // Reference equality is enough here because enum constants are unique instances.
      collection_ArrayList.add(new CaseStatusFilterOption(status1, status1 == status));
    }
    // The order is constants in declaration order, then the no-status option. With four constants
    // and the first selected, five options come back and only index 0 is selected.
    return CollectionsKt.plus((Collection) collection_ArrayList, (Iterable) collection_List);
  }
}
