/*
 * Suspended state of AppDatabase.loadAssetAlertCount. L$0 keeps the AssetAlertCount and L$1 keeps
 * the database across suspensions, label stores the resume point and result holds the value
 * delivered on resume.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount;

public final class AssetAlertCountContinuation extends ContinuationImpl {
    public AssetAlertCount L$0;
    public AppDatabase L$1;
    public int label;
    public Object result;
    public final AppDatabase this$0;

    public AssetAlertCountContinuation(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.this$0 = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells loadAssetAlertCount it is resuming this frame, so the
        // null argument is not used.
        this.label |= Integer.MIN_VALUE;
        return AppDatabase.loadAssetAlertCount(this.this$0, null, this);
    }
}
