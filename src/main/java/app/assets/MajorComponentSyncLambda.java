/*
 * Converts one asset's major component DTOs into MajorComponent entities and writes them through a
 * second instance of this class. Variant 0 builds the entity list, then hands oi.n_2.G0 the
 * writer's database together with a variant 1 instance carrying that list. Variant 1 passes
 * assetId and the converted list to filterByAssetId and returns its result.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.api.dto.MajorComponentDto;
import com.jaldevik.jcblivelink.data.entities.MajorComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MajorComponentSyncLambda implements kotlin.jvm.functions.Function1 {
    public final MajorComponentWriter repository;
    // 0 converts the DTOs and runs variant 1 in a transaction; 1 writes the converted components.
    public final int variant;
    public final List components;
    public final String assetId;

    public MajorComponentSyncLambda(MajorComponentWriter majorComponentDao, String assetId, List components, int variant) {
        this.variant = variant;
        this.repository = majorComponentDao;
        this.assetId = assetId;
        this.components = components;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        List components = this.components;
        String assetId = this.assetId;
        MajorComponentWriter majorComponentDao = this.repository;
        switch (variant) {
            case 0:
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                majorComponentDao.getClass();
                // fromDto receives assetId with each DTO, so every entity in the new list belongs
                // to this lambda's asset. An empty input still yields an empty list that is handed
                // on.
                ArrayList arrayList = new ArrayList(di.g_2.X0(components, 10));
                Iterator it = components.iterator();
                while (it.hasNext()) {
                    arrayList.add(MajorComponent.Companion.fromDto(assetId, (MajorComponentDto) it.next()));
                }
                // The cast requires the writer to be a MajorComponentDao_Impl; any other
                // MajorComponentWriter makes variant 0 throw ClassCastException.
                Object result = oi.n_2.G0(((MajorComponentDao_Impl) majorComponentDao).__db, new MajorComponentSyncLambda(majorComponentDao, assetId, arrayList, 1), continuation);
                // A suspended result is passed back as is; otherwise jh.v_2.a is returned and G0's
                // own value is dropped.
                return result == oh.a_2.COROUTINE_SUSPENDED ? result : jh.v_2.a;
            default:
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj;
                majorComponentDao.getClass();
                return majorComponentDao.filterByAssetId(assetId, components, continuation2);
        }
    }
}
