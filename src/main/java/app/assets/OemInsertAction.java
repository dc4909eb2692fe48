/*
 * Function object that stores oems from a coroutine. Mode 0 converts the input through
 * Oem.Companion.fromDto and runs a mode 1 instance inside a Room transaction. Mode 1 calls
 * syncOems, and any other mode calls processOemChunks, on the DAO with the held list.
 */
package app.assets;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.room.RoomDatabaseKt;
import com.jaldevik.jcblivelink.data.entities.Oem;

import java.util.List;

public final class OemInsertAction implements Function1 {
    public final int mode;
    public final List $oems;
    public final OemDaoImpl this$0;

    public OemInsertAction(OemDaoImpl oemDaoImpl, List list, int i) {
        this.mode = i;
        this.this$0 = oemDaoImpl;
        this.$oems = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                this.this$0.getClass();
                // Conversion runs before the transaction opens, so only syncOems runs inside it.
                List<Oem> oemList = Oem.Companion.fromDto(this.$oems);
                Object objWithContext = RoomDatabaseKt.withTransaction(this.this$0.database, new OemInsertAction(this.this$0, oemList, 1), continuation);
                // The suspension marker is passed through; any other result becomes Unit.
                return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
            }
            case 1: {
                Continuation continuation2 = (Continuation) obj;
                this.this$0.getClass();
                return this.this$0.syncOems(this.$oems, continuation2);
            }
            default: {
                Continuation continuation3 = (Continuation) obj;
                this.this$0.getClass();
                return this.this$0.processOemChunks(this.$oems, continuation3);
            }
        }
    }
}
