/*
 * Subclass of m_2 that overrides the chaining methods so each returns an AppRequestBuilder,
 * letting callers chain calls without casting. Most overrides forward to the superclass and narrow
 * the result with a cast, and each cast relies on the superclass returning an instance of this
 * class. Instances come from AppRequestManager.i, which supplies the manager and its glide
 * instance and context.
 */
package app.glide.auth;

import a6.j_2;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.model.ImageTransformation;

import c6.r_2;

import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;

public final class AppRequestBuilder extends m_2 {
    /**
     * The four arguments go to the superclass unchanged; AppRequestManager.i passes its own field
     * a, itself, the resource class and its field c.
     */
    public AppRequestBuilder(com.bumptech.glide.b_2 glide, n_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @Override
    public final AppRequestBuilder C(ImageRequestListener request) {
        // Narrowing the result keeps the subclass methods available to the next call in a chain.
        return (AppRequestBuilder) super.C(request);
    }

    @Override
    public m_2 D(String glideUrl) {
        // Both the String and z5.a_2 overloads go through F instead of super.D or super.E, so
        // every model type is set on one shared path.
        return (AppRequestBuilder) F(glideUrl);
    }

    @Override
    public m_2 E(z5.a_2 glideUrl) {
        return (AppRequestBuilder) F(glideUrl);
    }

    @Override
    public r6.a_2 a(r6.a_2 option) {
        // a forwards to super.x_3 rather than super.a, so merging options here and x_3 below run
        // the same superclass code.
        return (AppRequestBuilder) super.x_3(option);
    }

    @Override
    public final r6.a_2 c_3() {
        // c_3 and clone both call super.z_4, so a copy is whatever z_4 returns, cast to this type.
        return (AppRequestBuilder) super.z_4();
    }

    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.z_4();
    }

    @Override
    public final r6.a_2 d(Class clazz) {
        return (AppRequestBuilder) super.d(clazz);
    }

    @Override
    public r6.a_2 e(@NonNull r_2 strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public r6.a_2 f(@NonNull ImageTransformation transformary) {
        return (AppRequestBuilder) super.f(transformary);
    }

    @Override
    public final r6.a_2 h() {
        // Sets the inherited flag E on this builder and returns it without calling the superclass
        // h, so no new instance is created.
        E = true;
        return this;
    }
    @Override
    public r6.a_2 i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public r6.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public r6.a_2 k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public r6.a_2 m(int width, int height) {
        return (AppRequestBuilder) super.m(width, height);
    }

    @Override
    public r6.a_2 n(com.bumptech.glide.h_2 priority) {
        return (AppRequestBuilder) super.n(priority);
    }

    @Override
    public r6.a_2 q(u6.b_2 key) {
        return (AppRequestBuilder) super.q(key);
    }

    @Override
    public r6.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final r6.a_2 p(j_2 option, ImageTransformation value) {
        return (AppRequestBuilder) super.p(option, value);
    }

    @Override
    public r6.a_2 u() {
        return (AppRequestBuilder) super.u();
    }

    @Override
    public m_2 w(ImageRequestListener listener) {
        return (AppRequestBuilder) super.w(listener);
    }

    @Override
    public final m_2 x_3(r6.a_2 var1) {
        return (AppRequestBuilder) super.x_3(var1);
    }

    @Override
    public m_2 z_4() {
        return (AppRequestBuilder) super.z_4();
    }

}
