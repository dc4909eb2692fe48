/*
 * Suspend predicate over a LoadResult whose data is an AssetWithProductGroup. It returns Boolean
 * true when the asset has a location or when loading has settled. create stores the LoadResult in
 * input on a fresh instance, and invoke runs that instance at once with Unit, so each call
 * evaluates one time and never suspends.
 */
package app.jobs;

import kotlin.ResultKt;
import app.data.source.LoadResult;
import app.data.source.LoadState;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.data.entities.Location;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AssetLocationReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The LoadResult under test, set only by create.
     */
    public Object input;

    public AssetLocationReadyCheck(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object loadResult, Object completion) {
        return ((AssetLocationReadyCheck) create((LoadResult) loadResult, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoadResult loadResult = (LoadResult) this.input;
        AssetWithProductGroup data = (AssetWithProductGroup) loadResult.data;
        // Each step accepts null, so missing data or a missing asset is treated the same as a
        // missing location.
        Asset asset = data != null ? data.getAsset() : null;
        Location location = asset != null ? asset.getLocation() : null;
        boolean ready = true;
        // without a location, ready only once loading has finished or failed
        if (!(location != null)) {
            LoadState state = loadResult.state;
            if (state != LoadState.READY && state != LoadState.ERROR) {
                ready = false;
            }
        }
        // Example: a present location gives true whatever the state, a null location with ERROR
        // gives true, and a null location with any state other than READY or ERROR gives false.
        return ready;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        AssetLocationReadyCheck check = new AssetLocationReadyCheck(completion);
        check.input = input;
        return check;
    }
}
