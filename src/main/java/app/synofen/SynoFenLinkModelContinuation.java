/*
 * Continuation handed to SynoFenLinkViewModel.revokeLink. It holds the result it is resumed with
 * and a label, and resuming calls revokeLink again with itself.
 */
package app.synofen;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SynoFenLinkModelContinuation extends ContinuationImpl {
    public SynoFenLinkViewModel savedState;
    public Object savedResult;
    public int label;
    public final SynoFenLinkViewModel model;

    public SynoFenLinkModelContinuation(SynoFenLinkViewModel $model, Continuation continuation) {
        super(continuation);
        this.model = $model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the top bit of label and leaves its other bits unchanged, before passing this
        // continuation back to revokeLink.
        label |= Integer.MIN_VALUE;
        return this.model.revokeLink(this);
    }
}
