package app.assets;

import com.jaldevik.jcblivelink.data.api.dto.ProductGroupDto;
import com.jaldevik.jcblivelink.data.entities.ProductGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Variant 0 converts ProductGroupDto items to entities and runs a variant-1 instance through
 * oi.n_2.G0 on the DAO's database. Variant 1 inserts the list, and any other variant applies it
 * through applyProductGroups. Both writers expect entities, not DTOs.
 */
public final class ProductGroupSyncLambda implements uh.d_2 {
    public final ProductGroupDao2 repository;
    // 0 converts the DTOs and runs variant 1 in a transaction; 1 and 2 hand the list to the writer.
    public final int variant;
    public final List productGroups;

    public ProductGroupSyncLambda(ProductGroupDao2 productGroupDao2, List productGroups, int variant) {
        this.variant = variant;
        this.repository = productGroupDao2;
        this.productGroups = productGroups;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        List productGroups = this.productGroups;
        ProductGroupDao2 productGroupDao2 = this.repository;
        switch (variant) {
            case 0:
                nh.d_2 continuation = (nh.d_2) obj;
                productGroupDao2.getClass();
                ArrayList arrayList = new ArrayList(di.g_2.X0(productGroups, 10));
                Iterator it = productGroups.iterator();
                while (it.hasNext()) {
                    arrayList.add(ProductGroup.Companion.fromDto((ProductGroupDto) it.next()));
                }
                Object result = oi.n_2.G0(productGroupDao2.db, new ProductGroupSyncLambda(productGroupDao2, arrayList, 1), continuation);
                // A suspension marker is passed up unchanged. Any completed result is replaced
                // with Unit.
                return result == oh.a_2.COROUTINE_SUSPENDED ? result : jh.v_2.a;
            case 1:
                nh.d_2 continuation2 = (nh.d_2) obj;
                productGroupDao2.getClass();
                return ProductGroupWriter.insertProductGroups(productGroupDao2, productGroups, continuation2);
            default:
                nh.d_2 continuation3 = (nh.d_2) obj;
                productGroupDao2.getClass();
                return ProductGroupWriter.applyProductGroups(productGroupDao2, productGroups, continuation3);
        }
    }
}
