/*
 * Runs as a suspend lambda whose label field records how far it has got. invokeSuspend first
 * awaits AuthManager.initialize and only then requests the tokenProvider binding, so that binding
 * is never obtained before initialization finishes. If initialize suspends, the method returns the
 * suspension marker. It is called again with label 1 when initialize completes.
 */
package app.injection;

import app.shared.AuthManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Start-up work launched by the application: reads the stored sign-in state, then builds the push
 * repository, whose construction starts registering the device's push token.
 */
public final class ServiceInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseAppInitializer app;
    public int label;

    public ServiceInitCoroutine(BaseAppInitializer app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ServiceInitCoroutine(this.app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create gives a fresh instance with label 0, so each invoke starts at the initialize
        // step.
        return ((ServiceInitCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppComponent component = (AppComponent) this.app.f();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // calling initialize a second time.
                this.label = 1;
                Object initialized = ((AuthManager) component.sessionProvider.get()).initialize(this);
                if (initialized == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return initialized;
                }
                break;
            case 1:
                // A failed initialize arrives here as a failure result and is rethrown, so
                // tokenProvider is not requested.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The provided value is discarded; only obtaining it matters here.
        component.tokenProvider.get();
        return Unit.INSTANCE;
    }
}
