/*
 * Combines four inputs into either an integer visibility value or a NotificationListState, chosen
 * by the mode fixed at construction. invoke makes a fresh instance of the same mode, casts the
 * inputs, stores them in checks, query, selection and flag, and runs invokeSuspend at once. Those
 * fields pass data only between these two calls.
 */
package app.jobs;

import app.notifications.InviteState;
import app.notifications.NotificationListState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import java.util.List;

/**
 * Combinator with two modes: mode 0 returns a view visibility that is 0 only when both lists are
 * empty, the query is shorter than three characters and the flag is off (8 otherwise); any other
 * mode builds a NotificationListState.
 */
public final class OperatorChecksFilter extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

  public final int mode;
  public List checks;

  public OperatorChecksFilter(int mode, Continuation continuation) {
    super(5, continuation);
    this.mode = mode;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int i = 1;
    int i2 = this.mode;
    if (i2 != 0) {
      ResultKt.throwOnFailure(result);
      List notifications = this.checks;
      List list2 = (List) this.query;
      InviteState list3 = (InviteState) this.selection;
      boolean z = this.flag;
      // The last argument is true only when the flag is off and both lists are empty.
      return new NotificationListState(notifications, list2, list3, z, !z && notifications.isEmpty() && list2.isEmpty());
    }
    ResultKt.throwOnFailure(result);
    List checks = this.checks;
    String query = (String) this.query;
    boolean shortQuery;
    // A null query counts as short. With empty lists and the flag off, query "ab" gives 0 while
    // query "abc" gives 8.
    if (query == null || query.length() < 3) {
      shortQuery = true;
    } else {
      shortQuery = false;
    }
    if (!checks.isEmpty() || !shortQuery || !((List) this.selection).isEmpty() || this.flag) {
      i = 0;
    }
    // i starts at 1 and drops to 0 as soon as any list is non-empty, the query is long enough or
    // the flag is set.
    return Integer.valueOf(i != 0 ? 0 : 8);
  }

  /**
   * These are typed Object because mode 0 stores a String and a List in them, while other modes
   * store a List and an InviteState.
   */
  public Object query;
  public Object selection;
  public boolean flag;

  @Override
  public final Object invoke(Object checks, Object query, Object selection, Object flag, Object continuation) {
    Unit unit = Unit.INSTANCE;
    switch (this.mode) {
      case 0:
        Object lambda = new OperatorChecksFilter(0, (Continuation) continuation);
        ((OperatorChecksFilter) lambda).checks = (List) checks;
        ((OperatorChecksFilter) lambda).query = (String) query;
        ((OperatorChecksFilter) lambda).selection = (List) selection;
        ((OperatorChecksFilter) lambda).flag = ((Boolean) flag).booleanValue();
        return ((OperatorChecksFilter) lambda).invokeSuspend(unit);
      default:
        Object otherLambda = new OperatorChecksFilter(1, (Continuation) continuation);
        ((OperatorChecksFilter) otherLambda).checks = (List) checks;
        ((OperatorChecksFilter) otherLambda).query = (List) query;
        ((OperatorChecksFilter) otherLambda).selection = (InviteState) selection;
        ((OperatorChecksFilter) otherLambda).flag = ((Boolean) flag).booleanValue();
        return ((OperatorChecksFilter) otherLambda).invokeSuspend(unit);
    }
  }
}
