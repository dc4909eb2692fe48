/*
 * A suspend lambda that saves one recent-search row, built from a captured Asset, in a blocking
 * Room transaction on the syncer's DAO. It never suspends, and invoke runs the body at once and
 * always yields Unit.
 */
package app.repository;

import app.assets.AssetLinkDao_Impl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.RecentSearch;
import kotlinx.coroutines.CoroutineScope;

public final class SaveRecentSearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentSearchSyncer syncer;
    public final Asset asset;

    public SaveRecentSearchAction(RecentSearchSyncer recentSearchSyncer, Asset asset, Continuation continuation) {
        super(2, continuation);
        this.syncer = recentSearchSyncer;
        this.asset = asset;
    }

    /**
     * Copies the captured syncer and asset into a fresh lambda for the given continuation; the
     * first argument plays no part.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveRecentSearchAction(this.syncer, this.asset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveRecentSearchAction action = (SaveRecentSearchAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AssetLinkDao_Impl assetLinkDao = this.syncer.repository;
        RecentSearch recentSearchFromAsset = RecentSearch.Companion.fromAsset(this.asset);
        RoomDatabase appDatabase = assetLinkDao.__db;
        // Room rejects blocking transaction calls while a suspending withTransaction is open, so
        // this throws in that case before the transaction begins.
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            assetLinkDao.__insertionAdapterOfAssetLink.insert(recentSearchFromAsset);
            // This call is skipped if insert throws, and endTransaction then rolls the insert
            // back.
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
