/*
 * Function object that drives fuel type storage from a coroutine. Mode 0 converts the DTO list to
 * FuelType entities and runs a mode 1 instance inside a Room transaction. Mode 1 calls
 * syncFuelTypes, and any other mode calls processFuelTypeChunks, on the DAO with the stored list.
 */
package app.assets;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.room.RoomDatabaseKt;
import com.jaldevik.jcblivelink.data.api.dto.FuelTypeDto;
import com.jaldevik.jcblivelink.data.entities.FuelType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FuelTypeMapper implements Function1 {
    public final int mode;
    /**
     * In mode 0 this holds DTOs; in mode 1 it holds the already converted FuelType entities.
     */
    public final List $dtos;
    public final FuelTypeDao this$0;

    public FuelTypeMapper(FuelTypeDao fuelTypeDao, List list, int i) {
        this.mode = i;
        this.this$0 = fuelTypeDao;
        this.$dtos = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Continuation continuation = (Continuation) obj;
                this.this$0.getClass();
                List all = new ArrayList();
                Iterator it = ((Iterable) this.$dtos).iterator();
                while (it.hasNext()) {
                    // fromDto returns an iterable of entities per DTO, and these are appended in
                    // order. For example, DTOs yielding 3 and 1 fuel types give one list of 4.
                    CollectionsKt.addAll(all, (Iterable) FuelType.Companion.fromDto((FuelTypeDto) it.next()));
                }
                // Conversion happens before the transaction opens, so only the sync work runs
                // inside it.
                Object objWithContext = RoomDatabaseKt.withTransaction(this.this$0.database, new FuelTypeMapper(this.this$0, all, 1), continuation);
                // The suspension marker is passed through; otherwise the work has completed and
                // Unit is returned.
                return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
            case 1:
                Continuation continuation2 = (Continuation) obj;
                this.this$0.getClass();
                return this.this$0.syncFuelTypes(this.$dtos, continuation2);
            default:
                Continuation continuation3 = (Continuation) obj;
                this.this$0.getClass();
                return this.this$0.processFuelTypeChunks(this.$dtos, continuation3);
        }
    }
}
