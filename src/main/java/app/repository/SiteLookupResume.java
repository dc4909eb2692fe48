/*
 * Resume point for SiteRepository.refreshSite, with public fields for a repository, the current
 * SiteDto and a site id; invokeSuspend saves the resumed value, sets the sign bit of label, and
 * calls refreshSite with null and this object.
 */
package app.repository;

import com.jaldevik.jcblivelink.data.api.dto.SiteDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SiteLookupResume extends ContinuationImpl {
    public SiteRepository repository;
    public Object result;
    public int label;
    public final SiteRepository owner;
    public SiteDto site;
    public String siteId;

    public SiteLookupResume(SiteRepository siteRepository, Continuation continuation) {
        super(continuation);
        this.owner = siteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSite(null, this);
    }
}
