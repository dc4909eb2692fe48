/*
 * Suspension frame for VersionPreferences.getSupportedSdk. invokeSuspend saves the resumed value,
 * marks label and calls getSupportedSdk with this frame as its continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final VersionPreferences repository;

	public FetchUserContinuation(VersionPreferences versionPreferences, Continuation continuation) {
		super(continuation);
		this.repository = versionPreferences;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Compound OR, so a label of 0 becomes -2147483648 and a label of 1 becomes -2147483647.
		this.label |=  Integer.MIN_VALUE;
		return this.repository.getSupportedSdk(this);
	}
}
