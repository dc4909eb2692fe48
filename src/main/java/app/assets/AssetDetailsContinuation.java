/*
 * Suspended state of AppDatabase.loadAssetDetails. L$0 keeps the AssetDetails and L$1 keeps the
 * database across suspensions, label stores the resume point and result holds the value delivered
 * on resume.
 */
package app.assets;

import app.continuations.ContinuationImpl;
import app.coroutines.Continuation;
import com.jaldevik.jcblivelink.data.entities.AssetDetails;

public final class AssetDetailsContinuation extends ContinuationImpl {
    public AssetDetails L$0;
    public AppDatabase L$1;
    public int label;
    public Object result;
    public final AppDatabase this$0;

    public AssetDetailsContinuation(AppDatabase appDatabase, Continuation continuation) {
        super(continuation);
        this.this$0 = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells loadAssetDetails it is resuming this frame, so the
        // null argument is not used.
        this.label |= Integer.MIN_VALUE;
        return AppDatabase.loadAssetDetails(this.this$0, null, this);
    }
}
