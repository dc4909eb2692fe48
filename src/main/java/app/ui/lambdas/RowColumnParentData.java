/*
 * Layout data for one row or column child: a weight, a fill flag and an optional cross-axis
 * alignment, with equality over all three.
 */
package app.ui.lambdas;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import com.ibm.icu.impl.u3_2;

public final class RowColumnParentData {

    public float weight;
    public boolean fill;
    public CrossAxisAlignment crossAxisAlignment;

    public RowColumnParentData() {
        // Defaults are no weight, fill on and no alignment.
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData object = (RowColumnParentData) other;
        // Float.compare treats NaN as equal to itself and 0.0f and -0.0f as different, which
        // matches floatToIntBits in hashCode.
        if (Float.compare(weight, object.weight) != 0) {
            return false;
        }
        if (fill != object.fill) {
            return false;
        }
        return u3_2.z(crossAxisAlignment, object.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31, and a null alignment adds 0; for example,
        // weight 0, fill true and no alignment gives (0*31+1)*31+0 = 31.
        return (((Float.floatToIntBits(weight) * 31) + (fill ? 1 : 0)) * 31) + (crossAxisAlignment == null ? 0 : crossAxisAlignment.hashCode());
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + crossAxisAlignment + ')';
    }
}
