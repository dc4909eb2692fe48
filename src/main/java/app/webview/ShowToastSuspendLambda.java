/*
 * Shows, as a coroutine body, a short toast with a string resource on behalf of a WebViewFragment.
 * invoke builds a copy bound to the given continuation, runs it at once and returns Unit. create
 * copies only the fragment and the resource id.
 */
package app.webview;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WebViewFragment webFragment;
   public final int messageResId;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShowToastSuspendLambda lambda = (ShowToastSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Fragment fragment = this.webFragment;
      // getString needs the fragment to be attached to a context; on a detached fragment it throws
      // and no toast is shown.
      Toast.makeText(fragment.getContext(), fragment.getString(messageResId), Toast.LENGTH_SHORT).show();
      return Unit.INSTANCE;
   }

   public ShowToastSuspendLambda(WebViewFragment webFragment, int messageResId, Continuation continuation) {
      super(2, continuation);
      this.webFragment = webFragment;
      this.messageResId = messageResId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ShowToastSuspendLambda(webFragment, messageResId, continuation);
   }
}
