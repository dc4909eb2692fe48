package app.device;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.AlertType;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Helpers the generated bindings use: observing a flow in one of the binding's observed-field
 * slots, turning a flow into a state flow for binding, and finding the fragment's navigation
 * controller for click handlers.
 */
public final class BindingUtils {

    private BindingUtils() {
    }

    /**
     * Observes the flow in slot localFieldId of the binding (replacing what the slot observed),
     * so a new value marks that slot dirty and schedules a rebind. A null flow stops observing.
     */
    public static boolean updateStateFlowRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        // The result tells whether the slot now observes a different flow than it did before.
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }

    /**
     * Every alias below does the same registration, so a binding behaves the same whichever name
     * it calls.
     */
    public static boolean updateFlowRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return updateStateFlowRegistration(binding, localFieldId, flow);
    }

    public static boolean updateRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return updateStateFlowRegistration(binding, localFieldId, flow);
    }

    public static boolean registerFlow(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return updateStateFlowRegistration(binding, localFieldId, flow);
    }

    public static boolean registerStateFlow(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return updateStateFlowRegistration(binding, localFieldId, flow);
    }

    public static boolean observeFlow(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return updateStateFlowRegistration(binding, localFieldId, flow);
    }

    public static boolean bindFlow(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return updateStateFlowRegistration(binding, localFieldId, flow);
    }

    public static boolean bindRegistration(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return updateStateFlowRegistration(binding, localFieldId, flow);
    }

    /** Shares the flow in the scope as a state flow that starts with the given value. */
    public static <T> StateFlow<T> stateIn(Flow<? extends T> flow, CoroutineScope scope, Object started, T initialValue) {
        // The read-only view (shrunk y0_2): the bindings observe these flows as n1_2.
        return new kotlinx.coroutines.flow.y0_2<>(FlowKt.stateIn(flow, scope, (SharingStarted) started, initialValue));
    }

    /**
     * Same as stateIn. The started argument must be a SharingStarted, or the cast throws
     * ClassCastException.
     */
    public static <T> StateFlow<T> toStateFlow(Flow<? extends T> flow, CoroutineScope scope, Object started, T initialValue) {
        return stateIn(flow, scope, started, initialValue);
    }

    /** Passes on only values that differ from the one before. */
    public static <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) {
        // Values are compared with equals, so an equal but distinct object that follows another is
        // dropped.
        return (Flow<T>) FlowKt.distinctUntilChanged(flow);
    }

    /** The navigation controller of the host the fragment is shown in. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Same lookup as findNavController. It throws IllegalStateException when the fragment has no
     * navigation host above it.
     */
    public static NavController getNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The alert row's icon for an alert type (as on the asset's alert card); no type gets the generic one. */
    public static int getAlertIcon(AlertType alertType) {
        // The null check comes first, so the adapter's lookup is never asked about a missing type.
        return alertType == null ? R.drawable.ic_non_operational : app.fleet.ui.FleetAssetAlertAdapter.iconRes(alertType);
    }

    /** The alert row's colour resource (as on the asset's alert card); no type gets yellow. */
    public static int getAlertColor(AlertType alertType) {
        // Same rule as the icon: a null type never reaches the adapter.
        return alertType == null ? R.color.yellow_300 : app.fleet.ui.FleetAssetAlertAdapter.colorRes(alertType);
    }

    /**
     * Collects every value of the flow into the action, a decompiled suspend lambda of the app, from
     * a coroutine body that passes its own continuation (kotlinx's collectLatest).
     */
    public static Object collectFlow(Flow<?> flow, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation continuation) {
        // collectLatest cancels the action still running for the previous value when a new one
        // arrives. Only the last value's action is sure to finish.
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
