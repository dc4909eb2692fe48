/*
 * Static forward to Compose's remembered box measure policy; the composer passed in must be the
 * one currently composing.
 */
package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose foundation's rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
public final class o_2 {
    private o_2() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // The trailing 0 passes no change flags for the arguments.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
