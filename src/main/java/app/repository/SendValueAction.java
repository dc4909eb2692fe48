package app.repository;

import app.prefs.PreferenceCollector;
import jh.Unit;
import nh.Continuation;
import ph.SuspendLambda;
import uh.Function2;
import vb.ChipHelper;

/**
 * One-shot preference edit that stores the supported version string.
 */
public final class SendValueAction extends SuspendLambda implements Function2 {
    public Object collector;
    public final String value;

    public SendValueAction(String string, Continuation continuation) {
        super(2, continuation);
        this.value = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A fresh copy is bound to each collector, so instances are never shared between edits.
        continuation = new SendValueAction(this.value, continuation);
        ((SendValueAction)continuation).collector = object;
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (SendValueAction)this.create((PreferenceCollector)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((SendValueAction)object).invokeSuspend((Object)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Checked before the write, so a failed resume stores nothing.
        ChipHelper.throwOnFailure(object);
        ((PreferenceCollector)this.collector).put(VersionKeys.supportedVersionKey, this.value);
        return Unit.INSTANCE;
    }
}
