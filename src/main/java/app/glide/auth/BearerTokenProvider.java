/*
 * LazyHeaderFactory that builds an Authorization value for one AuthorizedHostLoader. It passes a
 * FetchTokenJob for that loader, with an empty coroutine context, to com.bumptech.glide.d_2.j0 and
 * prefixes the returned string with "Bearer ".
 */
package app.glide.auth;

import app.injection.ErrorLogger;

import com.bumptech.glide.load.model.LazyHeaderFactory;

import com.ibm.icu.impl.u3_2;

import kotlin.coroutines.EmptyCoroutineContext;

public final class BearerTokenProvider implements LazyHeaderFactory {
    public final AuthorizedHostLoader owner;

    public BearerTokenProvider(AuthorizedHostLoader owner) {
        this.owner = owner;
    }

    @Override
    public final String buildHeader() {
        final AuthorizedHostLoader owner = this.owner;
        u3_2.I("this$0", owner);
        // The value returned by j0 is cast to String, so any other type throws ClassCastException
        // here, before the header is produced.
        return ErrorLogger.concat("Bearer ", (String) com.bumptech.glide.d_2.j0(EmptyCoroutineContext.INSTANCE, new FetchTokenJob(owner, null)));
    }
}
