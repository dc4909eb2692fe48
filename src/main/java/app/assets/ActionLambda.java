package app.assets;

import com.jaldevik.jcblivelink.data.api.dto.SiteDto;
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount;
import com.jaldevik.jcblivelink.data.entities.AssetDetails;
import com.jaldevik.jcblivelink.data.entities.AssetRentalInformation;
import com.jaldevik.jcblivelink.data.entities.Site;

import lambdas.TransactionBlock;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a suspending DAO call as a function of the continuation. The id selects the call, and
 * target and argument are cast to the types that call needs.
 */
public final class ActionLambda implements Function1 {
    // selects the operation that invoke() runs
    public final int id;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 0:
                return AlertDao.deleteAlertsByResourceIds((AlertDao_Impl) target, (List) argument, (Continuation) obj);
            case 1:
                return AssetDao.insertAssetAlertCountAndAlertDetails((AssetDao_Impl) target, (AssetAlertCount) argument, (Continuation) obj);
            case 2:
                return AssetDao.insertAssetRentalInformation((AssetDao_Impl) target, (AssetRentalInformation) argument, (Continuation) obj);
            case 3:
                return AssetDao.insertAssetDetails((AssetDao_Impl) target, (AssetDetails) argument, (Continuation) obj);
            case 4:
                return MajorComponentDao.updateMajorComponents((MajorComponentDao_Impl) target, (List) argument, (Continuation) obj);
            case 5:
                return OrderPartDao.getOrderPartsbyAssets((OrderPartDao_Impl) target, (List) argument, (Continuation) obj);
            default:
                SiteDao siteDao = (SiteDao) target;
                SiteDto entity = (SiteDto) argument;
                Continuation continuation = (Continuation) obj;
                // Turns the dto into a Site and writes it inside a database transaction.
                TransactionBlock transactionBlock = new TransactionBlock(siteDao, 14, Site.Companion.fromDto(entity));
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object withTransaction = AssetDao.withTransaction(siteDao.database, transactionBlock, continuation);
                // If the transaction finished without suspending, the result is Unit. Otherwise
                // the suspension marker is passed up, so the coroutine resumes later.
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
