package app.assets;

import com.jaldevik.jcblivelink.data.entities.NotificationCount;

import lambdas.TransactionBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Stores a notification count as a suspending function of the continuation, run inside a database
 * transaction.
 */
public final class NotificationCountSender implements Function1 {
    public final NotificationCountDao_Impl dao;
    public final int count;

    public NotificationCountSender(NotificationCountDao_Impl notificationCountDao_Impl, int i) {
        this.dao = notificationCountDao_Impl;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        NotificationCountDao_Impl notificationCountDao_Impl = this.dao;
        // only the count is given, the other fields take their defaults
        NotificationCount notificationCount = new NotificationCount(null, new Integer(this.count), 1, null);
        TransactionBlock transactionBlock = new TransactionBlock(notificationCountDao_Impl, 10, notificationCount);
        Object withTransaction = AssetDao.withTransaction(notificationCountDao_Impl.__db, transactionBlock, continuation);
        // Returns Unit when the transaction completed straight away, or the suspension marker so
        // the caller can wait for it.
        return withTransaction != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : withTransaction;
    }
}
