/*
 * Holds a notification count and, when invoked with a Continuation, stores it through
 * NotificationCountDao. The value written is a NotificationCount built from the fixed string
 * NOTIFICATION_COUNT and the count, inside a Room write transaction.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.entities.NotificationCount;

import androidx.room.CoroutinesRoom;
import tasks.WriteCallable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class NotificationCountSender implements Function1 {
    public final NotificationCountDao dao;
    public final int count;

    public NotificationCountSender(NotificationCountDao notificationCountDao_Impl, int i) {
        this.dao = notificationCountDao_Impl;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        NotificationCountDao notificationCountDao_Impl = this.dao;
        // only the count is given, the other fields take their defaults
        NotificationCount notificationCount = new NotificationCount("NOTIFICATION_COUNT", Integer.valueOf(this.count));
        WriteCallable transactionBlock = new WriteCallable(notificationCountDao_Impl, 10, notificationCount);
        Object withTransaction = CoroutinesRoom.execute(notificationCountDao_Impl.database, true, transactionBlock, continuation);
        // A suspended execute returns COROUTINE_SUSPENDED, which must pass back unchanged so the
        // caller suspends. Any completed result is replaced by Unit; for example, a count of 5
        // written without suspending returns Unit.
        return withTransaction != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : withTransaction;
    }
}
