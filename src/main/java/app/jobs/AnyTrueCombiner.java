/*
 * Reduces four boolean inputs to one result that is true when at least one input is true. invoke
 * unboxes the inputs into a new instance and runs invokeSuspend immediately with Unit.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class AnyTrueCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
   /**
    * The four flags are held between invoke and invokeSuspend, in argument order.
    */
   public boolean L$0;
   public boolean L$1;
   public boolean L$2;
   public boolean L$3;

   public AnyTrueCombiner(Continuation completion) {
      super(5, completion);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object completion) {
      boolean firstValue = (Boolean)first;
      boolean secondValue = (Boolean)second;
      boolean thirdValue = (Boolean)third;
      boolean fourthValue = (Boolean)fourth;
      AnyTrueCombiner combiner = new AnyTrueCombiner((Continuation)completion);
      combiner.L$0 = firstValue;
      combiner.L$1 = secondValue;
      combiner.L$2 = thirdValue;
      combiner.L$3 = fourthValue;
      return combiner.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean first = this.L$0;
      boolean second = this.L$1;
      boolean third = this.L$2;
      boolean fourth = this.L$3;
      boolean anyTrue;
      // The result is false only when all four are false. For example, (false, true, false, false)
      // gives true, and the order of the checks doesn't change the result.
      if (!second && !first && !third && !fourth) {
         anyTrue = false;
      } else {
         anyTrue = true;
      }

      return anyTrue;
   }
}
