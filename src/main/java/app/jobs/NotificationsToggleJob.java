/*
 * A coroutine body with no input that asks the notifications view model to fetch everything,
 * passing false. create binds a fresh instance to the given continuation, and invoke runs it at
 * once with Unit.
 */
package app.jobs;

import kotlin.ResultKt;
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class NotificationsToggleJob extends SuspendLambda implements Function1<Object, Object> {
   public final NotificationsViewModel viewModel;


   public NotificationsToggleJob(final NotificationsViewModel viewModel, final Continuation $completion) {
      super(1, $completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(final Continuation $completion) {
      return (new NotificationsToggleJob(this.viewModel, $completion));
   }

   @Override
   public final Object invoke(final Object continuation) {
      return ((NotificationsToggleJob)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      // ResultKt.throwOnFailure rethrows a failed resumed value, so fetchAll is only reached when
      // resumption succeeded.
      ResultKt.throwOnFailure($result);
      this.viewModel.fetchAll(false);
      return Unit.INSTANCE;
   }
}
