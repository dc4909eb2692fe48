/*
 * Subclass of r6.f_2 whose chaining methods return AppRequestOptions, so the options stored by
 * AppRequestManager.p keep that type after each call. Each override calls the superclass method of
 * the same name and casts the result. The exceptions are clone, which goes through c_3, and h,
 * which sets the inherited flag E on this instance and returns it.
 */
package app.glide.auth;

import a6.j_2;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.model.ImageTransformation;

import c6.r_2;

public final class AppRequestOptions extends r6.f_2 {
    @Override
    @CheckResult
    public r6.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public r6.a_2 c_3() {
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // clone calls super.c_3 instead of Object.clone, so copying uses the same path as c_3
        // above and yields an AppRequestOptions.
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final r6.a_2 d(Class clazz) {
        return (AppRequestOptions) super.d(clazz);
    }

    /* delegate to super-function */
    @Override
    public r6.a_2 e(@NonNull r_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public r6.a_2 f(@NonNull ImageTransformation transformary) {
        return (AppRequestOptions) super.f(transformary);
    }

    @Override
    public final r6.a_2 h() {
        // Unlike the other methods, h changes this instance in place. Options that are shared
        // should be copied with c_3 first.
        this.E = true;
        return this;
    }

    @Override
    public r6.a_2 i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public r6.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public r6.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public r6.a_2 m(int width, int height) {
        return (AppRequestOptions) super.m(width, height);
    }

    @Override
    public r6.a_2 n(com.bumptech.glide.h_2 priority) {
        return (AppRequestOptions) super.n(priority);
    }

    @Override
    public final r6.a_2 p(j_2 option, ImageTransformation value) {
        return (AppRequestOptions) super.p(option, value);
    }

    @Override
    public r6.a_2 q(u6.b_2 key) {
        return (AppRequestOptions) super.q(key);
    }

    @Override
    public r6.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public r6.a_2 u() {
        return (AppRequestOptions) super.u();
    }

    @Override
    public final AppRequestOptions a(@NonNull r6.a_2 options) {
        // AppRequestManager.p calls this method on a new instance to turn options of another class
        // into this type.
        return (AppRequestOptions) super.a(options);
    }
}
