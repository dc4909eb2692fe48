/*
 * Builds the severity filter choices for a selected CaseSeverity. invoke passes the value to
 * create, which stores it in a fresh instance, then runs that instance. invokeSuspend returns one
 * option per CaseSeverity constant, followed by a final option with no severity.
 */
package app.jobs;

import app.cases.form.CaseSeverityFilterOption;
import kotlin.collections.CollectionsKt;
import com.jaldevik.jcblivelink.data.enums.CaseSeverity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps the selected case severity to the severity filter options, including an option without a severity.
 */
public final class CaseSeverityOptionsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object severity;

  public CaseSeverityOptionsFlow(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    CaseSeverityOptionsFlow caseSeverityOptionsFlow = new CaseSeverityOptionsFlow(completion);
    caseSeverityOptionsFlow.severity = value;
    return caseSeverityOptionsFlow;
  }

  @Override
  public final Object invoke(Object severity, Object completion) {
    return ((CaseSeverityOptionsFlow) create((CaseSeverity) severity, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    CaseSeverity severity = (CaseSeverity) this.severity;
    // The no-severity option is selected only when the input is null, so one option is marked
    // whether or not a severity was chosen.
    Collection collection_List = (Collection) CollectionsKt.listOf(new CaseSeverityFilterOption((CaseSeverity) null, severity == null));
    CaseSeverity[] caseSeveritys = CaseSeverity.values();
    Collection collection_ArrayList = new ArrayList(caseSeveritys.length);
    int length = caseSeveritys.length;
    for (int i = 0; i < length; i++) {
      CaseSeverity severity1 = caseSeveritys[i];
      // Enum constants are singletons, so == matches the selected severity exactly.
      collection_ArrayList.add(new CaseSeverityFilterOption(severity1, severity1 == severity));
    }
    // Constants come first in declaration order and the no-severity option is appended last. With
    // three constants and the second one selected, the result has four options, and only index 1
    // is selected.
    return CollectionsKt.plus((Collection) collection_ArrayList, (Iterable) collection_List);
  }
}
