/*
 * Converts product group DTOs into ProductGroup entities and hands them to ProductGroupDao_Impl
 * through a second instance of this class. Variant 0 maps every DTO with
 * ProductGroup.Companion.fromDto. It then passes the DAO's db, a variant 1 instance holding the
 * converted list and the continuation to oi.n_2.G0. Variant 1 forwards the list to
 * filterProductGroups, and any other variant forwards it to processInBatches.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.api.dto.ProductGroupDto;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductGroupSyncLambda implements kotlin.jvm.functions.Function1 {
    public final ProductGroupDao_Impl repository;
    // 0 converts the DTOs and runs variant 1 in a transaction; 1 and 2 hand the list to the writer.
    public final int variant;
    public final List productGroups;

    public ProductGroupSyncLambda(ProductGroupDao_Impl productGroupDao2, List productGroups, int variant) {
        this.variant = variant;
        this.repository = productGroupDao2;
        this.productGroups = productGroups;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        List productGroups = this.productGroups;
        ProductGroupDao_Impl productGroupDao2 = this.repository;
        switch (variant) {
            case 0:
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
                productGroupDao2.getClass();
                ArrayList arrayList = new ArrayList(di.g_2.X0(productGroups, 10));
                Iterator it = productGroups.iterator();
                while (it.hasNext()) {
                    arrayList.add(ProductGroup.Companion.fromDto((ProductGroupDto) it.next()));
                }
                // A suspended result is returned unchanged; any other result is replaced by
                // jh.v_2.a.
                Object result = oi.n_2.G0(productGroupDao2.db, new ProductGroupSyncLambda(productGroupDao2, arrayList, 1), continuation);
                return result == oh.a_2.COROUTINE_SUSPENDED ? result : jh.v_2.a;
            case 1:
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj;
                productGroupDao2.getClass();
                return productGroupDao2.filterProductGroups(productGroups, continuation2);
            // Variant 0 never builds this case. It runs only for instances constructed with a
            // variant other than 0 or 1, and the list is passed as given, without DTO conversion.
            default:
                kotlin.coroutines.Continuation continuation3 = (kotlin.coroutines.Continuation) obj;
                productGroupDao2.getClass();
                return productGroupDao2.processInBatches(productGroups, continuation3);
        }
    }
}
