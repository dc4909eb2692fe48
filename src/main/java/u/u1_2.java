/*
 * Holds Compose's converter between Float and one-dimensional animation vectors, fetched once when
 * the class loads.
 */
package u;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.internal.FloatCompanionObject;

/** Compose animation's Float.VectorConverter. */
public final class u1_2 {
    public static final TwoWayConverter a = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private u1_2() {
    }
}
