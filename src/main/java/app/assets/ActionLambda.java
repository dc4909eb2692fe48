/*
 * Packs a target object and one argument into a function of a coroutine Continuation, so a suspend
 * write can be handed around and started later. The id picks the call made by invoke: ids 0 to 5
 * each forward to one DAO method, and every other id stores a site through a Room write
 * transaction.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.api.dto.SiteDto;
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount;
import com.jaldevik.jcblivelink.data.entities.AssetDetails;
import com.jaldevik.jcblivelink.data.entities.AssetRentalInformation;
import com.jaldevik.jcblivelink.data.entities.Site;

import androidx.room.CoroutinesRoom;
import tasks.WriteCallable;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {
    // selects the operation that invoke() runs
    public final int id;
    /**
     * target and argument are untyped, and each case casts them, so the pair given to the
     * constructor must match the types the chosen id expects, or invoke throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 0:
                return ((AlertDaoImpl) target).deleteAlertsByResourceIds((List) argument, (Continuation) obj);
            case 1:
                return ((AssetDao) target).updateAssetAlertCount((AssetAlertCount) argument, (Continuation) obj);
            case 2:
                return ((AssetDao) target).replaceRentalInformation((AssetRentalInformation) argument, (Continuation) obj);
            case 3:
                return ((AssetDao) target).replaceAssetDetails((AssetDetails) argument, (Continuation) obj);
            case 4:
                return ((MajorComponentDao_Impl) target).processInBatches((List) argument, (Continuation) obj);
            case 5:
                return ((OrderPartDao) target).queryInChunks((OrderPartDao) target, (List) argument, (Continuation) obj);
            default:
                SiteDao siteDao = (SiteDao) target;
                SiteDto entity = (SiteDto) argument;
                Continuation continuation = (Continuation) obj;
                // The SiteDto is first converted to a Site entity, and WriteCallable receives that
                // entity rather than the DTO.
                WriteCallable transactionBlock = new WriteCallable(siteDao, 14, Site.Companion.fromDto(entity));
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object withTransaction = CoroutinesRoom.execute(siteDao.database, true, transactionBlock, continuation);
                // A suspended execute returns COROUTINE_SUSPENDED, which must go back to the
                // caller unchanged so the coroutine resumes later; any finished result, whatever
                // its value, is replaced by Unit.
                if (withTransaction != coroutineSingletons) {
                    return Unit.INSTANCE;
                }
                return withTransaction;
        }
    }

    public ActionLambda(Object target, int i, Object argument) {
        this.id = i;
        this.target = target;
        this.argument = argument;
    }
}
