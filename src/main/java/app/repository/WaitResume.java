/*
 * Resume point for AssetRepository2.getExternalDocuments: invokeSuspend records the incoming
 * value, sets the top bit of label, and calls getExternalDocuments with null and this object.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetRepository2 owner;

    public WaitResume(AssetRepository2 assetRepository2, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getExternalDocuments(null, this);
    }
}
