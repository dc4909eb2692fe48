/*
 * Resume point for AssetRepository2.getAllDocuments, with public fields for a collection of sites,
 * a response and a site id; invokeSuspend stores the resumed value, sets the sign bit of label,
 * and calls getAllDocuments with null and this object.
 */
package app.repository;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSiteResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetRepository2 owner;
    public Collection sites;
    public Object response;
    public String siteId;

    public FetchSiteResume(AssetRepository2 assetRepository2, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAllDocuments(null, this);
    }
}
