/*
 * Measure policies for horizontal rows. The static block builds one shared policy for the default
 * horizontal arrangement and the alignment w0.a_2.j. rememberRowMeasurePolicy returns that shared
 * policy when both arguments match it, and otherwise a policy built from the given pair and stored
 * in the composition.
 */
package app.ui.lambdas;

import com.ibm.icu.impl.u3_2;

public abstract class RowKt {

    /**
     * Built once when the class loads, so every row that uses the default pair shares this one
     * instance.
     */
    public static final RowMeasurePolicy DefaultRowPolicy;

    static {
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        float spacing = Arrangements.defaultHorizontal.getSpacing();
        w0.f_2 verticalAlignment = w0.a_2.j;
        VerticalCrossAxisAlignment crossAxisAlignment = new VerticalCrossAxisAlignment(verticalAlignment);
        SizeMode wrapContentWidth = SizeMode.Wrap;
        // The default path passes DefaultArrangementFunction.INSTANCE, while the remembered path
        // wraps the caller's arrangement in a new ArrangementFunction.
        DefaultRowPolicy = com.ibm.icu.impl.j_2.q0(horizontal, DefaultArrangementFunction.INSTANCE, spacing, wrapContentWidth, crossAxisAlignment);
    }

    // Reuses the shared default policy; otherwise remembers one per arrangement and alignment.
    public static final o1.f0_2 rememberRowMeasurePolicy(Arrangement horizontalArrangement, w0.f_2 verticalAlignment, l0.j_2 composer) {
        u3_2.I("horizontalArrangement", horizontalArrangement);
        l0.a0_2 composerImpl = (l0.a0_2) composer;
        composerImpl.Y(-837807694);
        o1.f0_2 rowMeasurePolicy;
        // Only when both arguments match the static block's pair is DefaultRowPolicy used; any
        // other combination takes the remembered path.
        if (!u3_2.z(horizontalArrangement, Arrangements.defaultHorizontal) || !u3_2.z(verticalAlignment, w0.a_2.j)) {
            composerImpl.Y(511388516);
            // The non-short-circuit | runs both checks even when the first already reports a
            // change.
            boolean changed = composerImpl.f(horizontalArrangement) | composerImpl.f(verticalAlignment);
            Object rememberedValue = composerImpl.C();
            // A new policy is built when either input changed or the stored slot still holds
            // g6.e0_2.K.
            if (changed || rememberedValue == g6.e0_2.K) {
                LayoutOrientation horizontal = LayoutOrientation.Horizontal;
                // Spacing is read from the caller's arrangement, not the default one.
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
            rowMeasurePolicy = (o1.f0_2) rememberedValue;
        } else {
            rowMeasurePolicy = DefaultRowPolicy;
        }
        composerImpl.s(false);
        return rowMeasurePolicy;
    }
}
