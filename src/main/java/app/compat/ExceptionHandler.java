/*
 * Coroutine exception handler whose behaviour depends on which constructor built it. Kind 0 wraps
 * an image loader and drops the failure. Kind 1 wraps a ViewModelBase, wraps the throwable in an
 * Exception and logs it under that view model's tag.
 */
package app.compat;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.jobs.ViewModelBase;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.di.base.Logger2;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Only the constructors set this, to 0 or 1, and any value other than 0 takes the logging
     * branch, which casts owner to ViewModelBase.
     */
    public final int kind;
    public final Object owner;

    public ExceptionHandler(Object loader) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its handler.
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.owner = loader;
    }

    public ExceptionHandler(ViewModelBase vmb) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.owner = vmb;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // failures of the image loader's scope are ignored
                owner.getClass();
                return;
            default:
                Exception e2 = new Exception(th);
                Logger2.log(((ViewModelBase) owner).getTag(), e2);
                return;
        }
    }
}
