/*
 * Takes values from a flow for a depot-filter fragment and pushes them into that fragment's
 * adapter, with mode choosing which kind of value is expected. Mode 0 takes a FleetFilterState and
 * copies its depot filter into selectedDepot. Any other mode takes a List and replaces the
 * adapter's depots. Both paths call refreshDepots afterwards and return Unit. Both throw
 * NullPointerException through throw null if the fragment's adapter is still null, so collection
 * must not begin before the adapter is assigned.
 */
package app.fleet.ui;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByDepotFragment;
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState;
import coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import runtime.Unit;

import java.util.List;

public final class DepotFilterCollector implements FlowCollector {
    public final int mode;
    public final FleetFilterByDepotFragment fragment;

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        FleetFilterByDepotFragment fleetFilterByDepotFragment = this.fragment;
        switch (i) {
            case 0:
                FleetFilterState fleetFilterState = (FleetFilterState) obj;
                FleetDepotFilterAdapter fleetDepotFilterAdapter = fleetFilterByDepotFragment.adapter;
                if (fleetDepotFilterAdapter == null) {
                    u3_2.J0("adapter");
                    throw null;
                }
                fleetDepotFilterAdapter.selectedDepot = fleetFilterState.getDepotFilter();
                fleetDepotFilterAdapter.refreshDepots();
                return unit;
            default:
                List list = (List) obj;
                FleetDepotFilterAdapter fleetDepotFilterAdapter2 = fleetFilterByDepotFragment.adapter;
                if (fleetDepotFilterAdapter2 == null) {
                    u3_2.J0("adapter");
                    throw null;
                }
                u3_2.I("value", list);
                fleetDepotFilterAdapter2.depots = list;
                fleetDepotFilterAdapter2.refreshDepots();
                return unit;
        }
    }

    /**
     * mode is fixed for the collector's lifetime, and the flow it collects must emit the type that
     * branch casts to, or emit fails with ClassCastException.
     */
    public DepotFilterCollector(FleetFilterByDepotFragment fleetFilterByDepotFragment, int i) {
        this.mode = i;
        this.fragment = fleetFilterByDepotFragment;
    }
}
