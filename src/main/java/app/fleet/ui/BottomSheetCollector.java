/*
 * Receives values through the method a and routes each one to one of two reactions on the owning
 * maintenance history fragment, chosen by the index fixed at construction. Index 0 expects load
 * states and pushes either the loaded items or an empty list into the fragment's history adapter.
 * Any other index expects Booleans and expands or collapses the bottom sheet taken from the
 * fragment's binding. Both branches return kotlin.Unit.INSTANCE.
 */
package app.fleet.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ibm.icu.impl.u3_2;

import app.databinding.CardListBinding;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.i_2;
import state.LoadState;
import state.LoadedState;

public final class BottomSheetCollector implements i_2 {
    /**
     * Selects the branch in a: 0 handles LoadState values and every other value handles Booleans.
     * Whoever builds this must pair the index with the value type it will receive, or the cast in
     * a throws ClassCastException.
     */
    public final int index;
    public final MaintenanceHistoryFragment owner;

    public BottomSheetCollector(MaintenanceHistoryFragment maintenanceHistoryFragment, int i) {
        this.index = i;
        this.owner = maintenanceHistoryFragment;
    }

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.index;
        MaintenanceHistoryFragment maintenanceHistoryFragment = this.owner;
        switch (i) {
            case 0:
                LoadState loadState = (LoadState) obj;
                if (loadState instanceof LoadedState) {
                    MaintenanceHistoryAdapter maintenanceHistoryAdapter = maintenanceHistoryFragment.historyAdapter;
                    // When the fragment has no adapter yet, the state is dropped and not kept for
                    // later.
                    if (maintenanceHistoryAdapter != null) {
                        LoadedState loadedState = (LoadedState) loadState;
                        // Loaded items go in with true and the state's hasMore flag. Every other
                        // state, handled below, sends an empty list with both flags false.
                        maintenanceHistoryAdapter.submitJobs(loadedState.items, true, loadedState.hasMore);
                    }
                } else {
                    MaintenanceHistoryAdapter maintenanceHistoryAdapter2 = maintenanceHistoryFragment.historyAdapter;
                    if (maintenanceHistoryAdapter2 != null) {
                        maintenanceHistoryAdapter2.submitJobs(EmptyList.INSTANCE, false, false);
                    }
                }
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CardListBinding cardListBinding = maintenanceHistoryFragment._binding;
                u3_2.F(cardListBinding);
                // BottomSheetBehavior.from throws unless binding.cardView is a CoordinatorLayout
                // child with a bottom sheet behaviour attached.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(cardListBinding.cardView);
                u3_2.H("from(binding.bottomSheet)", behavior);
                // Maps true to BottomSheetBehavior.STATE_EXPANDED (3) and false to STATE_COLLAPSED
                // (4).
                behavior.setState(booleanValue ? 3 : 4);
                return unit;
        }
    }
}
