/*
 * Receives list emissions from a flow and pushes each list into one of four adapters on the
 * details fragment, chosen once by the kind given at construction. emit and submitList branch on
 * the same kind, and every emit branch forwards to submitList. Kind 0 feeds primaryAdapter, 1
 * secondaryAdapter, 2 tertiaryAdapter, and any other value quaternaryAdapter.
 */
package app.fleet.ui;

import androidx.recyclerview.widget.ListAdapter;

import com.jaldevik.jcblivelink.ui.fleet.FleetAssetDetailsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AssetListCollector implements FlowCollector {
    public final FleetAssetDetailsFragment fragment;
    public final int kind;

    public AssetListCollector(FleetAssetDetailsFragment fleetAssetDetailsFragment, int i10) {
        this.kind = i10;
        this.fragment = fleetAssetDetailsFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Each branch casts the emitted value to List, so emitting a non-list throws
        // ClassCastException before any adapter is touched.
        switch (this.kind) {
            case 0:
                submitList((List) obj, continuation);
                return Unit.INSTANCE;
            case 1:
                submitList((List) obj, continuation);
                return Unit.INSTANCE;
            case 2:
                submitList((List) obj, continuation);
                return Unit.INSTANCE;
            default:
                submitList((List) obj, continuation);
                return Unit.INSTANCE;
        }
    }

    public final Object submitList(List list, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The adapter is read from the fragment at each emission, so a list arriving
                // before that adapter is assigned, or after it becomes null, is dropped rather
                // than queued.
                ListAdapter listAdapter = this.fragment.primaryAdapter;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
                return unit;
            case 1:
                ListAdapter listAdapter2 = this.fragment.secondaryAdapter;
                if (listAdapter2 != null) {
                    listAdapter2.submitList(list);
                }
                return unit;
            case 2:
                ListAdapter listAdapter3 = this.fragment.tertiaryAdapter;
                if (listAdapter3 != null) {
                    listAdapter3.submitList(list);
                }
                return unit;
            default:
                ListAdapter listAdapter4 = this.fragment.quaternaryAdapter;
                if (listAdapter4 != null) {
                    listAdapter4.submitList(list);
                }
                return unit;
        }
    }
}
