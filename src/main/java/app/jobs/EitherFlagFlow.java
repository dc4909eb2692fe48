/*
 * Logical OR of two boolean inputs, taking the two flags plus a continuation. invoke unboxes both
 * flags and hands them to either. either builds a new instance with the same mode, stores the
 * flags in first and second, and runs invokeSuspend at once to return the boxed result.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

/**
 * Combinator that returns true when either input flag is true.
 */
public final class EitherFlagFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  /**
   * Chooses a switch branch in every method; both branches compute the same value.
   */
  public final int mode;

  public EitherFlagFlow(int mode, Continuation continuation) {
    super(3, continuation);
    this.mode = mode;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int i = this.mode;
    boolean flag = false;
    switch (i) {
      case 0:
        ResultKt.throwOnFailure(result);
        if (this.first || this.second) {
          flag = true;
        }
        return Boolean.valueOf(flag);
      default:
        ResultKt.throwOnFailure(result);
        if (this.first || this.second) {
          flag = true;
        }
        return Boolean.valueOf(flag);
    }
  }

  /**
   * Inputs for invokeSuspend. Only either sets them, so an instance made by the constructor alone
   * sees false for both.
   */
  public boolean first;
  public boolean second;

  public final Object either(boolean first, boolean second, Continuation continuation) {
    Unit unit = Unit.INSTANCE;
    switch (this.mode) {
      case 0:
        Object lambda = new EitherFlagFlow(0, continuation);
        ((EitherFlagFlow) lambda).first = first;
        ((EitherFlagFlow) lambda).second = second;
        return ((EitherFlagFlow) lambda).invokeSuspend(unit);
      default:
        Object otherLambda = new EitherFlagFlow(1, continuation);
        ((EitherFlagFlow) otherLambda).first = first;
        ((EitherFlagFlow) otherLambda).second = second;
        return ((EitherFlagFlow) otherLambda).invokeSuspend(unit);
    }
  }

  @Override
  public final Object invoke(Object first, Object second, Object continuation) {
    switch (this.mode) {
      case 0:
        // A null argument fails when unboxed with a NullPointerException. For example, (false,
        // true) yields true and (false, false) yields false.
        return either(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue(), (Continuation) continuation);
      default:
        return either(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue(), (Continuation) continuation);
    }
  }
}
