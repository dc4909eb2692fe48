package app.ui.lambdas;

import com.ibm.icu.impl.u3_2;

public abstract class RowKt {

    /**
     * Shared policy for the default arrangement and alignment, so those callers allocate nothing
     * per composition.
     */
    public static final RowMeasurePolicy DefaultRowPolicy;

    static {
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        float spacing = Arrangements.defaultHorizontal.getSpacing();
        androidx.compose.ui.Alignment.Vertical verticalAlignment = w0.a_2.j;
        VerticalCrossAxisAlignment crossAxisAlignment = new VerticalCrossAxisAlignment(verticalAlignment);
        SizeMode wrapContentWidth = SizeMode.Wrap;
        DefaultRowPolicy = com.ibm.icu.impl.j_2.q0(horizontal, DefaultArrangementFunction.INSTANCE, spacing, wrapContentWidth, crossAxisAlignment);
    }

    // Reuses the shared default policy; otherwise remembers one per arrangement and alignment.
    public static final androidx.compose.ui.layout.MeasurePolicy rememberRowMeasurePolicy(Arrangement horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer) {
        u3_2.I("horizontalArrangement", horizontalArrangement);
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.Y(-837807694);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy;
        // The default pair skips the remember group entirely and goes straight to the shared
        // policy.
        if (!u3_2.z(horizontalArrangement, Arrangements.defaultHorizontal) || !u3_2.z(verticalAlignment, w0.a_2.j)) {
            composerImpl.Y(511388516);
            boolean changed = composerImpl.f(horizontalArrangement) | composerImpl.f(verticalAlignment);
            Object rememberedValue = composerImpl.C();
            // Rebuilds when either input changed or nothing has been remembered yet.
            if (changed || rememberedValue == g6.e0_2.K) {
                LayoutOrientation horizontal = LayoutOrientation.Horizontal;
                float spacing = horizontalArrangement.getSpacing();
                VerticalCrossAxisAlignment crossAxisAlignment = new VerticalCrossAxisAlignment(verticalAlignment);
                SizeMode wrapContentWidth = SizeMode.Wrap;
                rememberedValue = com.ibm.icu.impl.j_2.q0(
                        horizontal,
                        new ArrangementFunction(1, horizontalArrangement),
                        spacing,
                        wrapContentWidth,
                        crossAxisAlignment
                );
                composerImpl.j0(rememberedValue);
            }
            composerImpl.s(false);
            rowMeasurePolicy = (androidx.compose.ui.layout.MeasurePolicy) rememberedValue;
        } else {
            rowMeasurePolicy = DefaultRowPolicy;
        }
        // Closes the group opened with -837807694; the inner call closes the 511388516 group.
        composerImpl.s(false);
        return rowMeasurePolicy;
    }
}
