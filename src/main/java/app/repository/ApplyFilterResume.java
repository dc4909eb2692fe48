/*
 * Suspended state for AssetRepository.applyFilter, with public fields for a mutex, repositories, a
 * source, a telematics filter option, values, a filter key, a query and a flag, which applyFilter
 * can read and write directly.
 */
package app.repository;

import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption;
import nh.Continuation;
import ph.ContinuationImpl;

public final class ApplyFilterResume extends ContinuationImpl {
    public kotlinx.coroutines.sync.h_2 mutex;
    public Object result;
    public int label;
    public final AssetRepository owner;
    public AssetRepository repository;
    public Object source;
    public FleetFilterTelematicsOption option;
    public Object values;
    public String filterKey;
    public String query;
    public boolean flagged;

    public ApplyFilterResume(AssetRepository assetRepository, Continuation continuation) {
        super(continuation);
        this.owner = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 of label turns, for example, 1 into -2147483647; applyFilter is then
        // called again with null and false arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyFilter(null, null, null, null, null, false, this);
    }
}
