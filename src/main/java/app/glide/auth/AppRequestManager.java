/*
 * Request manager that creates every builder as an AppRequestBuilder and keeps its stored options
 * as AppRequestOptions.
 */
package app.glide.auth;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;

import o6.l_2;

public final class AppRequestManager extends n_2 {

    @Override
    public void p(@NonNull final r6.f_2 requestOptions) {
        // Options of any other class are merged into a new AppRequestOptions through a(...), so
        // the superclass only ever receives this subtype.
        if (requestOptions instanceof AppRequestOptions) {
            super.p(requestOptions);
        } else {
            super.p(new AppRequestOptions().a(requestOptions));
        }
    }

    public AppRequestManager(com.bumptech.glide.b_2 glide, o6.f_2 treeNode, l_2 requestTracker, Context context) {
        super(glide, treeNode, requestTracker, context);

    }

    @NonNull
    @Override
    public m_2 i(@NonNull Class resourceClass) {
        // The casts in j, k and m below assume the superclass creates its builders through this
        // method.
        return new AppRequestBuilder(a, this, resourceClass, c);
    }

    @NonNull
    @Override
    public m_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @NonNull
    @Override
    public m_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @NonNull
    @Override
    public m_2 m(String string) {
        return (AppRequestBuilder) super.m(string);
    }
}
