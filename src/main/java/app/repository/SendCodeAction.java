package app.repository;

import app.prefs.PreferenceCollector;
import jh.Unit;
import nh.Continuation;
import ph.SuspendLambda;
import uh.Function2;
import vb.ChipHelper;

/**
 * One-shot preference edit that stores the supported SDK code.
 */
public final class SendCodeAction extends SuspendLambda implements Function2 {
    public Object collector;
    public final int code;

    public SendCodeAction(int code, Continuation continuation) {
        super(2, continuation);
        this.code = code;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each run gets a fresh copy bound to its collector, so one instance can be reused across
        // edits.
        continuation = new SendCodeAction(this.code, continuation);
        ((SendCodeAction)continuation).collector = object;
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (SendCodeAction)this.create((PreferenceCollector)object, (Continuation)object2);
        object2 = Unit.INSTANCE;
        ((SendCodeAction)object).invokeSuspend((Object)object2);
        return object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Checked first, so nothing is written when the resume value is a failure.
        ChipHelper.throwOnFailure(object);
        ((PreferenceCollector)this.collector).put(VersionKeys.supportedSdkKey, new Integer(this.code));
        return Unit.INSTANCE;
    }
}
