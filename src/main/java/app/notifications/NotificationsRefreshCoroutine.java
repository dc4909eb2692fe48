/*
 * Suspend lambda of arity 2 that, when run in a coroutine scope, passes that scope and a block to
 * com.bumptech.glide.d_2.a0. The block creates an ObserveNotificationsJob for the stored fragment
 * and adapter and runs it. b makes a copy bound to a scope, and M chains b and then j on that
 * copy.
 */
package app.notifications;

import com.jaldevik.jcblivelink.ui.notifications.NotificationsFragment;

import app.common.ChipHelper;
import app.lang.Unit;
import app.coroutines.Continuation;
import app.lambdas.SuspendLambda;
import app.functions.Function2;

import kotlinx.coroutines.c0_2;

public final class NotificationsRefreshCoroutine extends SuspendLambda implements Function2 {
   public Object scope;
   public final NotificationsFragment fragment;
   public final NotificationsAdapter adapter;

   public NotificationsRefreshCoroutine(NotificationsFragment fragment, NotificationsAdapter adapter, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.adapter = adapter;
   }

   @Override
   public final Continuation b(Object scope, Continuation continuation) {
      NotificationsRefreshCoroutine coroutine = new NotificationsRefreshCoroutine(this.fragment, this.adapter, continuation);
      // j reads scope, which is set here; an instance straight from the constructor has a null
      // scope, so j must run on a copy made here, as M does.
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object M(Object scope, Object continuation) {
      NotificationsRefreshCoroutine coroutine = (NotificationsRefreshCoroutine)this.b((c0_2)scope, (Continuation)continuation);
      Unit unit = Unit.a;
      // Runs the body directly with Unit as the incoming result and returns Unit, not the body's
      // own return value.
      coroutine.j(unit);
      return unit;
   }

   @Override
   public final Object j(Object result) {
      ChipHelper.throwOnFailure(result);
      c0_2 coroutineScope = (c0_2)this.scope;
      // A new ObserveNotificationsJob is built each time the block runs, so no job state carries
      // from one run to the next.
      com.bumptech.glide.d_2.a0(coroutineScope, null, null, (scope, continuation) -> new ObserveNotificationsJob(this.fragment, this.adapter).run(continuation), 3);
      return Unit.a;
   }
}
