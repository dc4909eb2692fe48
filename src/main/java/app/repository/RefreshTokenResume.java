/*
 * Resume point for OemRepositoryImpl.fetchOems, with public fields for an OemRepositoryImpl and an
 * AssetListFilter; invokeSuspend saves the resumed value, ORs Integer.MIN_VALUE into label, and
 * re-enters fetchOems with null and itself.
 */
package app.repository;

import paging.AssetListFilter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final OemRepositoryImpl owner;
    public OemRepositoryImpl refresher;
    public AssetListFilter session;

    public RefreshTokenResume(OemRepositoryImpl oemRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = oemRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOems(null, this);
    }
}
