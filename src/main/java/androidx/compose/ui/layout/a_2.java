/*
 * Forwards to Compose layout entry points. The composer, changed and defaults arguments that
 * callers already hold are passed through unchanged, so recomposition skipping works as if the
 * layout functions were called directly.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose UI layout functions. */
public final class a_2 {
    private a_2() {
    }

    /** materializerOf(modifier); the library builds it as a ComposableLambda. */
    public static ComposableLambda l(Modifier modifier) {
        // The cast goes through Object because the declared return type is a function type; it
        // only succeeds because the runtime object is a ComposableLambda.
        return (ComposableLambda) (Object) LayoutKt.materializerOf(modifier);
    }

    /** Modifier.onGloballyPositioned(onPositioned). */
    public static Modifier m(Modifier modifier, Function1 onPositioned) {
        // onPositioned receives the layout coordinates after each placement that changes them.
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy). */
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        // changed and defaults are the runtime's bit masks for which arguments changed or were
        // left at defaults, and must match the caller's arguments.
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    public static void c(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        // The same state must be passed on every recomposition, because it holds the
        // subcompositions reused between measures.
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults);
    }
}
