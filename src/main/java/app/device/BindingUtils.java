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
        return ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }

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
        return FlowKt.stateIn(flow, scope, (SharingStarted) started, initialValue);
    }

    public static <T> StateFlow<T> toStateFlow(Flow<? extends T> flow, CoroutineScope scope, Object started, T initialValue) {
        return stateIn(flow, scope, started, initialValue);
    }

    /** Passes on only values that differ from the one before. */
    public static <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) {
        return (Flow<T>) FlowKt.distinctUntilChanged(flow);
    }

    /** The navigation controller of the host the fragment is shown in. */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController getNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** The alert row's icon for an alert type (as on the asset's alert card); no type gets the generic one. */
    public static int getAlertIcon(AlertType alertType) {
        if (alertType == null) {
            return R.drawable.ic_non_operational;
        }
        switch (alertType) {
            case FAILED_CHECK:
            case OPERATOR_ALERT:
                return R.drawable.ic_operator_check_red;
            case SECURITY_ALERT:
                return R.drawable.ic_nav_security;
            case OPERATIONAL_ALERT:
            case UTILISATION_ALERT:
                return R.drawable.ic_operational;
            default:
                return R.drawable.ic_non_operational;
        }
    }

    /** The alert row's colour resource: red for security, safety and failed checks, yellow otherwise. */
    public static int getAlertColor(AlertType alertType) {
        if (alertType == AlertType.SECURITY_ALERT || alertType == AlertType.SAFETY_ALERT || alertType == AlertType.FAILED_CHECK) {
            return R.color.red_500;
        }
        return R.color.yellow_300;
    }
}
