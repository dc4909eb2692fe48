package app.repository;

import api.ApiClient;
import app.assets.AssetDao;
import app.assets.AssetLinkDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.support.JobFactory;
import app.data.source.RecentSearchSource;
import app.database.DatabaseLambda;
import kotlin.Unit;
import com.bumptech.glide.e_2;
import com.ibm.icu.impl.u3_2;

/**
 * Recent search source backed by the local asset link table.
 */
public final class RecentSearchSyncer implements RecentSearchSource {
    public final AssetLinkDao repository;
    public final AssetDao assetDao;
    public final CoroutineContext scope;

    public RecentSearchSyncer(kotlinx.coroutines.scheduling.e_2 coroutineDispatcher, ApiClient apiClient, AssetLinkDao assetLinkDao, AssetDao assetDao) {
        // The api is checked for null here but not stored.
        u3_2.I("api", apiClient);
        this.repository = assetLinkDao;
        this.assetDao = assetDao;
        // The scope pairs the given dispatcher with a job from JobFactory.
        this.scope = e_2.H0(coroutineDispatcher, new JobFactory(2));
    }

    @Override
    public final Object refresh(Continuation continuation) {
        AssetLinkDao assetLinkDao = this.repository;
        assetLinkDao.getClass();
        DatabaseLambda databaseLambda = new DatabaseLambda(13, assetLinkDao);
        // Runs the database lambda inside a suspending transaction. Its work is committed or
        // rolled back as one unit.
        Object objWithTransaction = AssetDao.withTransaction(assetLinkDao.db, databaseLambda, continuation);
        // Returns the suspended marker while the transaction is pending, and Unit once it has
        // finished.
        return objWithTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithTransaction : Unit.INSTANCE;
    }
}
