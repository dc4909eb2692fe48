/*
 * Suspend lambda that edits MutablePreferences under VersionKeys.deprecatedVersionKey. A non-null
 * value is stored under that key, and a null value removes the key. invoke creates a fresh
 * instance bound to the editor and continuation and runs its body with Unit. It returns Unit
 * whatever the body yields.
 */
package app.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetStringPreference extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object editor;
	public final String value;
	@Override
	public final Object invokeSuspend(Object result) {
		// throwOnFailure throws only for a failed Result, and invoke passes Unit.
		ResultKt.throwOnFailure(result);
		MutablePreferences prefsEditor = (MutablePreferences) this.editor;
		if(this.value != null) {
			// Both branches use the same key, so a set and a later remove act on one entry, and
			// setting it twice keeps only the newer string.
			Object obj = VersionKeys.deprecatedVersionKey;
			String str = this.value;
			prefsEditor.set((Preferences.Key) obj, str);
		} else {
			// a null value removes the stored entry
			Preferences.Key key = VersionKeys.deprecatedVersionKey;
			com.ibm.icu.impl.u3_2.I("key", key);
			prefsEditor.remove(key);
		}

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object editor, Object cast) {
		// The editor is cast to MutablePreferences here, so an argument of any other type throws
		// ClassCastException before anything is edited.
		SetStringPreference lambda = (SetStringPreference)this.create((MutablePreferences) editor, (Continuation) cast);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	public SetStringPreference(String value, Continuation continuation) {
		super(2, continuation);
		this.value = value;
	}

	@Override
	public final Continuation create(Object editor, Continuation cast) {
		// Only value is carried into the copy; editor is attached per call, so the same lambda can
		// be applied to different editors.
		SetStringPreference continuation = new SetStringPreference(this.value, cast);
		continuation.editor = editor;
		return continuation;
	}
}
