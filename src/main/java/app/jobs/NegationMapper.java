/*
 * A coroutine body that returns the logical negation of a Boolean input, boxed. invoke unboxes the
 * value, create stores it in a fresh instance's flag, and the body answers at once without
 * suspending.
 */
package app.jobs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NegationMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean flag;


   public NegationMapper(final Continuation $completion) {
      super(2, $completion);
   }

   @Override
   public final Continuation create(final Object value, final Continuation $completion) {
      NegationMapper mapper = new NegationMapper($completion);
      mapper.flag = ((Boolean)value).booleanValue();
      return (Continuation)mapper;
   }

   @Override
   public final Object invoke(final Object value, final Object continuation) {
      return ((NegationMapper)this.create(((Boolean)value).booleanValue(), (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      ResultKt.throwOnFailure($result);
      // XOR with true flips the flag, so true gives false and false gives true.
      return Boolean.valueOf(this.flag ^ true);
   }
}
