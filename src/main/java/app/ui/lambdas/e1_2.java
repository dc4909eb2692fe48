/*
 * Returns Compose foundation's row measure policy for the given arrangement and vertical
 * alignment, passing 0 as the changed flags, so the composer itself compares the arguments.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
public final class e1_2 {
    private e1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 0);
    }
}
