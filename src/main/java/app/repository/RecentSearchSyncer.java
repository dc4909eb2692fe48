/*
 * Implements RecentSearchSource over a Room DAO. refresh runs one statement from the DAO's
 * deletion adapter inside a suspending transaction and gives Unit once it commits. The constructor
 * also builds a coroutine context from the dispatcher and a new SupervisorJob.
 */
package app.repository;

import api.ApiClient;
import app.assets.AssetDao;
import app.assets.AssetLinkDao_Impl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.SupervisorKt;
import app.data.source.RecentSearchSource;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.bumptech.glide.e_2;
import com.ibm.icu.impl.u3_2;

public final class RecentSearchSyncer implements RecentSearchSource {
    public final AssetLinkDao_Impl repository;
    public final AssetDao assetDao;
    public final CoroutineContext scope;

    public RecentSearchSyncer(kotlinx.coroutines.scheduling.e_2 coroutineDispatcher, ApiClient apiClient, AssetLinkDao_Impl assetLinkDao, AssetDao assetDao) {
        u3_2.I("api", apiClient);
        this.repository = assetLinkDao;
        this.assetDao = assetDao;
        // SupervisorJob(null) has no parent, so no outer job can cancel this context's job, and
        // one child's failure does not cancel its siblings.
        this.scope = e_2.H0(coroutineDispatcher, SupervisorKt.SupervisorJob(null));
    }

    @Override
    public final Object refresh(Continuation continuation) {
        AssetLinkDao_Impl assetLinkDao = this.repository;
        // Throws NullPointerException here if the DAO is null, before any transaction starts.
        assetLinkDao.getClass();
        // Clears the recent searches.
        Function1<Continuation<? super Unit>, Object> databaseLambda = c -> {
            SupportSQLiteStatement statement = assetLinkDao.__deletionAdapterOfAssetLink.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                // Returns the shared statement to the adapter even when the delete throws.
                assetLinkDao.__deletionAdapterOfAssetLink.release(statement);
            }
            return Unit.INSTANCE;
        };
        // If the lambda throws, withTransaction rolls the work back and the exception reaches the
        // caller.
        Object objWithTransaction = RoomDatabaseKt.withTransaction(assetLinkDao.__db, databaseLambda, continuation);
        // Passes the suspension marker up so the caller suspends as well; a finished result is
        // replaced by Unit.
        return objWithTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithTransaction : Unit.INSTANCE;
    }
}
