/*
 * Static forwarders to Compose runtime and resource functions, each taking the current Composer
 * the way composable calls do. The methods share no state. u0 is the only one with logic of its
 * own; the rest pass their arguments on with fixed extra values.
 */
package j1;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime and resource helpers called from lowered composables. */
public final class c_2 {
    private c_2() {
    }

    /** invalidApplier(). */
    public static void f0() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set(value, block) on the node being emitted. */
    public static void u0(Composer composer, Object value, Function2 block) {
        // Runs block only while a node is being inserted or when value differs from the one
        // remembered last time. The new value is stored before block runs, so a repeat call with
        // an equal value does nothing.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags(flags). */
    public static int E0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** stringResource(id). */
    public static String z0(int id, Composer composer) {
        // Reads the string through the composition's resources, so it follows the current
        // configuration.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** pluralStringResource(id, count, *formatArgs). */
    public static String o0(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /** StateFlow.collectAsState(). */
    public static State J(StateFlow flow, Composer composer) {
        // The StateFlow's current value becomes the initial state, and later values update the
        // state while the composable stays in the composition.
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }
}
